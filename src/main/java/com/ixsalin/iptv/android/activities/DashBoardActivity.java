/*
 * Shows one playlist's home screen and turns the view model's menu list into visibility for the
 * menu entries. onCreate reads the connection from the launching intent and binds the menu layout.
 * It then maps each entry's label string to its view, so the shownMenus observer can show or hide
 * entries by name. Clicks start other screens through open, which always forwards the same
 * connection plus a media_type extra. Long presses and the menu key open dialogs over the
 * dashboard fragment, which is created only on first launch.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.fragments.DashboardFourteenFragment;
import com.ixsalin.iptv.android.fragments.RemindersFragment;
import com.ixsalin.iptv.android.fragments.l19.CategoryAddFragment;
import com.ixsalin.iptv.android.fragments.l19.MenuAddRemoveFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MenuModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;
import io.nn.lpop.BrowserViewModel;
import io.nn.lpop.MainMenuBinding;
import io.nn.lpop.MediaType;
import io.nn.lpop.ViewModelFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's home for one saved playlist (extra connectionInfoModel): the menu, and the dashboard
 * rows beside it. The menu key opens the menu panel; a long press on live TV, movies or series
 * opens the category panel of that type.
 */
public class DashBoardActivity extends BaseActivity {

    public ConnectionInfoModel connectionInfoModel;
    public Fragment currentFragment;
    public MainMenuBinding menuBinding;
    public BrowserViewModel browserViewModel;
    /**
     * Keys are the label strings from resources and must equal MenuModel.getMenuName() of the
     * shown menus, or the entry stays hidden. For example, if shownMenus holds only the menus
     * named like R.string.live_tv and R.string.movies, the other ten views go GONE.
     */
    private final Map<String, View> menuViews = new HashMap<>();

    /** Whether recordings go to a USB (OTG) drive rather than a folder of the device. */
    public static boolean isPathOtgSelected() {
        return MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("content://");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // showCategories calls getUid on this, so the extra must be present for long presses to
        // work.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        menuBinding = MainMenuBinding.bind(findViewById(R.id.cl_main));
        // The map is filled before the observer is attached, because the observer only changes
        // views it finds here. A view not registered here is never hidden.
        menuViews.put(getString(R.string.live_tv), menuBinding.llLivetv);
        menuViews.put(getString(R.string.movies), menuBinding.llMovies);
        menuViews.put(getString(R.string.series), menuBinding.llSeries);
        menuViews.put(getString(R.string.recent), menuBinding.llRecent);
        menuViews.put(getString(R.string.favourite), menuBinding.llFavourite);
        menuViews.put(getString(R.string.catch_up), menuBinding.llCatchUp);
        menuViews.put(getString(R.string.epg), menuBinding.llEpg);
        menuViews.put(getString(R.string.multi_screen), menuBinding.llMultiScreen);
        menuViews.put(getString(R.string.recording), menuBinding.llRecording);
        menuViews.put(getString(R.string.search), menuBinding.llSearch);
        menuViews.put(getString(R.string.settings), menuBinding.llSettings);
        menuViews.put(getString(R.string.vpn), menuBinding.llVpn);

        // Every target gets the same connection. media_type is null for live TV and settings, and
        // "movie", "series" or "universal_history" for the others, which those screens read as
        // their mode.
        menuBinding.llLivetv.setOnClickListener(v -> open(LiveTVActivity247.class, null));
        menuBinding.llMovies.setOnClickListener(v -> open(MovieSeriesActivity.class, "movie"));
        menuBinding.llSeries.setOnClickListener(v -> open(MovieSeriesActivity.class, "series"));
        menuBinding.llRecent.setOnClickListener(v -> open(UniversalSearchHistoryLiveActivity.class, "universal_history"));
        menuBinding.llSettings.setOnClickListener(v -> open(SettingsFragmentActivity.class, null));
        menuBinding.ivReminderList.setOnClickListener(v -> new RemindersFragment().show(getSupportFragmentManager(), RemindersFragment.TAG));
        // Each handler returns showCategories' true, so the long press is consumed and the click
        // listener does not also fire.
        menuBinding.llLivetv.setOnLongClickListener(v -> showCategories(MediaType.CHANNEL));
        menuBinding.llMovies.setOnLongClickListener(v -> showCategories(MediaType.VOD));
        menuBinding.llSeries.setOnLongClickListener(v -> showCategories(MediaType.SHOW));

        browserViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(BrowserViewModel.class);
        // Builds a set of names on each change, so each of the twelve entries costs one lookup.
        // Duplicate names collapse, and names that match no entry are ignored.
        browserViewModel.shownMenus.observe(this, shown -> {
            Set<String> names = new HashSet<>();
            for (MenuModel menu : shown) names.add(menu.getMenuName());
            for (Map.Entry<String, View> entry : menuViews.entrySet()) {
                entry.getValue().setVisibility(names.contains(entry.getKey()) ? View.VISIBLE : View.GONE);
            }
        });
        // Starts a menu load; the result reaches the views only through the observer above.
        browserViewModel.refreshMenus();

        // The new dashboard fragment is committed only on first creation. After a recreation, the
        // fragment manager has already restored the old one into fragment_container, and replacing
        // it would discard its state.
        if (savedInstanceState == null) {
            currentFragment = new DashboardFourteenFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    private void open(Class<?> screen, String mediaType) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("connectionInfoModel", connectionInfoModel);
        // A null mediaType still writes the key with a null value, which the target reads back as
        // null.
        intent.putExtra("media_type", mediaType);
        startActivity(intent);
    }

    private boolean showCategories(MediaType mediaType) {
        new CategoryAddFragment(connectionInfoModel.getUid(), mediaType, connectionInfoModel)
                .show(getSupportFragmentManager(), CategoryAddFragment.TAG);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key opens the add/remove dialog with null arguments and reports the key as
        // handled. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            MenuAddRemoveFragment.Companion.newInstance(null, null).show(getSupportFragmentManager(), MenuAddRemoveFragment.TAG);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
