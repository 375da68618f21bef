/*
 * Binds a list of LiveChannelModelforsc items into card rows of a RecyclerView. Each row shows the
 * programme title with a dimmer channel name, a description, an icon, the start-end range and a
 * status worked out against the current clock. formatTime and getTimeDifference build the time
 * text, and row clicks and long presses go to an OnRemainderClickListener. The channels list,
 * listener, inflater and context are set in the constructor and shared by every bind.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RemainderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "RemainderAdapter";
    public List<LiveChannelModelforsc> channels;
    public OnRemainderClickListener listener;
    public LayoutInflater inflater;
    public static final int VIEW_TYPE_REMINDER = 210211;
    public static final int VIEW_TYPE_OTHER = 210212;
    public Context context;
    public SimpleDateFormat startTimeFormat;
    public SimpleDateFormat endTimeFormat;

    /**
     * channels must be non-null because its size is logged right away. The field keeps the same
     * list reference, so later changes to that list reach getItemCount and onBindViewHolder.
     */
    public RemainderAdapter(Context context, List<LiveChannelModelforsc> channels, OnRemainderClickListener listener) {
        this.context = context;
        this.channels = channels;
        Log.e(TAG, "RemainderAdapter: list:" + channels.size());

        this.listener = listener;
        // One inflater taken from the context is reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        // Both formats come from DateFormats using the adapter's context and are built once per
        // adapter.
        startTimeFormat = DateFormats.getStartTimeFormat(this.context);
        endTimeFormat = DateFormats.getEndTimeFormat(this.context);



    }

    /**
     * Takes epoch milliseconds as a decimal string and renders them in the device's default time
     * zone as day, three-letter month, year and 24-hour time. Locale.US keeps the month
     * abbreviation in English whatever the device locale. A non-numeric string makes
     * Long.parseLong throw NumberFormatException.
     */
    public static String formatTime(String mils) {


        DateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
        TimeZone timeZone = TimeZone.getDefault();
        format.setTimeZone(timeZone);

        Date resultDate = new Date(Long.parseLong(mils));
        return format.format(resultDate);
    }


    /**
     * Looks up the card's views once per created holder, so each bind only sets content.
     */
    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        public TextView channelName, startTime, endTime, description;
        public ImageView channelLogo;
        public TextView programStatus, channelStatus;

        public RecordingViewHolder(View v) {
            super(v);
            Log.e(TAG, "RecordingViewHolder: called");
            channelName = v.findViewById(R.id.txt_channelname);
            startTime = v.findViewById(R.id.txt_starttime);
            endTime = v.findViewById(R.id.text_endtime);
            description = v.findViewById(R.id.txt_des);
            channelLogo = v.findViewById(R.id.channel_logo);
            programStatus = v.findViewById(R.id.txt_proramstatus);
            channelStatus = v.findViewById(R.id.txt_cloudfun);


        }
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        UtilMethods.log("recy1212_", "onBindViewHolder");
        // position indexes channels directly, so it must be below getItemCount.
        LiveChannelModelforsc liveChannelModelforsc = channels.get(position);
        Log.e(TAG, "onBindViewHolder: liveChannelModelforsc:" + liveChannelModelforsc);

        // The cast holds because onCreateViewHolder only ever creates RecordingViewHolder
        // instances.
        RecordingViewHolder recordingViewHolder = (RecordingViewHolder) holder;

        //channel name
        SpannableString recordedProgramName = new SpannableString(liveChannelModelforsc.getProgramme_title());
        // The title is opaque white over its whole length, and the appended " / name" uses
        // #80ffffff, white at about half alpha. Because each string carries its own span, append
        // keeps both colours in one TextView.
        recordedProgramName.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0,
                recordedProgramName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String channel_name = " / " + liveChannelModelforsc.getName();
        SpannableString channelNam = new SpannableString(channel_name);
        channelNam.setSpan(new ForegroundColorSpan(Color.parseColor("#80ffffff")), 0,
                channelNam.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recordingViewHolder.channelName.setText(recordedProgramName);
        recordingViewHolder.channelName.append(channelNam);

        //description
        if (liveChannelModelforsc.getProgramme_desc()!=null){
            recordingViewHolder.description.setText(liveChannelModelforsc.getProgramme_desc());
        }else{
            recordingViewHolder.description.setText("No Description Provided");
        }

        // Selecting these TextViews lets long text scroll when the layout sets marquee
        // ellipsizing.
        recordingViewHolder.description.setSelected(true);
        recordingViewHolder.channelName.setSelected(true);


        //icon
        Glide.with(context).load(liveChannelModelforsc.getStream_icon()).into(recordingViewHolder.channelLogo);


        long startime = liveChannelModelforsc.getStart_time();
        long endtime = liveChannelModelforsc.getEnd_time();
        long curtime = System.currentTimeMillis();
        // Both ends go through String.valueOf so formatTime can parse them back. The whole "start
        // - end" range goes into startTime, and endTime only gets a single space.
        recordingViewHolder.startTime.setText(formatTime(String.valueOf(startime)) + " - " + formatTime(String.valueOf(endtime)));
        recordingViewHolder.startTime.setSelected(true);
        recordingViewHolder.endTime.setText(" ");


        // The branches run in order: a match from isTimeInRange means running, otherwise a future
        // end means coming up, and a past end means ended. The final else is reached only when
        // endtime equals curtime and isTimeInRange returned false.
        if (UtilMethods.isTimeInRange(curtime, startime, endtime)) {
            // getTimeDifference subtracts the target from the current time, so every unit of a
            // future time comes out negative, and replace strips the minus signs. Example: a
            // current time of 10:00 and an end of 11:30 give -1 hour and -30 minutes, which shows
            // as "Running till 1 Hour 30 Min ".
            recordingViewHolder.programStatus.setText("Running" + getTimeDifference(curtime,endtime , " till ").replace("-",""));
        } else if (endtime > curtime) {
            recordingViewHolder.programStatus.setText("Coming Up" + getTimeDifference(curtime,startime , " in ").replace("-",""));
        } else if (endtime < curtime) {
            recordingViewHolder.programStatus.setText("Program Ended");
        } else {
            recordingViewHolder.programStatus.setText("Missed");
        }



        recordingViewHolder.programStatus.setSelected(true);
        recordingViewHolder.channelStatus.setText(liveChannelModelforsc.getChannelstatus());
        recordingViewHolder.channelStatus.setSelected(true);

        // Click listener for item
        recordingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder, position);
                }


            }
        });
        // The long press counts as handled only when a listener exists. With none it returns
        // false, and the view's default handling goes on.
        recordingViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(holder, position);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and every row inflates cardview_remainder without attaching,
        // because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.cardview_remainder, parent, false);
        return new RecordingViewHolder(view);
    }


    /**
     * Splits curtime minus the target into days, hours and minutes by repeated division and
     * remainder. It returns the prefix followed by the non-zero parts in that order, each with its
     * unit and a trailing space. Seconds are computed and logged but left out of the text. Java's
     * remainder keeps the dividend's sign, so a future target makes every part negative or zero.
     * Any exception is logged and gives an empty string.
     */
    public String getTimeDifference(long curtime, long startmilisec, String started) {
        try {
            @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US);


            Date startDate = new Date(curtime);
            String fromDate = format.format(startDate);

            Date endDate = new Date(startmilisec);
            String toDate = format.format(endDate);

            long different = startDate.getTime() - endDate.getTime();

            System.out.println("startDate : " + curtime);
            System.out.println("endDate : " + startmilisec);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            String other_days_str;
            String only_mints_str;
            String only_hrs_str;
            String final_one;
            Log.e(TAG, "printDifference: -----------------------");
            Log.e(TAG, "printDifference: elapsedDays:" + elapsedDays);
            Log.e(TAG, "printDifference: elapsedHours:" + elapsedHours);
            Log.e(TAG, "printDifference: elapsedMinutes:" + elapsedMinutes);
            Log.e(TAG, "printDifference: elapsedSeconds:" + elapsedSeconds);

            // "Day" is singular only when the absolute count is 1. Zero days, hours or minutes are
            // left out, so a gap under one minute returns just the prefix.
            if (elapsedDays == 0) {
                other_days_str = "";
            } else if (Math.abs(elapsedDays) > 1) {
                other_days_str = elapsedDays + " Days ";
            } else {
                other_days_str = elapsedDays + " Day " + "";
            }

            if (elapsedMinutes == 0) {
                only_mints_str = "";
            } else {
                only_mints_str = elapsedMinutes + " Min ";
            }
            if (elapsedHours == 0) {
                only_hrs_str = "";
            } else {

                only_hrs_str = elapsedHours + " Hour ";
            }
            Log.e(TAG, "printDifference: is:" + other_days_str + only_hrs_str + only_mints_str);

            final_one = started + other_days_str + only_hrs_str + only_mints_str;

            return final_one;


        } catch (Exception e) {
            Log.e(TAG, "printDifference: catch:" + e.getMessage());
        }
        return "";
    }

 /**
  * Compares time of day only. Each instant is formatted as HH:mm:ss and parsed back, which drops
  * the date, and all three get the same one-day shift, so their order stays the same. Bounds are
  * exclusive, so a current time equal to start or end gives false. A window whose start time of
  * day is later than its end time of day never matches. A parse failure is logged and returns
  * false.
  */
 public final boolean isTimeBetween(long startime, long endtime, long curtime) {


        try {

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String s = sdf.format(new Date(startime));
            Date date = sdf.parse(s );
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(date);
            startCalendar.add(Calendar.DATE, 1);

            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            String s1 = sdf1.format(new Date(endtime));
            Date date1 = sdf1.parse(s1 );
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(date1);
            endCalendar.add(Calendar.DATE, 1);

            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
            String s2 = sdf2.format(new Date(curtime));
            Date date2 = sdf2.parse(s2 );
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(date2);
            currentCalendar.add(Calendar.DATE, 1);

            Date currentTime = currentCalendar.getTime();

            if (currentTime.after(startCalendar.getTime()) && currentTime.before(endCalendar.getTime())) {
               System.out.println(true);
               return true;
            }


        }catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "checkliesbtwnthistime: catch:" + e.getMessage());
        }
        return false;
    }



    /**
     * Only one view type is ever returned, so every row uses RecordingViewHolder.
     */
    @Override
    public int getItemViewType(final int position) {


          return VIEW_TYPE_REMINDER;


    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so RecyclerView must be notified after the
        // list changes.
        return channels.size();
    }

    // Event click listener
    public interface OnRemainderClickListener {
        /**
         * Called from the row's click listener with the bound holder and its bind-time position.
         */
        void onItemClick(RecyclerView.ViewHolder holder, int position);

        /**
         * Called on a long press. The row reports the press as handled whenever a listener is set.
         */
        void onItemLongClick(RecyclerView.ViewHolder holder, int position);
    }
}
