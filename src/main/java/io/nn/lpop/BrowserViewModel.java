/*
 * Keeps dashboard state as LiveData across configuration changes. refresh bumps a counter that
 * observers react to. refreshMenus reloads the menus off the main thread and publishes only the
 * selected ones.
 */
package io.nn.lpop;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.MenuModel;

import java.util.ArrayList;
import java.util.List;

/** The dashboard's shared state: its rows reload on refresh(), its shown menus on refreshMenus(). */
public class BrowserViewModel extends AndroidViewModel {

    /**
     * Starts at 0 so refresh can add to it without a null check; the value only counts refreshes.
     */
    public final MutableLiveData<Integer> refreshes = new MutableLiveData<>(0);
    /**
     * Null until the first refreshMenus finishes.
     */
    public final MutableLiveData<List<MenuModel>> shownMenus = new MutableLiveData<>();

    public BrowserViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        // setValue must be called on the main thread; e.g. 0 becomes 1 and observers fire.
        refreshes.setValue(refreshes.getValue() + 1);
    }

    public void refreshMenus() {
        new BackgroundTask<Void, List<MenuModel>>() {
            @Override
            protected List<MenuModel> doInBackground(Void... voids) {
                List<MenuModel> shown = new ArrayList<>();
                for (MenuModel menu : AppDatabase.getInstance(getApplication()).menuDao().getAllMenus(getApplication())) {
                    // Keeps the selected menus in the order getAllMenus returns them.
                    if (menu.getSelected()) shown.add(menu);
                }
                return shown;
            }

            @Override
            protected void onPostExecute(List<MenuModel> shown) {
                shownMenus.setValue(shown);
            }
        }.execute();
    }
}
