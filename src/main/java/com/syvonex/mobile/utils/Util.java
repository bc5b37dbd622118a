/*
 * Logs under a fixed tag and answers two device questions through Android system services: which
 * country code to use, picked from the network, then the SIM, then the locale, and whether a
 * network is connected.
 */
package com.syvonex.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

public class Util {

    private static final String TAG = "Syvonex";

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The network's country, else the SIM's, else the locale's; never null.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getNetworkCountryIso() : null;
        // The SIM is asked only when the network gave no country.
        if (StringUtil.isEmpty(country) && telephony != null) {
            country = telephony.getSimCountryIso();
        }
        if (StringUtil.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Lower-casing with Locale.US keeps the code the same whatever the device language is.
        return country == null ? "" : country.toLowerCase(Locale.US);
    }

    public static boolean internetConectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // False when the service is missing or there is no active network.
        return info != null && info.isConnected();
    }
}
