/*
 * Robolectric tests for the reminders fragment opened from the dashboard. setUp seeds four
 * reminders placed around the current time, then waits for the fragment's RecyclerView of
 * sections. section() creates one section view by type from that outer adapter. row() binds one
 * row of that section's inner RemainderAdapter. The tests check which section each reminder lands
 * in, the status texts, that a running reminder plays its channel, that deleting a reminder also
 * cancels its alarm, the section boundaries in sectionOf, and the time-left wording.
 */
package com.ixsalin.iptv.android.fragments;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static com.ixsalin.iptv.android.TestData.string;
import static com.ixsalin.iptv.android.TestData.tapOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.TestData;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.RemainderTVActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.services.MyIntentService;
import com.stream.telecast.player.R;

import io.nn.lpop.RecordingMultiAdapter;
import io.nn.lpop.RemainderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Millisecond units. They are used both for the seeded times and for the expected spans in the
     * time-left test.
     */
    private static final long MINUTE = 60_000, HOUR = 60 * MINUTE;
    private AppDatabase database;
    private ConnectionInfoModel connection;
    private DashBoardActivity dashboard;
    private RecyclerView sections;
    /**
     * Tomorrow at hour 12, keeping the current minutes and seconds. For example, at 09:30:15 today
     * it is tomorrow at 12:30:15.
     */
    private long tomorrowNoon;

    /**
     * Every reminder belongs to the test connection and to the same channel: stream "55", named
     * "News 24". Its description is "About " followed by the title.
     */
    private void reminder(String title, long start, long end) {
        TestData.insert(database, "reminders", "connection_id", connection.getUid(), "stream_id", "55", "name", "News 24",
                "stream_icon", "", "programme_title", title, "programme_desc", "About " + title, "start_time", start, "end_time", end);
    }

    @Before
    public void setUp() {
        database = TestData.database();
        connection = TestData.connection(database);
        long now = System.currentTimeMillis();
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DATE, 1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        tomorrowNoon = noon.getTimeInMillis();
        // Running started 10 minutes ago and ends in 50, so it is CURRENT. Later starts in one
        // minute, so it is TODAY. Tomorrow uses tomorrowNoon. Ended finished an hour ago. No
        // reminder is placed in FUTURE.
        reminder("Running", now - 10 * MINUTE, now + 50 * MINUTE);
        reminder("Later", now + MINUTE, now + 2 * MINUTE);
        reminder("Tomorrow", tomorrowNoon, tomorrowNoon + HOUR);
        reminder("Ended", now - 2 * HOUR, now - HOUR);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        // Tapping the reminder icon shows the fragment under RemindersFragment.TAG. The wait keeps
        // polling until that fragment's root view is a RecyclerView with an adapter, and then
        // keeps it in sections.
        dashboard.menuBinding.ivReminderList.performClick();
        waitFor(() -> {
            RemindersFragment fragment = (RemindersFragment) dashboard.getSupportFragmentManager().findFragmentByTag(RemindersFragment.TAG);
            sections = fragment == null ? null : (RecyclerView) fragment.getView();
            return sections != null && sections.getAdapter() != null;
        });
    }

    /** A section as the reminders list builds it. */
    private RecordingMultiAdapter.RecordingViewHolder section(int type) {
        // The outer adapter builds a section by view type. The holder's itemView is itself the
        // section view, which is why it is cast to RecordingViewHolder.
        RecyclerView.ViewHolder holder = sections.getAdapter().createViewHolder(sections, type);
        return (RecordingMultiAdapter.RecordingViewHolder) holder.itemView;
    }

    /** Row of a section's list, bound. */
    private static RecyclerView.ViewHolder row(RecordingMultiAdapter.RecordingViewHolder section, int position) {
        // A detached FrameLayout is enough as a parent for inflating one row, and binding fills it
        // from the inner adapter's list at that position.
        RecyclerView.ViewHolder row = section.innerAdapter.createViewHolder(new FrameLayout(section.getContext()), 0);
        section.innerAdapter.bindViewHolder(row, position);
        return row;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void remindersShowInTheirSectionsWithTheirStatus() {
        // There is one section per type: current, today, tomorrow, future and ended.
        assertEquals(5, sections.getAdapter().getItemCount());
        RecordingMultiAdapter.RecordingViewHolder current = section(RemindersFragment.CURRENT);
        assertEquals("1 Reminders", current.countText.getText().toString());
        // The section's leanback grid, given a LinearLayoutManager, still shows its rows.
        current.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.AT_MOST));
        current.layout(0, 0, 960, current.getMeasuredHeight());
        // The single running reminder gives the grid exactly one laid-out child.
        assertEquals(1, current.gridView.getChildCount());
        // A row title is the programme title and the channel name joined by " / ".
        assertEquals("Running / News 24", text(row(current, 0), R.id.txt_channelname));
        assertTrue(text(row(current, 0), R.id.txt_proramstatus).startsWith("Running till "));
        // The status starts with a fixed prefix, and the time that follows it changes with the
        // clock, so only the prefix is checked.
        assertTrue(text(row(section(RemindersFragment.TODAY), 0), R.id.txt_proramstatus).startsWith("Coming Up in "));
        assertEquals("Tomorrow / News 24", text(row(section(RemindersFragment.TOMORROW), 0), R.id.txt_channelname));
        assertEquals("Program Ended", text(row(section(RemindersFragment.ENDED), 0), R.id.txt_proramstatus));
        // FUTURE holds no reminders, so its title is hidden.
        assertEquals(View.GONE, section(RemindersFragment.FUTURE).titleText.getVisibility());
    }

    @Test
    public void aRunningReminderPlaysItsChannel() {
        // Clicking the running row starts the player with "live_fullscreen" and group "all".
        // Building RemainderTVActivity from that intent checks the stream URL, which ends in the
        // reminder's stream id 55 with ".ts".
        row(section(RemindersFragment.CURRENT), 0).itemView.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("live_fullscreen", intent.getStringExtra("media_type"));
        assertEquals("all", intent.getStringExtra("currentlySelectedGroupName"));
        RemainderTVActivity player = Robolectric.buildActivity(RemainderTVActivity.class, intent).setup().get();
        assertEquals("http://localhost:8089/live/demo/demo1234/55.ts", player.streamUrl);
    }

    @Test
    public void deletingAReminderRemovesItsRowAndCancelsItsAlarm() {
        RecordingMultiAdapter.RecordingViewHolder today = section(RemindersFragment.TODAY);
        // The first item in today's list is the "Later" reminder. Its uid and start time are used
        // for the alarm below.
        LiveChannelModelforsc later = today.innerAdapter.channels.get(0);
        AlarmManager alarms = (AlarmManager) dashboard.getSystemService(Context.ALARM_SERVICE);
        // PendingIntents are matched by request code and intent target, so the final check passes
        // only if deletion cancels a PendingIntent with this reminder's uid aimed at
        // MyIntentService. FLAG_MUTABLE states mutability explicitly, which newer Android levels
        // require.
        alarms.set(AlarmManager.RTC_WAKEUP, later.getStart_time(), PendingIntent.getBroadcast(dashboard, (int) later.getUid(),
                new Intent(dashboard, MyIntentService.class), PendingIntent.FLAG_MUTABLE));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The adapter in use is kept so that the wait below can tell when the list has been
        // rebuilt with a new one.
        RecyclerView.Adapter<?> shown = sections.getAdapter();
        row(today, 0).itemView.performLongClick();
        // A long press opens the row's popup. The Delete option then brings up a confirm dialog,
        // whose OK button id comes from the vlcplayer library's resources.
        tapOption(today.popupWindow, string(R.string.str_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();

        // The wait needs both the success toast and a replaced adapter, so the checks that follow
        // read the rebuilt list and not the stale one.
        waitFor(() -> "Reminder Removed Successfully".equals(ShadowToast.getTextOfLatestToast()) && sections.getAdapter() != shown);
        // Three of the four seeded reminders remain in the database.
        assertEquals(3, database.mediaDao().getReminders(connection.getUid()).size());
        assertEquals("0 Reminders", section(RemindersFragment.TODAY).countText.getText().toString());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void sectionsFollowTheTimesAgainstNow() {
        long now = System.currentTimeMillis();
        LiveChannelModelforsc reminder = new LiveChannelModelforsc();
        reminder.setStart_time(now);
        reminder.setEnd_time(now + MINUTE);
        // A start equal to now with an end still ahead counts as CURRENT. An end equal to now
        // already counts as ENDED, so the end time is exclusive.
        assertEquals(RemindersFragment.CURRENT, RemindersFragment.sectionOf(reminder, now));
        reminder.setEnd_time(now);
        assertEquals(RemindersFragment.ENDED, RemindersFragment.sectionOf(reminder, now));
        reminder.setStart_time(tomorrowNoon);
        reminder.setEnd_time(tomorrowNoon + HOUR);
        assertEquals(RemindersFragment.TOMORROW, RemindersFragment.sectionOf(reminder, now));
        // 48 hours past tomorrowNoon is beyond tomorrow, so it falls into FUTURE.
        reminder.setStart_time(tomorrowNoon + 48 * HOUR);
        reminder.setEnd_time(tomorrowNoon + 49 * HOUR);
        assertEquals(RemindersFragment.FUTURE, RemindersFragment.sectionOf(reminder, now));
    }

    @Test
    public void timeLeftReadsInDaysHoursAndMinutes() {
        RemainderAdapter adapter = section(RemindersFragment.CURRENT).innerAdapter;
        long now = System.currentTimeMillis();
        // 3 days, 2 hours and 5 minutes read " in 3 Days 2 Hour 5 Min ". replace("-", "") drops
        // any minus sign, so the check does not depend on the sign of the difference. Exactly 24
        // hours reads as the singular " in 1 Day ", with no zero hour or minute parts.
        assertEquals(" in 3 Days 2 Hour 5 Min ", adapter.getTimeDifference(now, now + 3 * 24 * HOUR + 2 * HOUR + 5 * MINUTE, " in ").replace("-", ""));
        assertEquals(" in 1 Day ", adapter.getTimeDifference(now, now + 24 * HOUR, " in ").replace("-", ""));
    }
}
