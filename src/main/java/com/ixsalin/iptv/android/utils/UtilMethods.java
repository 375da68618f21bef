/*
 * Stateless static helpers for logging, URL and date text, screen sizes and the parental PIN
 * check. The date helpers build a new SimpleDateFormat per call, so no format instance is shared
 * across threads.
 */
package com.ixsalin.iptv.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.WindowManager;

import com.ixsalin.iptv.android.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UtilMethods {

    public static void log(String tag, String message) {
        // String.valueOf keeps a null message printable by logging the text "null".
        Log.d(tag, String.valueOf(message));
    }

    /** The URL as typed, without surrounding blanks and trailing slashes. */
    public static String cleanUrl(String url) {
        String cleaned = url.trim();
        while (cleaned.endsWith("/")) cleaned = cleaned.substring(0, cleaned.length() - 1);
        return cleaned;
    }

    /** Parses a UTC date with the given pattern; 0 when it can't be read. */
    public static long dateToMillis(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse reads from the start and may ignore trailing text; with pattern "yyyy-MM-dd",
            // "1970-01-02" gives 86400000.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            log("UtilMethods", "Unreadable date " + date);
            return 0;
        }
    }

    /** An epoch-seconds date (as the portal sends "added") as "dd-MMM-yyyy HH:mm:ss"; other text as it is. */
    public static String formatDate(String date) {
        try {
            long seconds = Long.parseLong(date.trim());
            // No zone is set, so the device's zone and locale apply; "60" becomes 60000 ms, one
            // minute past the epoch. A null date ends in the caught NullPointerException and
            // returns null.
            return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return date;
        }
    }

    /** Whether a locked item asks for the parental PIN: so while a PIN is set. */
    public static boolean requiresPin(long connectionId) {
        return !MyApplication.getInstance().getPrefManager().getParentalPin().isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than a context's: at density 2.0, 8 dp gives 16
        // px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A TV screen stays on while it shows. */
    public static void setupActivity(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Whether time lies in [start, end). */
    public static boolean isTimeInRange(long time, long start, long end) {
        // The end is exclusive, so a time exactly at end is out and two back-to-back ranges never
        // both match.
        return time >= start && time < end;
    }

    /** A time as the portal's time-shift takes it ("yyyy-MM-dd:HH-mm"), in the account's time zone. */
    public static String formatDateTime(long millis, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        // An unknown zone name makes TimeZone fall back to GMT; 0 ms in "UTC" gives
        // "1970-01-01:00-00".
        format.setTimeZone(TimeZone.getTimeZone(timezone));
        return format.format(new Date(millis));
    }
}
