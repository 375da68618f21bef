/*
 * Room entity for the "menus" table. The name, selected flag and position are stored columns.
 * preView is marked @Ignore, so Room neither stores nor loads it and it exists only on the
 * in-memory object. Because hidden entries have position -1, an ascending sort by position puts
 * them before every shown entry.
 */
package com.ixsalin.iptv.android.models;

import android.widget.TextView;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A dashboard menu entry: selected when it is shown, at position (-1 when hidden). */
@Entity(tableName = "menus")
public class MenuModel {

    @PrimaryKey(autoGenerate = true)
    private long uid;
    private String menuName;
    private boolean selected;
    private int position;
    /** The row label that tells whether a tap adds or removes the menu. */
    @Ignore
    private TextView preView;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Named getSelected rather than isSelected, but it still reads the boolean field selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TextView getPreView() {
        return preView;
    }

    public void setPreView(TextView preView) {
        this.preView = preView;
    }
}
