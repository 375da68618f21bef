/*
 * Drives the dashboard under Robolectric against a fresh database that holds one connection, two
 * movies and one series. It checks the menu bar, the poster rows, the menu and category side
 * panels, the long-press menu of a movie card, and the movie adapter's sort and filter. The
 * activity is built through an ActivityController so one test can recreate it. Because rows,
 * panels and database writes finish asynchronously, most steps wait for them before asserting.
 */
package com.ixsalin.iptv.android.activities;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static com.ixsalin.iptv.android.TestData.string;
import static com.ixsalin.iptv.android.TestData.tapOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.TestData;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.l19.CategoryAddFragment;
import com.ixsalin.iptv.android.fragments.l19.MenuAddRemoveFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MenuModel;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.stream.telecast.player.R;

import io.nn.lpop.CastHolder;
import io.nn.lpop.FavouriteChangedEvent;
import io.nn.lpop.VodSeriesListAdapter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private AppDatabase database;
    private ConnectionInfoModel connection;
    /**
     * Kept so a test can recreate the screen; after that, activity has to be read from the
     * controller again.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity activity;

    @Before
    public void setUp() {
        database = TestData.database();
        connection = TestData.connection(database);
        // Zulu is inserted first, with id 2 and the older added value. Alpha is inserted second,
        // with id 1 and the newer value. Only insertion order puts Zulu ahead, and the rows show
        // Alpha first.
        TestData.movie(database, connection, "2", "Zulu", "1600000000");
        TestData.movie(database, connection, "1", "Alpha", "1700000000");
        TestData.series(database, connection, "7", "Show");
        // The connection travels as the parcelable extra the screen reads. setup() takes the
        // activity through create, start and resume.
        controller = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup();
        activity = controller.get();
    }

    private RecyclerView row(int id) {
        RecyclerView row = activity.findViewById(id);
        // A row counts as loaded once it has an adapter and one laid-out child per item. That
        // holds only while every item fits on screen, which is true for these one- and two-item
        // rows.
        waitFor(() -> row.getAdapter() != null && row.getChildCount() == row.getAdapter().getItemCount());
        return row;
    }

    @Test
    public void dashboardShowsItsMenuAndTheRowsOfThePlaylist() {
        assertEquals(View.VISIBLE, activity.menuBinding.llMovies.getVisibility());
        RecyclerView movies = row(R.id.recycler_movies);
        assertEquals(2, movies.getAdapter().getItemCount());
        // Alpha is the first card even though it was inserted second.
        assertEquals("Alpha", ((TextView) movies.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        assertEquals(1, row(R.id.recycler_series).getAdapter().getItemCount());

        View card = movies.getChildAt(0);
        card.requestFocus();
        // Focusing a card scales it to 1.1; the tolerance absorbs float rounding.
        assertEquals(1.1f, card.getScaleX(), 0.001);
        card.performClick();
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity also removes the intent from that queue.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflixMovieSeriesDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Alpha", ((VodModel) details.getParcelableExtra("media_model")).getName());
        // adapterpos carries the tapped card's index, here 0 for the first card.
        assertEquals(0, details.getIntExtra("adapterpos", -1));
    }

    @Test
    public void menuPanelHidesAMenuAndShowsItAgainAndTheDashboardFollows() {
        // onKeyDown is called directly with the menu key to open the menu panel fragment under its
        // TAG.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(MenuAddRemoveFragment.TAG) != null);
        MenuAddRemoveFragment panel = (MenuAddRemoveFragment) activity.getSupportFragmentManager().findFragmentByTag(MenuAddRemoveFragment.TAG);
        // Waits until the panel's grid has at least two children, because child 1 is the entry
        // clicked next; the database check below shows that index 1 is the movies menu.
        waitFor(() -> panel.getMenuSelectionAdapter() != null && panel.getGridView().getChildCount() > 1);
        panel.getGridView().getChildAt(1).performClick();

        waitFor(() -> activity.menuBinding.llMovies.getVisibility() == View.GONE);
        // After the toggle, the movies menu is stored unselected with position -1, and its
        // ll_movies entry on the dashboard is gone.
        MenuModel movies = database.menuDao().getMenus().get(1);
        assertEquals(string(R.string.movies), movies.getMenuName());
        assertFalse(movies.getSelected());
        assertEquals(-1, movies.getPosition());
        // Hiding one menu leaves the other entries visible.
        assertEquals(View.VISIBLE, activity.menuBinding.llSeries.getVisibility());

        // Clicking the same entry again selects the menu, and its stored position goes back to 1.
        panel.getGridView().getChildAt(1).performClick();
        waitFor(() -> activity.menuBinding.llMovies.getVisibility() == View.VISIBLE);
        assertTrue(database.menuDao().getMenus().get(1).getSelected());
        assertEquals(1, database.menuDao().getMenus().get(1).getPosition());
    }

    @Test
    public void categoryPanelListsTheCategoriesOfOneTypeAndRefreshesTheDashboard() {
        // Two movie categories and one live category; the panel for the movies menu must list only
        // the first two.
        TestData.insert(database, "categories", "connection_id", connection.getUid(), "media_type", "movie", "category_id", "1", "category_name", "Action");
        TestData.insert(database, "categories", "connection_id", connection.getUid(), "media_type", "movie", "category_id", "2", "category_name", "Drama");
        TestData.insert(database, "categories", "connection_id", connection.getUid(), "media_type", "live", "category_id", "3", "category_name", "News");
        // A long press on the movies menu entry opens the category panel.
        activity.menuBinding.llMovies.performLongClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(CategoryAddFragment.TAG) != null);
        // The open panel comes back with its categories when the screen is re-created.
        activity = controller.recreate().get();
        // Recreating the screen replaced the activity, so the restored panel is looked up on the
        // new one.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(CategoryAddFragment.TAG) != null);
        CategoryAddFragment panel = (CategoryAddFragment) activity.getSupportFragmentManager().findFragmentByTag(CategoryAddFragment.TAG);
        // Exactly two children shows the live category was left out.
        waitFor(() -> panel.getGridView() != null && panel.getGridView().getAdapter() != null && panel.getGridView().getChildCount() == 2);
        VerticalGridView grid = panel.getGridView();
        assertEquals("Action", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("Drama", ((TextView) grid.getChildAt(1)).getText().toString());

        // The refresh counter is read first; picking a category must raise it by exactly one and
        // remove the panel.
        int refreshes = activity.browserViewModel.refreshes.getValue();
        grid.getChildAt(1).performClick();
        waitFor(() -> activity.browserViewModel.refreshes.getValue() == refreshes + 1 && !panel.isAdded());
    }

    /**
     * EventBus subscriber that records every FavouriteChangedEvent it receives. It is public and
     * static so MovieSeriesTest can create one too.
     */
    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void on(FavouriteChangedEvent event) {
            received.add(event);
        }
    }

    @Test
    public void longPressMenuPlaysCastsAddsFavouritesAndOpensExternalPlayers() {
        // Registering an external player adds a long-press option labelled with its package name.
        TestData.insert(database, "external_players", "player_name", "VLC", "player_package_name", "org.videolan.vlc");
        RecyclerView movies = row(R.id.recycler_movies);
        VodSeriesListAdapter2 adapter = (VodSeriesListAdapter2) movies.getAdapter();
        Events events = new Events();
        // Registered before the first long press and unregistered in finally, so a failing
        // assertion does not leave it subscribed for later tests.
        EventBus.getDefault().register(events);
        try {
            movies.getChildAt(0).performLongClick();
            tapOption(TestData.shownPopup(adapter), string(R.string.str_add_to_favourite));
            // The database and the favourite icon are checked only after the event has arrived.
            waitFor(() -> !events.received.isEmpty());
            assertTrue(database.mediaDao().getMovies(connection.getUid()).get(0).isFavourite());
            assertEquals(View.VISIBLE, movies.getChildAt(0).findViewById(R.id.img_favourite).getVisibility());

            // Every action starts with its own long press so shownPopup finds a popup that is
            // showing.
            movies.getChildAt(0).performLongClick();
            tapOption(TestData.shownPopup(adapter), string(R.string.longpressed_popup_play));
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent play = shadowOf(activity).getNextStartedActivity();
            // The play URL joins the connection's host, user and password, the movie's stream id 1
            // and its mp4 extension.
            assertEquals("http://localhost:8089/movie/demo/demo1234/1.mp4", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());

            movies.getChildAt(0).performLongClick();
            // The external player option opens an ACTION_VIEW intent aimed at that package.
            tapOption(TestData.shownPopup(adapter), "org.videolan.vlc");
            Intent external = shadowOf(activity).getNextStartedActivity();
            assertEquals("org.videolan.vlc", external.getPackage());
            assertEquals(Intent.ACTION_VIEW, external.getAction());

            // A new CastHolder is installed as the static cast session so its loaded list can be
            // inspected; finally clears it again.
            CastHolder.castSession = new CastHolder();
            movies.getChildAt(0).performLongClick();
            tapOption(TestData.shownPopup(adapter), string(R.string.longpressed_popup_play_with_cast));
            assertEquals(1, CastHolder.castSession.loaded.size());
            // Only the part after the separating bar, the media URL, is checked in the loaded
            // entry.
            assertTrue(CastHolder.castSession.loaded.get(0).endsWith("|http://localhost:8089/movie/demo/demo1234/1.mp4"));
        } finally {
            // Resetting the static session and unregistering keep later tests from seeing this
            // test's state.
            CastHolder.castSession = null;
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void sortOrderAndFilterFollowThePreferenceAndTheText() {
        RecyclerView movies = row(R.id.recycler_movies);
        VodSeriesListAdapter2 adapter = (VodSeriesListAdapter2) movies.getAdapter();
        // An empty text keeps both movies, and the default order puts Alpha first.
        adapter.filter("");
        assertEquals("Alpha", ((VodModel) adapter.displayList.get(0)).getName());
        // commit() writes synchronously, so the next filter call already sees vod_sort 4, under
        // which Zulu comes first.
        activity.getSharedPreferences("app_prefs", 0).edit().putInt("vod_sort", 4).commit();
        // filter(null) rebuilds the display list under the new sort.
        adapter.filter(null);
        assertEquals("Zulu", ((VodModel) adapter.displayList.get(0)).getName());
        // Matching ignores case: "alp" keeps Alpha and drops Zulu.
        adapter.filter("alp");
        assertEquals(1, adapter.displayList.size());
        assertEquals("Alpha", ((VodModel) adapter.displayList.get(0)).getName());
    }
}
