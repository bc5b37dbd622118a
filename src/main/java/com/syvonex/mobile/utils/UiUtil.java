package com.syvonex.mobile.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class UiUtil {

    private static final String TAG = "Syvonex";
    /** The server's dates: UTC, "yyyy-MM-dd HH:mm:ss". */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static DisplayMetrics getMatricsScreen(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void alert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A server date (UTC) in this device's time zone, same pattern; unparsable text as it is. */
    public static String getDateUTC(String date) {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_DATE, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat(SERVER_DATE, Locale.US).format(utc.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** A local date from getDateUTC as a row shows it, e.g. "05 Mar 2015". */
    public static String convertDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** A local date from getDateUTC as the time from now, e.g. "3 days ago" or "moments from now". */
    public static String beautifyDate(String date) {
        try {
            return new PrettyTime(Locale.US).format(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
