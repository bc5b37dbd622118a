// Stand-in for Google Play services availability (no Play services here):
// com.google.android.gms.common.e is the obfuscated name of GooglePlayServicesUtil. Play services
// always count as available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class e {

    /** isGooglePlayServicesAvailable: 0 is SUCCESS. */
    public static int a(Context context) {
        return 0;
    }

    /** isUserRecoverableError: missing, out of date, disabled or invalid services. */
    public static boolean b(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    /** getErrorDialog */
    public static Dialog a(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
