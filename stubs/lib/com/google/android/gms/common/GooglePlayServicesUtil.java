// Stand-in for Google Play services' GooglePlayServicesUtil, which tells whether Play services
// are available (no Play services here): they always count as available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

    /** 0 is SUCCESS. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    /** Missing, out of date, disabled or invalid services. */
    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
