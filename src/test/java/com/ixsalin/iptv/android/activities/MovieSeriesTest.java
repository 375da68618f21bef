/*
 * Covers the movie and series grids, their shared detail screen and the recent history, each
 * opened the same way the dashboard opens it. Each test seeds the same two movies and one series.
 * A class-wide TestBackend records cloud favourite requests, and its lines show the whole
 * favourite list sent for a user after each toggle. The checks follow the long-press menus through
 * the parental PIN prompt, the event bus, the database and the backend's output.
 */
package com.ixsalin.iptv.android.activities;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static com.ixsalin.iptv.android.TestData.string;
import static com.ixsalin.iptv.android.TestData.tapOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.TestBackend;
import com.ixsalin.iptv.android.TestData;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.stream.telecast.player.R;

import io.nn.lpop.FavouriteChangedEvent;
import io.nn.lpop.VodSeriesListAdapter3;
import io.nn.lpop.VodSeriesListAdapter4;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovieSeriesTest {

    /**
     * Shared by every test in the class; setUp resets its configuration before each test.
     */
    private static TestBackend backend;
    private AppDatabase database;
    private ConnectionInfoModel connection;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        backend.useShippedConfig();
        database = TestData.database();
        connection = TestData.connection(database);
        TestData.movie(database, connection, "2", "Zulu", "1600000000");
        TestData.movie(database, connection, "1", "Alpha", "1700000000");
        TestData.series(database, connection, "7", "Show");
    }

    /** Opens the screen the dashboard entry starts, and waits for its grid. */
    private RecyclerView open(int menuEntry, Class<? extends Activity> screen) {
        // A dashboard is built only to capture the intent its menu entry starts, and is then left
        // alone.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        dashboard.findViewById(menuEntry).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Fails early if the entry opens a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_vod);
        // Loaded means one laid-out child per item, which holds while every item fits on screen.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    /**
     * Reads the text_name label of the child at this index, which works for episodes as well as
     * posters.
     */
    private static String title(RecyclerView grid, int index) {
        return ((TextView) grid.getChildAt(index).findViewById(R.id.text_name)).getText().toString();
    }

    private static void longPress(RecyclerView grid, int index, String option) {
        grid.getChildAt(index).performLongClick();
        // The popup is found through the grid's current adapter, so it follows an adapter swapped
        // in with setAdapter.
        tapOption(TestData.shownPopup(grid.getAdapter()), option);
    }

    @Test
    public void moviesGridShowsTheMoviesInTheSavedOrderAndFilters() {
        RecyclerView grid = open(R.id.ll_movies, MovieSeriesActivity.class);
        assertEquals(2, grid.getChildCount());
        assertEquals("Alpha", title(grid, 0));
        // The search box belongs to the activity that owns the grid.
        EditText search = ((Activity) grid.getContext()).findViewById(R.id.et_search);
        search.setText("zu");
        // Filtering on "zu" leaves only Zulu.
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("Zulu", title(grid, 0));

        grid.getChildAt(0).performClick();
        Intent details = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals(NetflixMovieSeriesDetailActivity.class.getName(), details.getComponent().getClassName());
        // The position sent is Zulu's index in the filtered list, 0, and not its place among all
        // movies.
        assertEquals(0, details.getIntExtra("adapterpos", -1));
    }

    /** Types the PIN into the parental PIN prompt shown last and presses OK; returns the prompt. */
    private static Dialog typePin(String pin) {
        // The latest dialog is read on each call, so after a wrong PIN the same prompt is found
        // again.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.et_password)).setText(pin);
        prompt.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();
        // Returned so the caller can check whether the prompt stayed open.
        return prompt;
    }

    @Test
    public void playAsksTheParentalPinForALockedMovieInTheGridAndTheDetailsAndMarksItRecent() {
        // Locks every movie so each play path has to pass the PIN prompt.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE vod SET parental_control = 1");
        RecyclerView grid = open(R.id.ll_movies, MovieSeriesActivity.class);
        longPress(grid, 0, string(R.string.longpressed_popup_play));
        // The first PIN leaves the prompt showing; the second is accepted and playback starts.
        assertTrue(typePin("1111").isShowing());
        typePin("0000");

        Intent play = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals("http://localhost:8089/movie/demo/demo1234/1.mp4", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());
        // Playing after the PIN also marks the movie as recent.
        waitFor(() -> !database.mediaDao().getRecentMovies(connection.getUid()).isEmpty());

        grid.getChildAt(0).performClick();
        Activity details = Robolectric.buildActivity(NetflixMovieSeriesDetailActivity.class,
                shadowOf((Activity) grid.getContext()).getNextStartedActivity()).setup().get();
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        // The play key on the details screen starts nothing until the PIN is entered.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(typePin("1111").isShowing());
        typePin("0000");
        play = shadowOf(details).getNextStartedActivity();
        assertEquals("http://localhost:8089/movie/demo/demo1234/1.mp4", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());
    }

    @Test
    public void favouriteGoesToTheDatabaseTheEventBusAndTheCloud() throws Exception {
        // Reuses the dashboard test's subscriber to catch the FavouriteChangedEvent.
        DashboardTest.Events events = new DashboardTest.Events();
        EventBus.getDefault().register(events);
        try {
            RecyclerView grid = open(R.id.ll_series, MovieSeriesActivity.class);
            longPress(grid, 0, string(R.string.str_add_to_favourite));
            waitFor(() -> !events.received.isEmpty() && database.mediaDao().getSeries(connection.getUid()).get(0).isFavourite());
            // After adding, the backend line lists the series entry built from series id 7.
            waitFor(() -> backend.output.contains("cloud-fav demo [favorite:series:favorite_:favorite_7]"));
            // The adapter clears the request's fields when the answer arrives; the next toggle waits for it.
            java.lang.reflect.Field streamType = grid.getAdapter().getClass().getDeclaredField("streamType");
            streamType.setAccessible(true);
            // Waits through reflection until the private streamType field is empty again.
            waitFor(() -> {
                try {
                    return streamType.get(grid.getAdapter()).equals("");
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            // Removing the only favourite sends an empty list.
            longPress(grid, 0, string(R.string.str_remove_from_favourite));
            waitFor(() -> backend.output.contains("cloud-fav demo []"));
            assertFalse(database.mediaDao().getSeries(connection.getUid()).get(0).isFavourite());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void seriesDetailsShowItsEpisodesThatATapOrTheirMenuPlays() {
        // One episode with id 70 and an mkv container; both end up in the play URL.
        TestData.insert(database, "episodes", "connection_id", connection.getUid(), "series_id", "7", "id", "70",
                "title", "Pilot", "season", "1", "container_extension", "mkv", "watched", false);
        RecyclerView grid = open(R.id.ll_series, MovieSeriesActivity.class);
        // The series info option starts the details screen with the series as media_model.
        longPress(grid, 0, string(R.string.ongpressed_popup_series_info));
        Intent intent = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals("Show", ((SeriesModel) intent.getParcelableExtra("media_model")).getName());
        Activity details = Robolectric.buildActivity(NetflixMovieSeriesDetailActivity.class, intent).setup().get();
        RecyclerView episodes = details.findViewById(R.id.recycler_episodes);
        // One laid-out episode row means the episode list has loaded.
        waitFor(() -> episodes.getAdapter() != null && episodes.getChildCount() == 1);
        assertEquals("Show", ((TextView) details.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Pilot", title(episodes, 0));
        episodes.getChildAt(0).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals("http://localhost:8089/series/demo/demo1234/70.mkv", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());
        // The long-press play option builds the same URL as a plain tap on the episode.
        longPress(episodes, 0, string(R.string.longpressed_popup_play));
        play = shadowOf(details).getNextStartedActivity();
        assertEquals("http://localhost:8089/series/demo/demo1234/70.mkv", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());
    }

    @Test
    public void historyListsTheRecentItemsAndRemovesOne() {
        // Setting last_watched to each movie's num makes both recent: Alpha at 1 and Zulu at 2.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE vod SET last_watched = num");
        RecyclerView grid = open(R.id.ll_recent, UniversalSearchHistoryLiveActivity.class);
        assertEquals(2, grid.getChildCount());
        longPress(grid, 0, string(R.string.longpressed_popup_remove_from_recent));
        waitFor(() -> grid.getChildCount() == 1);
        // One recent movie is left in the database after the removal.
        assertEquals(1, database.mediaDao().getRecentMovies(connection.getUid()).size());
    }

    private VodModel movie(String name) {
        // get() throws NoSuchElementException when no movie has that name.
        return database.mediaDao().getMovies(connection.getUid()).stream().filter(m -> m.getName().equals(name)).findFirst().get();
    }

    @Test
    public void dashboardRowAndTheOtherGridsShowMoviesAndSyncAFavouriteToTheCloud() {
        // A user name of its own keeps this test's backend lines apart from other tests'.
        connection.setUsername("grids");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        RecyclerView row = dashboard.findViewById(R.id.recycler_movies);
        waitFor(() -> row.getAdapter() != null && row.getChildCount() == 2);
        longPress(row, 0, string(R.string.str_add_to_favourite));
        // The favourite from the dashboard row is sent under the grids user as an entry for movie
        // 1.
        waitFor(() -> backend.output.contains("cloud-fav grids [favorite:movie:favorite_1:]"));

        RecyclerView grid = open(R.id.ll_movies, MovieSeriesActivity.class);
        // A VodSeriesListAdapter3 holding only Zulu is swapped into the grid, so its own favourite
        // path is exercised.
        VodSeriesListAdapter3 adapter3 = new VodSeriesListAdapter3(grid.getContext(), new ArrayList<>(), null, connection, null);
        adapter3.submitList(List.of(movie("Zulu")));
        grid.setAdapter(adapter3);
        waitFor(() -> grid.getChildCount() == 1);
        longPress(grid, 0, string(R.string.str_add_to_favourite));
        // The list sent now holds entries for both movies, not just the one just toggled.
        waitFor(() -> backend.output.contains("cloud-fav grids [favorite:movie:favorite_1:, favorite:movie:favorite_2:]"));

        // VodSeriesListAdapter4 shows Alpha, already a favourite from the dashboard step, so its
        // heart is visible.
        grid.setAdapter(new VodSeriesListAdapter4(grid.getContext(), new ArrayList<>(List.of(movie("Alpha"))), null, connection));
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("Alpha", title(grid, 0));
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.img_favourite).getVisibility());
        longPress(grid, 0, string(R.string.str_remove_from_favourite));
        // Removing Alpha leaves only Zulu's entry in the list sent.
        waitFor(() -> backend.output.contains("cloud-fav grids [favorite:movie:favorite_2:]"));
    }
}
