package com.ixsalin.iptv.android.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class UtilMethods {

    public static void log(String tag, String message) {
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
            return format.parse(date).getTime();
        } catch (ParseException e) {
            log("UtilMethods", "Unreadable date " + date);
            return 0;
        }
    }
}
