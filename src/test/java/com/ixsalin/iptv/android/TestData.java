/*
 * Builds the fixtures the screen tests start from: an emptied app database, one saved connection,
 * and table rows written straight through the SQLite helper. It also finds the long-press popup an
 * adapter shows, taps one of its options by label, and sends a centred tap to an activity. Tests
 * call database() first and then connection(), because the row helpers store that connection's uid
 * in connection_id and so tie every row to it.
 */
package com.ixsalin.iptv.android;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A clean database with one saved playlist, its rows made here, popup taps and touches. */
public class TestData {

    public static AppDatabase database() {
        // The app-wide instance is reused, so clearing every table here keeps rows from an earlier
        // test out of the next one.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        return database;
    }

    public static ConnectionInfoModel connection(AppDatabase database) {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Home");
        connection.setDomain_url("http://localhost:8089");
        connection.setUsername("demo");
        connection.setPassword("demo1234");
        connection.setType("onestream");
        // The connection is inserted before it is returned, so row helpers read getUid() from the
        // saved object. The tests' expected stream URLs are built from this host, user name and
        // password.
        database.insertConnection(connection);
        return connection;
    }

    /** Inserts a row: values are column, value pairs. */
    public static void insert(AppDatabase database, String table, Object... values) {
        // Goes around the DAOs so a test can fill any column of any table. Values alternate as
        // name, value: a Boolean becomes 1 or 0, a Long stays numeric, and anything else, null
        // included, is stored as its String.valueOf text. An odd count reads past the array end
        // and throws ArrayIndexOutOfBoundsException.
        ContentValues row = new ContentValues();
        for (int i = 0; i < values.length; i += 2) {
            Object value = values[i + 1];
            if (value instanceof Boolean) row.put((String) values[i], (Boolean) value ? 1 : 0);
            else if (value instanceof Long) row.put((String) values[i], (Long) value);
            else row.put((String) values[i], String.valueOf(value));
        }
        // CONFLICT_NONE adds no conflict clause to the insert; the returned row id is not read.
        database.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_NONE, row);
    }

    public static void movie(AppDatabase database, ConnectionInfoModel connection, String id, String name, String added) {
        // The id is stored twice, as the text stream_id and parsed as the numeric num, so it must
        // be all digits. For example, id "1" gives stream_id "1" and num 1.
        insert(database, "vod", "connection_id", connection.getUid(), "stream_id", id, "num", Long.parseLong(id), "name", name,
                "category_name", "Films", "stream_icon", "", "added", added, "container_extension", "mp4",
                "favourite", false, "parental_control", false, "last_watched", 0L);
    }

    public static void series(AppDatabase database, ConnectionInfoModel connection, String id, String name) {
        // Same double use of the id as for movies, with a fixed last_modified text and the
        // category Shows.
        insert(database, "series", "connection_id", connection.getUid(), "series_id", id, "num", Long.parseLong(id), "name", name,
                "category_name", "Shows", "stream_icon", "", "last_modified", "1600000000",
                "favourite", false, "parental_control", false, "last_watched", 0L);
    }

    /** The long-press popup an adapter keeps in its PopupWindow field, once it shows. */
    public static PopupWindow shownPopup(Object adapter) {
        // A one-element array lets the polling lambda hand the field value out, because a local
        // captured by a lambda must be effectively final.
        PopupWindow[] popup = new PopupWindow[1];
        TestBackend.waitFor(() -> {
            try {
                // Only fields declared on the adapter's own class are scanned, not inherited ones.
                // If more than one has type PopupWindow, the last one read wins. The scan repeats
                // on every poll, so it picks up a field that is set only once the long press shows
                // its menu.
                for (java.lang.reflect.Field field : adapter.getClass().getDeclaredFields()) {
                    if (field.getType() != PopupWindow.class) continue;
                    field.setAccessible(true);
                    popup[0] = (PopupWindow) field.get(adapter);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Polling goes on until the field holds a popup that is also showing.
            return popup[0] != null && popup[0].isShowing();
        });
        return popup[0];
    }

    /** Taps the option of a long-press popup that has this label. */
    public static void tapOption(PopupWindow popup, String label) {
        RecyclerView options = popup.getContentView().findViewById(R.id.recycler_popup);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) options.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The popup list is not laid out. Each position gets a fresh holder of view type 0,
            // which is bound and has its label read, so this relies on the list using a single
            // view type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(options, 0);
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.text_popup_item)).getText().toString().equals(label)) {
                // Only the first row whose text equals the label exactly is clicked.
                holder.itemView.performClick();
                return;
            }
        }
        // The test fails when no row carries the label.
        throw new AssertionError("No option " + label);
    }

    /** A finger's tap at the middle of the view, dispatched to its activity's window. */
    public static void touch(Activity activity, View view) {
        // Pending main-thread work runs first, so the view has its final layout and location
        // before its coordinates are read.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a 200 by 100 view placed at (40, 60) is tapped at
        // (140, 110).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one position and one downTime, and the up comes 50 ms later, which is
        // well short of the long-press timeout.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click's posted work is drained, so the assertions that follow see its effects.
        ShadowLooper.idleMainLooper();
    }

    public static String string(int id) {
        // Looks the resource up through the application context, so a label matches the text the
        // screens show under the same configuration.
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(id);
    }
}
