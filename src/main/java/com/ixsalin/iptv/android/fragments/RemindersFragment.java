/*
 * Shows the connection's reminders in a dialog, grouped into five sections by comparing their
 * start and end times with the moment of loading. load reads the reminders in a BackgroundTask and
 * sorts each into a section with sectionOf. It then gives RecordingMultiAdapter one header model
 * per section together with each section's list. The adapter receives load as its callback, so a
 * reload recomputes every section against a fresh now.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseFakeModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.RecordingMultiAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The dashboard's reminders, in sections by their times against now; a delete reloads them. */
public class RemindersFragment extends DialogFragment {

    public static final String TAG = "RemindersFragment";
    /** The sections' view types, in the order they show. */
    public static final int CURRENT = 99, TODAY = 100, TOMORROW = 101, FUTURE = 102, ENDED = 103;

    private RecyclerView sections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar and applies AppTheme to the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code with the app background, so no layout file is needed.
        sections = new RecyclerView(requireContext());
        sections.setLayoutManager(new LinearLayoutManager(getContext()));
        sections.setBackgroundResource(R.color.app_background);
        load();
        return sections;
    }

    /** The section of a reminder: running, later today, tomorrow, after that, or ended. */
    static int sectionOf(LiveChannelModelforsc reminder, long now) {
        // A running reminder comes first: if its range contains now per isTimeInRange, it is
        // CURRENT even if it started on an earlier day.
        if (UtilMethods.isTimeInRange(now, reminder.getStart_time(), reminder.getEnd_time())) return CURRENT;
        // Checked after CURRENT, so any reminder that is not running and has already ended is
        // ENDED.
        if (reminder.getEnd_time() <= now) return ENDED;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        // day is set to the local midnight that starts today, and the add below moves it to the
        // midnight that starts tomorrow.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, 1);
        // A start before tomorrow's midnight means later today. Example: at 20:00, a start at
        // 23:30 is TODAY, a start at 00:30 the next day is TOMORROW, and a start two days ahead is
        // FUTURE.
        if (reminder.getStart_time() < day.getTimeInMillis()) return TODAY;
        // Adding one more day gives the midnight that ends tomorrow.
        day.add(Calendar.DATE, 1);
        return reminder.getStart_time() < day.getTimeInMillis() ? TOMORROW : FUTURE;
    }

    private void load() {
        // The host must be DashBoardActivity, which supplies the connection.
        ConnectionInfoModel connection = ((DashBoardActivity) requireActivity()).connectionInfoModel;
        Context context = requireActivity();
        new BackgroundTask<Void, List<LiveChannelModelforsc>>() {
            @Override
            protected List<LiveChannelModelforsc> doInBackground(Void... voids) {
                return AppDatabase.getInstance(context).mediaDao().getReminders(connection.getUid());
            }

            @Override
            protected void onPostExecute(List<LiveChannelModelforsc> reminders) {
                List<List<LiveChannelModelforsc>> bySection = new ArrayList<>();
                ArrayList<BaseFakeModel> items = new ArrayList<>();
                // One empty list and one header model are made per type, in type order, so
                // bySection index 0 is CURRENT and index 4 is ENDED.
                for (int type = CURRENT; type <= ENDED; type++) {
                    bySection.add(new ArrayList<>());
                    items.add(new BaseFakeModel(type));
                }
                // now is read once, so every reminder is sorted against the same instant.
                long now = System.currentTimeMillis();
                for (LiveChannelModelforsc reminder : reminders) bySection.get(sectionOf(reminder, now) - CURRENT).add(reminder);
                // The adapter takes the sections in its own order: ended, future, today, tomorrow,
                // then current (index 0).
                sections.setAdapter(new RecordingMultiAdapter(connection, items, bySection.get(ENDED - CURRENT),
                        bySection.get(FUTURE - CURRENT), bySection.get(TODAY - CURRENT), bySection.get(TOMORROW - CURRENT),
                        bySection.get(0), context, () -> load()));
            }
        }.execute();
    }
}
