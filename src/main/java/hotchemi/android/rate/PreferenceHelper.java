package hotchemi.android.rate;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Stored state of the rate prompt: install date, launch count, the last "later" and whether the
 * user still agrees to be asked.
 */
final class PreferenceHelper {

    private static final String PREF_FILE_NAME = "android_rate_pref_file";
    private static final String KEY_INSTALL_DATE = "android_rate_install_date";
    private static final String KEY_LAUNCH_TIMES = "android_rate_launch_times";
    private static final String KEY_IS_AGREE_SHOW_DIALOG = "android_rate_is_agree_show_dialog";
    private static final String KEY_REMIND_INTERVAL = "android_rate_remind_interval";

    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Sets whether the prompt may still be shown; false stops it for good.
     */
    static void setAgreeShowDialog(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean(KEY_IS_AGREE_SHOW_DIALOG, isAgree).apply();
    }

    static boolean getIsAgreeShowDialog(Context context) {
        return prefs(context).getBoolean(KEY_IS_AGREE_SHOW_DIALOG, true);
    }

    /**
     * Stores now as the time of the last "later".
     */
    static void setRemindInterval(Context context) {
        prefs(context).edit().putLong(KEY_REMIND_INTERVAL, new Date().getTime()).apply();
    }

    /**
     * Time of the last "later" in ms, 0 when never.
     */
    static long getRemindInterval(Context context) {
        return prefs(context).getLong(KEY_REMIND_INTERVAL, 0);
    }

    /**
     * Stores now as the install date.
     */
    static void setInstallDate(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_DATE, new Date().getTime()).apply();
    }

    static long getInstallDate(Context context) {
        return prefs(context).getLong(KEY_INSTALL_DATE, 0);
    }

    static void setLaunchTimes(Context context, int launchTimes) {
        prefs(context).edit().putInt(KEY_LAUNCH_TIMES, launchTimes).apply();
    }

    static int getLaunchTimes(Context context) {
        return prefs(context).getInt(KEY_LAUNCH_TIMES, 0);
    }

    /**
     * True until an install date has been stored.
     */
    static boolean isFirstLaunch(Context context) {
        return prefs(context).getLong(KEY_INSTALL_DATE, 0) == 0;
    }
}
