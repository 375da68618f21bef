/*
 * Gives the dashboard its menu list from the menus table, seeding the table when it is empty with
 * one shown entry per name in the dashboard_menus string array. getAllMenus calls getMenus twice:
 * once to test for rows and once after any insert. It then relabels the stored rows by index.
 */
package com.ixsalin.iptv.android.database;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixsalin.iptv.android.models.MenuModel;
import com.stream.telecast.player.R;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class MenuDao {

    /**
     * Rows come back in uid order, and getAllMenus pairs each row with the name at the same index.
     */
    @Query("SELECT * FROM menus ORDER BY uid")
    public abstract List<MenuModel> getMenus();

    @Insert
    abstract void insertMenus(List<MenuModel> menus);

    /**
     * Every menu, with the dashboard's default menus written on first use, all shown; each named
     * in the context's language.
     */
    public ArrayList<MenuModel> getAllMenus(Context context) {
        String[] names = context.getResources().getStringArray(R.array.dashboard_menus);
        // Seeding happens only while the table has no rows. Once any row exists, names later added
        // to the array are never inserted.
        if (getMenus().isEmpty()) {
            List<MenuModel> defaults = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                MenuModel menu = new MenuModel();
                menu.setMenuName(names[i]);
                menu.setSelected(true);
                menu.setPosition(i);
                defaults.add(menu);
            }
            insertMenus(defaults);
        }
        ArrayList<MenuModel> menus = new ArrayList<>(getMenus());
        // Relabels by position. With 3 rows and 5 names, rows 0 to 2 get names 0 to 2. Rows beyond
        // the array's length keep their stored name.
        for (int i = 0; i < menus.size() && i < names.length; i++) menus.get(i).setMenuName(names[i]);
        return menus;
    }
}
