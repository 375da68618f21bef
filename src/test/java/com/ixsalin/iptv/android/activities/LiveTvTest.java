/*
 * Exercises the live channel list that is opened from the dashboard, backed by a local TestBackend
 * whose output records the cloud favourite and report requests. Every test starts from two
 * channels. Stream 55 is locked, not a favourite, and its current programme began 15 minutes ago
 * and lasts an hour. The second channel is a favourite, is archived, and uses a full URL as its
 * stream id. Most steps go through option(), which long-presses a row and taps a label in the
 * static popup of ClassicChannelAdapter, and then check started intents, dialogs, database rows
 * and the backend's output.
 */
package com.ixsalin.iptv.android.activities;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static com.ixsalin.iptv.android.TestData.string;
import static com.ixsalin.iptv.android.TestData.tapOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestBackend;
import com.ixsalin.iptv.android.TestData;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import io.nn.lpop.CastHolder;
import io.nn.lpop.ClassicChannelAdapter;
import io.nn.lpop.DateFormats;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /**
     * One minute in milliseconds, used for programme times and progress values.
     */
    private static final long MINUTE = 60_000;
    /**
     * Started once per class and shared by every test, so setUp resets its configuration before
     * each one.
     */
    private static TestBackend backend;
    private AppDatabase database;
    private ConnectionInfoModel connection;
    private LiveTVActivity247 activity;
    private RecyclerView list;
    /**
     * The seeded programme's start, read again when the expected timeshift URL is built.
     */
    private long programmeStart;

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
        // Called before each test so every test begins with the same backend configuration,
        // whatever an earlier test changed.
        backend.useShippedConfig();
        database = TestData.database();
        connection = TestData.connection(database);
        // UTC is also the zone the timeshift test passes to formatDateTime for the expected start.
        TestData.insert(database, "user_info", "connection_id", connection.getUid(), "timezone", "UTC");
        // Channel 55 has a numeric stream id and parental_control on. Its play URL is built from
        // the connection, and its row shows the lock icon.
        TestData.insert(database, "live_channels", "connection_id", connection.getUid(), "stream_id", "55", "num", 1L, "name", "News 24",
                "stream_icon", "", "stream_type", "live", "epg_channel_id", "news24", "favourite", false, "channelarchive", false,
                "parental_control", true, "last_watched", 0L);
        // The second channel's stream id is already a URL; buildStreamUrl hands such an id back
        // unchanged, as the last test checks.
        TestData.insert(database, "live_channels", "connection_id", connection.getUid(), "stream_id", "http://cdn.local/own.m3u8", "num", 2L,
                "name", "Own Link", "stream_icon", "", "stream_type", "live", "epg_channel_id", "none", "favourite", true,
                "channelarchive", true, "parental_control", false, "last_watched", 0L);
        // Starting 15 minutes back and ending 45 minutes ahead makes this the current programme,
        // with about a quarter of it elapsed.
        programmeStart = System.currentTimeMillis() - 15 * MINUTE;
        TestData.insert(database, "epg", "epg_channel_id", "news24", "programme_title", "Morning News", "start_time", programmeStart,
                "end_time", programmeStart + 60 * MINUTE);
        // The live screen is reached through the dashboard entry, so its intent carries exactly
        // the extras the dashboard puts in.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        dashboard.menuBinding.llLivetv.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LiveTVActivity247.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, because Robolectric only records the start.
        activity = Robolectric.buildActivity(LiveTVActivity247.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler_channels);
        // Two laid-out rows means both channels have loaded.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
    }

    private View row(int index) {
        return list.getChildAt(index);
    }

    /**
     * Resolves a string resource and then long-presses the row at that index.
     */
    private void option(int index, int label) {
        option(index, string(label));
    }

    private void option(int index, String label) {
        option(row(index), label);
    }

    /** Long-presses a channel row and taps the option of its menu that has this label. */
    private static void option(View row, String label) {
        // The popup is a static field shared by every adapter, so it is nulled first; otherwise
        // the wait could match a popup left showing by an earlier step.
        ClassicChannelAdapter.popupWindow = null;
        row.performLongClick();
        waitFor(() -> ClassicChannelAdapter.popupWindow != null && ClassicChannelAdapter.popupWindow.isShowing());
        tapOption(ClassicChannelAdapter.popupWindow, label);
    }

    @Test
    public void channelsShowWithTheirMarksAndCurrentProgrammeAndATapPlays() {
        View news = row(0);
        assertEquals("News 24", ((TextView) news.findViewById(R.id.text_channel_name)).getText().toString());
        // The lock icon follows parental_control, the heart follows favourite, and the archive
        // mark follows channelarchive.
        assertEquals(View.VISIBLE, news.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.img_archive).getVisibility());
        // The programme detail appears after the row binds, so the test waits for it.
        waitFor(() -> news.findViewById(R.id.relative_epg_detail).getVisibility() == View.VISIBLE);
        assertEquals("Morning News", ((TextView) news.findViewById(R.id.text_current_epg_programme)).getText().toString());
        ProgressBar progress = news.findViewById(R.id.progressBar_epg);
        // The maximum is the programme length in milliseconds: 60 minutes is 3,600,000. Progress
        // is the elapsed time, about 900,000, with 5 s of slack for the time since setUp.
        assertEquals((int) (60 * MINUTE), progress.getMax());
        assertEquals(15 * MINUTE, progress.getProgress(), 5000);

        news.performClick();
        // A tap both selects the row and starts the player.
        assertTrue(news.isSelected());
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The URL joins host, user, password, stream id 55 and the m3u8 extension under the live
        // path.
        assertEquals("http://localhost:8089/live/demo/demo1234/55.m3u8", ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());
        // Playing also records the channel as recently watched.
        waitFor(() -> !database.mediaDao().getRecentChannels(connection.getUid()).isEmpty());
    }

    @Test
    public void removeFromRecentTakesTheChannelOffTheRecentList() {
        // Channel 55 is marked watched directly, so it is the only recent channel.
        database.mediaDao().setChannelWatched(connection.getUid(), "55", System.currentTimeMillis());
        UniversalSearchHistoryLiveActivity history = Robolectric.buildActivity(UniversalSearchHistoryLiveActivity.class,
                new Intent().putExtra("connectionInfoModel", connection).putExtra("media_type", "universal_history")).setup().get();
        // The history screen hosts the recent list in a fragment whose root view is the
        // RecyclerView itself.
        RecyclerView recent = (RecyclerView) history.getSupportFragmentManager().findFragmentById(R.id.live_container).getView();
        waitFor(() -> recent.getChildCount() == 1);
        option(recent.getChildAt(0), string(R.string.longpressed_popup_remove_from_recent));
        // The adapter empties once its only channel is removed, and the database agrees.
        waitFor(() -> recent.getAdapter().getItemCount() == 0);
        assertTrue(database.mediaDao().getRecentChannels(connection.getUid()).isEmpty());
    }

    @Test
    public void favouriteAndArchiveGoToTheDatabaseAndTheCloud() {
        option(0, R.string.str_add_to_favourite);
        // The backend logs the connection's user and a favourite entry built from stream id 55.
        waitFor(() -> backend.output.contains("cloud-fav demo [favorite:live:favorite_55:]"));
        assertTrue(database.mediaDao().getLiveChannels(connection.getUid()).get(0).isFavourite());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.img_favourite).getVisibility());

        // Archive toggles both ways: channel 0 gains the mark, and channel 1, which was seeded
        // archived, loses it.
        option(0, R.string.str_addarchive);
        waitFor(() -> database.mediaDao().getLiveChannels(connection.getUid()).get(0).isChannelarchive());
        option(1, R.string.str_removearchive);
        waitFor(() -> !database.mediaDao().getLiveChannels(connection.getUid()).get(1).isChannelarchive());
    }

    @Test
    public void recordingNeedsThePluginThenRecordsToTheChosenFolder() throws Exception {
        // Without the recording plugin installed, starting a recording opens the settings screen
        // that asks for the plugin.
        option(0, R.string.dialog_start_recording);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsFragmentActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(12, settings.getIntExtra("req_tag", 0));
        assertEquals("Recording Plugin", settings.getStringExtra("reqfor"));
        SettingsFragmentActivity plugins = Robolectric.buildActivity(SettingsFragmentActivity.class, settings).setup().get();
        // Next on that screen opens the store page of the plugin's package.
        plugins.findViewById(R.id.button_next).performClick();
        assertEquals("market://details?id=" + CastHolder.RECORDING_PLUGIN_PACKAGE, shadowOf(plugins).getNextStartedActivity().getDataString());

        // Registering the package with the shadow package manager makes the second attempt show
        // the recording dialog instead.
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = CastHolder.RECORDING_PLUGIN_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
        File sports = new File(Environment.getExternalStorageDirectory(), "Sports");
        // mkdirs() returns false when the folder already exists, so isDirectory covers a folder
        // left by an earlier run.
        assertTrue(sports.mkdirs() || sports.isDirectory());
        option(0, R.string.dialog_start_recording);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Changing the directory opens a second dialog whose content view's first child is the
        // folder list.
        dialog.findViewById(R.id.btn_change_directory).performClick();
        RecyclerView folders = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Position 0 is bound by hand instead of waiting for layout.
        RecyclerView.ViewHolder folder = folders.getAdapter().createViewHolder(folders, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) folders.getAdapter()).bindViewHolder(folder, 0);
        assertEquals("Sports", ((TextView) folder.itemView.findViewById(R.id.folder_name)).getText().toString());
        folder.itemView.performClick();
        // Picking the folder writes its absolute path into the first dialog.
        assertEquals(sports.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.text_recording_path)).getText().toString());
        dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();

        // OK sends the plugin package the stream URL and the chosen path, and the database then
        // reports the channel as recording.
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastHolder.RECORDING_PLUGIN_PACKAGE, record.getPackage());
        assertEquals("http://localhost:8089/live/demo/demo1234/55.m3u8", record.getStringExtra("url"));
        assertEquals(sports.getAbsolutePath(), record.getStringExtra("path"));
        waitFor(() -> database.isRecording(connection.getUid(), "News 24"));
    }

    @Test
    public void cloudTimeShiftPlaysTheCurrentProgrammeFromItsStart() {
        // Cloud time shift first shows the plugin warning; cancelling it still goes on to play.
        option(0, R.string.str_cloud_time_shift);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.external_plugin_warning), ((TextView) warning.findViewById(R.id.text_instruction)).getText().toString());
        warning.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("catchup", play.getStringExtra("whatfrom"));
        // The start is the programme's start formatted for UTC, and the duration of 60 matches the
        // programme's length in minutes.
        assertEquals("http://localhost:8089/streaming/timeshift.php?username=demo&password=demo1234&stream=55&start="
                        + UtilMethods.formatDateTime(programmeStart, "UTC") + "&duration=60",
                ((PlayerModel) play.getParcelableExtra("player_model")).getMedia_url());

        option(0, R.string.str_cloud_catchup);
        // Catchup sets a static flag on the activity and puts a new channel list in place that
        // holds one item.
        assertTrue(LiveTVActivity247.catchupRequested);
        waitFor(() -> {
            RecyclerView catchup = activity.findViewById(R.id.recycler_channels);
            // catchup != list makes sure this is the new list, not the one found in setUp.
            return catchup != list && catchup.getAdapter() != null && catchup.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void aReportGoesToTheServerWithTheIssuePicked() {
        option(0, R.string.channel_reporting);
        Dialog report = ShadowDialog.getLatestDialog();
        TextView issue = report.findViewById(R.id.txt_issue_type);
        // Clicking the issue field opens its choices in the same static popup the channel menu
        // uses, so tapOption works on it too.
        issue.performClick();
        tapOption(ClassicChannelAdapter.popupWindow, "Channel is not loading");
        assertEquals("Channel is not loading", issue.getText().toString());
        report.findViewById(R.id.btn_ok).performClick();
        // The report line must carry both the chosen issue and stream id 55.
        waitFor(() -> backend.output.stream().anyMatch(line -> line.startsWith("report ") && line.contains("issue=Channel is not loading")
                && line.contains("stream_id=55")));
    }

    @Test
    public void externalPlayersAndOptionsFollowTheConfigAndTheHost() {
        TestData.insert(database, "external_players", "player_name", "VLC", "player_package_name", "org.videolan.vlc");
        // The external player's option sends the channel's built live URL as the intent data.
        option(0, "org.videolan.vlc");
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", external.getPackage());
        assertEquals("http://localhost:8089/live/demo/demo1234/55.m3u8", external.getDataString());

        ClassicChannelAdapter adapter = (ClassicChannelAdapter) list.getAdapter();
        // An id that is already a URL comes back unchanged, whatever the other arguments.
        assertEquals("http://cdn.local/own.m3u8", DateFormats.buildStreamUrl(activity, connection, "247", "9", "m3u8", "", "http://cdn.local/own.m3u8"));
        row(1).performLongClick();
        waitFor(() -> ClassicChannelAdapter.popupWindow.isShowing());
        RecyclerView options = ClassicChannelAdapter.popupWindow.getContentView().findViewById(R.id.recycler_popup);
        // Under the backend's configuration from setUp, channel 1's menu has eight options.
        assertEquals(8, options.getAdapter().getItemCount());
        // Dismissed so the next long press shows a fresh popup.
        ClassicChannelAdapter.popupWindow.dismiss();

        // Recording, reporting and cloud favourites are switched off in the saved remote config
        // before the history adapter builds its menu.
        MyApplication.getInstance().getPrefManager().saveRemoteConfig("{\"recording\": \"false\", \"channel_reporting\": \"false\", \"cloud_recent_fav\": \"false\"}");
        UniversalSearchHistoryLiveActivity history = Robolectric.buildActivity(UniversalSearchHistoryLiveActivity.class,
                new Intent().putExtra("connectionInfoModel", connection).putExtra("media_type", "universal_history")).setup().get();
        // A second adapter over the same items, built against the history activity.
        ClassicChannelAdapter inHistory = new ClassicChannelAdapter(history, adapter.items, null, true, null, connection);
        RecyclerView historyList = new RecyclerView(history);
        historyList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(history));
        historyList.setAdapter(inHistory);
        // A RecyclerView that is not attached to a window is never laid out on its own, so it is
        // measured and laid out by hand to create its children.
        historyList.measure(960, 540);
        historyList.layout(0, 0, 960, 540);
        historyList.getChildAt(0).performLongClick();
        waitFor(() -> ClassicChannelAdapter.popupWindow.isShowing());
        RecyclerView historyOptions = ClassicChannelAdapter.popupWindow.getContentView().findViewById(R.id.recycler_popup);
        // With those features off and the adapter built for history, five options remain instead
        // of eight.
        assertEquals(5, historyOptions.getAdapter().getItemCount());
    }
}
