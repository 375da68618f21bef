/*
 * Shows reminder sections (currently running, today, tomorrow, future, ended) as rows of an outer
 * list, one row per entry in items, where each row's view type picks which of five reminder lists
 * it shows in a nested grid. A row's content is built once, in the RecordingViewHolder
 * constructor, when the outer adapter creates the holder; binding only logs. Long-pressing a
 * reminder opens a popup with delete and close. Confirming delete removes the entry from the
 * shared list, refreshes the inner adapter, deletes the database row off the main thread, cancels
 * its alarm and calls the OnDataChangedListener. Clicking a currently running reminder opens the
 * player activity with the connection info.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.RemainderTVActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.RemindersFragment;
import com.ixsalin.iptv.android.models.BaseFakeModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.ViewWrapper;
import com.ixsalin.iptv.android.services.MyIntentService;
import com.stream.telecast.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter: items decides the row count and each row's view type, while the five reminder
 * lists are kept as the references the caller passed, so removals made here also change the
 * caller's lists.
 */
public class RecordingMultiAdapter extends RecyclerView.Adapter {
    public static final String TAG = "RecordingMultiAdapter";
    /**
     * Reminders shown by the ENDED row.
     */
    public List<LiveChannelModelforsc> alreadyReminders;
    /**
     * Reminders shown by the FUTURE row.
     */
    public List<LiveChannelModelforsc> futureReminders;
    /**
     * Reminders shown by the TODAY row.
     */
    public List<LiveChannelModelforsc> todayReminders;
    /**
     * Height and width of the default display in pixels, filled once in the constructor.
     */
    public int windowHeight;
    public int windowWidth;
    /**
     * Reminders shown by the TOMORROW row.
     */
    public List<LiveChannelModelforsc> tomorrowReminders ;
    /**
     * Reminders shown by the CURRENT row; these are the only ones that start playback on click.
     */
    public List<LiveChannelModelforsc> currentReminders;
    /**
     * Only its size and each element's view type are read here; the elements carry no reminder
     * data used by this class.
     */
    public ArrayList<BaseFakeModel> items;
    public int limit = 150;
    public Context context;
    /**
     * Called after a delete is confirmed so the owner can react; may be null, which is checked
     * before each call.
     */
    public OnDataChangedListener listener;
    /**
     * Handed to the player activity as an extra when a current reminder is clicked.
     */
    public ConnectionInfoModel connectionInfo;

    /**
     * The context must be an Activity, because it is cast to one to reach the window manager; any
     * other Context type throws ClassCastException here.
     */
    public RecordingMultiAdapter(ConnectionInfoModel connectionInfoModel, ArrayList<BaseFakeModel> baseFakeModelArrayList, List<LiveChannelModelforsc> mListforalready, List<LiveChannelModelforsc> mListforfuture, List<LiveChannelModelforsc> mListfortoday, List<LiveChannelModelforsc> mListfortomorrow, List<LiveChannelModelforsc> mListforcurrent, Context context, OnDataChangedListener listener) {
        this.connectionInfo = connectionInfoModel;
        this.items = baseFakeModelArrayList;
        this.alreadyReminders = mListforalready;
        this.futureReminders = mListforfuture;
        this.todayReminders = mListfortoday;
        this.tomorrowReminders = mListfortomorrow;
        this.currentReminders = mListforcurrent;
        this.context = context;
        this.listener =listener;

        // getMetrics fills the metrics object with the default display's size in pixels, which is
        // then copied into the two fields.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        windowHeight = metrics.heightPixels;
        System.out.println("window height"+windowHeight);
        windowWidth = metrics.widthPixels;


    }


    /**
     * One row per item, so five items give five sections; the size is logged on every call.
     */
    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: "+items.size() );
        return items.size();
    }
    /**
     * The item's own view type is returned unchanged and arrives as viewType in
     * onCreateViewHolder, where it picks the section.
     */
    @Override
    public int getItemViewType(int position) {
        Log.e(TAG, "getItemViewType:qqq "+items.get(position).getViewType() );
        Log.e(TAG, "getItemViewType:aaa "+position );
        return items.get(position).getViewType();
    }

    /**
     * Nothing is bound here: each row fills its content in the RecordingViewHolder constructor, so
     * a reused holder keeps the list it was built for, which matches because each view type always
     * maps to the same list.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {

        Log.e(TAG, "onBindViewHolder: listPosition"+listPosition );
    }

    /**
     * The row view is wrapped in ViewWrapper so a plain view can serve as a RecyclerView holder;
     * the view type is passed on to choose the section.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewWrapper<>(new RecordingViewHolder(this, context, viewType));
    }

    /**
     * A FrameLayout that builds one reminder section in its constructor; being an inner class, it
     * reads the outer adapter's lists, context, listener and connection info directly.
     */
    public class RecordingViewHolder extends FrameLayout {
        /**
         * The popup last shown by this row; it is dismissed before a new one is made, so one row
         * never has two open.
         */
        public PopupWindow popupWindow;
        /**
         * Index of the grid child that last received selection, updated by the grid's selection
         * listener.
         */
        public int selectedPosition;
        public LinearLayout layout;
        public TextView titleText;
        public TextView countText;
        public TextView emptyText;
        public VerticalGridView gridView;
        /**
         * Set only when the section's list is non-empty; the click listeners read this field, so
         * they act on this row's adapter.
         */
        public RemainderAdapter innerAdapter;

        /**
         * Every known view type inflates the same layout and differs only in which list, title and
         * empty message it uses.
         */
        public RecordingViewHolder(final RecordingMultiAdapter adapter, @NonNull final Context context, int viewType) {
            super(context);
            switch (viewType) {
                case RemindersFragment.CURRENT:
                    // Passing this as the root attaches the inflated layout as a child of this
                    // FrameLayout, so findViewById below searches it.
                    inflate(context, R.layout.layoutrecording, this);
                    layout = findViewById(R.id.rcldashvoardvideos);
                    titleText = findViewById(R.id.txtfreelable);
                    countText = findViewById(R.id.txthowmuch);
                    gridView = findViewById(R.id.recyclerView);
                    emptyText = findViewById(R.id.text_no_data);

                    // The count label is the list size joined directly to the reminders string,
                    // e.g. a size of 3 gives "3" followed by that string with no separator added
                    // in code.
                    countText.setText(currentReminders.size() + RecordingMultiAdapter.this.context.getResources().getString(R.string.reminders));
                    titleText.setText(RecordingMultiAdapter.this.context.getResources().getString(R.string.currently_running_reminder));

                    // An empty list shows the message and hides the grid; otherwise the grid is
                    // shown and given an inner adapter over the same list object.
                    if (currentReminders == null || currentReminders.isEmpty()){
                        emptyText.setVisibility(VISIBLE);
                        emptyText.setText(RecordingMultiAdapter.this.context.getResources().getString(R.string.no_reminder_found_for_current));
                        gridView.setVisibility(GONE);
                    } else{
                        emptyText.setVisibility(GONE);
                        gridView.setVisibility(VISIBLE);
                        // The inner adapter holds this same list, so a removal done by
                        // showDeleteConfirmation is visible to it once it is notified.
                        innerAdapter = new RemainderAdapter(RecordingMultiAdapter.this.context, currentReminders, new RemainderAdapter.OnRemainderClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                // The position indexes the same list that was handed to the inner
                                // adapter.
                                LiveChannelModelforsc liveChannelModel = currentReminders.get(position);
                                View view = holder.itemView;
                                if (view != null) {
                                    // The innerAdapter field is passed so that a confirmed delete
                                    // can refresh this grid.
                                    showPopupMenu(view, currentReminders, position, innerAdapter);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                                // Clicking a currently running reminder starts playback of the
                                // reminder at that index.
                                playChannel(currentReminders, holder, position);
                            }
                        });
                        // Records which grid child is selected; the super call keeps the base
                        // listener's handling.
                        gridView.setOnChildViewHolderSelectedListener(new ChildSelectionListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                selectedPosition = position;
                            }
                        });
                        // The grid is given a vertical LinearLayoutManager, so reminders are
                        // stacked one per line.
                        gridView.setLayoutManager(new LinearLayoutManager(RecordingMultiAdapter.this.context));
                        gridView.setAdapter(innerAdapter);
                    }
                    break;

                // Same steps as CURRENT, but over todayReminders with a literal title; clicks do
                // nothing and only long-press acts.
                case RemindersFragment.TODAY:
                    inflate(context, R.layout.layoutrecording, this);
                    layout = findViewById(R.id.rcldashvoardvideos);
                    titleText = findViewById(R.id.txtfreelable);
                    countText = findViewById(R.id.txthowmuch);
                    gridView = findViewById(R.id.recyclerView);
                    emptyText = findViewById(R.id.text_no_data);

                    countText.setText(todayReminders.size() + RecordingMultiAdapter.this.context.getResources().getString(R.string.reminders));
                    titleText.setText("Today");

                    if (todayReminders == null || todayReminders.isEmpty()) {
                        emptyText.setVisibility(VISIBLE);
                        emptyText.setText(RecordingMultiAdapter.this.context.getResources().getString(R.string.no_reminder_found_for_today));
                        gridView.setVisibility(GONE);
                    } else {
                        emptyText.setVisibility(GONE);
                        gridView.setVisibility(VISIBLE);
                        innerAdapter = new RemainderAdapter(RecordingMultiAdapter.this.context, todayReminders, new RemainderAdapter.OnRemainderClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc liveChannelModelforsc = todayReminders.get(position);
                                View view = holder.itemView;
                                if (view != null) {
                                    showPopupMenu(view, todayReminders, position, innerAdapter);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }
                        });
                        gridView.setOnChildViewHolderSelectedListener(new ChildSelectionListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                selectedPosition = position;
                            }
                        });
                        gridView.setLayoutManager(new LinearLayoutManager(RecordingMultiAdapter.this.context));
                        gridView.setAdapter(innerAdapter);
                    }
                    break;

                // Same steps over tomorrowReminders; title and empty message are set from resource
                // ids through setText(int).
                case RemindersFragment.TOMORROW:
                    inflate(context, R.layout.layoutrecording, this);
                    titleText = findViewById(R.id.txtfreelable);
                    countText = findViewById(R.id.txthowmuch);
                    countText.setText(tomorrowReminders.size() + RecordingMultiAdapter.this.context.getResources().getString(R.string.reminders));
                    gridView = findViewById(R.id.recyclerView);
                    titleText.setText(R.string.tomorrow);
                    emptyText = findViewById(R.id.text_no_data);

                    if (tomorrowReminders == null || tomorrowReminders.isEmpty()) {
                        emptyText.setVisibility(VISIBLE);
                        gridView.setVisibility(GONE);
                        emptyText.setText(R.string.no_reminder_found_for_tomorrow);
                    } else {
                        emptyText.setVisibility(GONE);
                        gridView.setVisibility(VISIBLE);
                        innerAdapter = new RemainderAdapter(RecordingMultiAdapter.this.context, tomorrowReminders, new RemainderAdapter.OnRemainderClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc liveChannelModel = tomorrowReminders.get(position);
                                View view = holder.itemView;
                                if (view != null) {
                                    showPopupMenu(view, tomorrowReminders, position, innerAdapter);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }
                        });
                        gridView.setOnChildViewHolderSelectedListener(new ChildSelectionListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                selectedPosition = position;
                            }
                        });
                        gridView.setLayoutManager(new LinearLayoutManager(RecordingMultiAdapter.this.context));
                        gridView.setAdapter(innerAdapter);
                    }
                    break;

                // Unlike the other sections, an empty future list hides the title, count and grid
                // instead of showing an empty message.
                case RemindersFragment.FUTURE:
                    inflate(context, R.layout.layoutrecording, this);
                    titleText = findViewById(R.id.txtfreelable);
                    countText = findViewById(R.id.txthowmuch);
                    gridView = findViewById(R.id.recyclerView);
                    emptyText = findViewById(R.id.text_no_data);

                    if (futureReminders == null || futureReminders.isEmpty()) {
                        titleText.setVisibility(GONE);
                        gridView.setVisibility(GONE);
                        countText.setVisibility(GONE);

                    } else {
                        // The count and title are set only when there are future reminders, since
                        // the header is hidden otherwise.
                        countText.setText(futureReminders.size() + RecordingMultiAdapter.this.context.getResources().getString(R.string.reminders));
                        titleText.setText("Future");
                        emptyText.setVisibility(GONE);
                        innerAdapter = new RemainderAdapter(RecordingMultiAdapter.this.context, futureReminders, new RemainderAdapter.OnRemainderClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc liveChannelModel = futureReminders.get(position);
                                View view = holder.itemView;
                                if (view != null) {
                                    showPopupMenu(view, futureReminders, position, innerAdapter);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }
                        });
                        gridView.setOnChildViewHolderSelectedListener(new ChildSelectionListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                selectedPosition = position;
                            }
                        });
                        gridView.setLayoutManager(new LinearLayoutManager(RecordingMultiAdapter.this.context));
                        gridView.setAdapter(innerAdapter);
                    }
                    break;

                // Shows reminders that have already fired, from alreadyReminders.
                case RemindersFragment.ENDED:
                    inflate(context, R.layout.layoutrecording, this);
                    titleText = findViewById(R.id.txtfreelable);
                    countText = findViewById(R.id.txthowmuch);
                    countText.setText(alreadyReminders.size() + RecordingMultiAdapter.this.context.getResources().getString(R.string.reminders));
                    gridView = findViewById(R.id.recyclerView);
                    titleText.setText(R.string.reminded_and_ended);
                    emptyText = findViewById(R.id.text_no_data);

                    if (alreadyReminders == null || alreadyReminders.isEmpty()) {
                        emptyText.setText(R.string.no_reminder_found);
                        emptyText.setVisibility(VISIBLE);
                        gridView.setVisibility(GONE);
                    } else {
                        emptyText.setVisibility(GONE);
                        gridView.setVisibility(VISIBLE);
                        innerAdapter = new RemainderAdapter(RecordingMultiAdapter.this.context, alreadyReminders, new RemainderAdapter.OnRemainderClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc liveChannelModel = alreadyReminders.get(position);
                                View view = holder.itemView;
                                if (view != null) {
                                    showPopupMenu(view, alreadyReminders, position, innerAdapter);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }
                        });
                        gridView.setOnChildViewHolderSelectedListener(new ChildSelectionListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                selectedPosition = position;
                            }
                        });
                        gridView.setLayoutManager(new LinearLayoutManager(RecordingMultiAdapter.this.context));
                        gridView.setAdapter(innerAdapter);
                    }
                    break;

                // An unknown view type inflates nothing, so the row stays an empty FrameLayout and
                // every view field stays null.
                default:
                    break;
            }
        }
        /**
         * Builds a popup listing delete and close for the reminder at position in the given list;
         * width comes from a dimension resource and height wraps the list.
         */
        public final void showPopupMenu(View anchorView, final List<LiveChannelModelforsc> arrayList, final int position, final RemainderAdapter innerAdapter) {

            // Closes any popup this row already has open before a new one replaces it.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.layout_popup, null);
            RecyclerView recyclerView = popupView.findViewById(R.id.recycler_popup);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            int popupWidth = (int) context.getResources().getDimension(R.dimen.popup_dialog_width);
            int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Created focusable, so the popup takes key focus from the grid while it is open.
            popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, true);

            // Reading the reminder first means a position outside the list throws here, before
            // anything is shown.
            LiveChannelModelforsc liveChannelModel = arrayList.get(position);

            List<String> options = new ArrayList<>();
                options.add(context.getString(R.string.str_delete));

            options.add(context.getString(R.string.popup_close));
            // The chosen option is matched by its label text, so only the delete label opens the
            // confirmation and close just falls through to dismiss.
            PopupMenuAdapter adapter = new PopupMenuAdapter(context, options, (holder, index) -> {
                String option = options.get(index);
                if (option.equals(context.getString(R.string.str_delete))) {
                    showDeleteConfirmation("", arrayList, position, innerAdapter);
                }
                // The popup is dismissed after every choice, including right after the delete
                // dialog has been requested.
                popupWindow.dismiss();
            });
            recyclerView.setAdapter(adapter);
            if (popupWindow != null && anchorView != null) {
                // showAsDropDown places the popup below the anchor's bottom-left, so a negative
                // height moves it up level with the anchor's top; e.g. a 400 by 80 anchor puts the
                // popup 200 px right of the anchor's left edge, at its top.
                int xOffset = (anchorView.getWidth() / 2);
                int yOffset = -anchorView.getHeight();
                popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
            }
        }

        /**
         * Asks for confirmation; only on confirm is the reminder removed from the list, deleted
         * from storage, its alarm cancelled and the listener told.
         */
        public final void showDeleteConfirmation(String message, final List<LiveChannelModelforsc> arrayList, final int position, final RemainderAdapter innerAdapter) {
            DialogHelper.showConfirmDialog(context, message, new OnConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // The reminder is read before removal so the object deleted from storage is
                    // the one that sat at this index.
                    LiveChannelModelforsc reminder = arrayList.get(position);
                    if (innerAdapter!=null){
                        // Removal from the shared list happens only when an inner adapter exists;
                        // the database delete and the listener call run either way.
                        arrayList.remove(position);
                        // A full refresh is used because removing one entry shifts every later
                        // index.
                        innerAdapter.notifyDataSetChanged();
                    }
                    deleteReminder(reminder);
                    if (listener != null){
                        // Runs right after the background task is started, so the database may
                        // still hold the row when the listener reacts.
                        listener.onDataChanged();
                    }
                }
            });
        }
        /**
         * Does nothing for null; otherwise deletes the row off the main thread, then cancels the
         * alarm and shows a toast back on the main thread.
         */
        @SuppressLint("StaticFieldLeak")
        public final void deleteReminder(final LiveChannelModelforsc liveChannelModelforsc) {
            if (liveChannelModelforsc != null) {
                new BackgroundTask<Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        // The row is deleted by the reminder's uid.
                        AppDatabase.getInstance(context).deleteByUid(liveChannelModelforsc.getUid());
                        return null;
                    }


                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // AlarmManager.cancel removes alarms whose PendingIntent matches this one,
                        // meaning the same request code and an intent for the same component;
                        // extras are ignored in that match.
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        Intent intent = new Intent(context, MyIntentService.class);
                        PendingIntent pendingIntent;
                        // From Android 12 (API S) on, a PendingIntent must state whether it is
                        // mutable, so FLAG_MUTABLE is used there and FLAG_UPDATE_CURRENT on older
                        // versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            Log.e(TAG, "newNotification if....: ");
                            // The long uid is cast to int for the request code, so only its low 32
                            // bits count; e.g. uid 4294967297 gives request code 1.
                            pendingIntent = PendingIntent.getBroadcast(context, (int) liveChannelModelforsc.getUid(), intent, PendingIntent.FLAG_MUTABLE);
                        } else {
                            pendingIntent = PendingIntent.getBroadcast(context, (int) liveChannelModelforsc.getUid(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        if (pendingIntent != null) {
                            alarmManager.cancel(pendingIntent);
                        }
                        // The toast is shown after the cancel step, whether or not any alarm
                        // matched.
                        Toast.makeText(context, "Reminder Removed Successfully", Toast.LENGTH_SHORT).show();
                    }
                }.execute();

            }
        }

        /**
         * Opens the player activity for the reminder at position, passing the connection info, the
         * group name "all", the full-screen live media type and the reminder itself.
         */
        public final void playChannel(List<LiveChannelModelforsc> reminders, RecyclerView.ViewHolder holder, int position) {


            LiveChannelModelforsc liveStreamDBModel = reminders.get(position);

            Intent intent = new Intent(context, RemainderTVActivity.class);
            // putExtra takes these objects only through its Serializable or Parcelable overloads,
            // so both model types must implement one of those.
            intent.putExtra("connectionInfoModel", connectionInfo);
            intent.putExtra("currentlySelectedGroupName", "all");
            intent.putExtra("media_type", "live_fullscreen");
            intent.putExtra("currentPlayingChannel", liveStreamDBModel);
            // No new-task flag is needed because the constructor requires the context to be an
            // Activity.
            context.startActivity(intent);
        }
    }

    /**
     * Single callback, made after a delete is confirmed, so the owner can refresh its data.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

}
