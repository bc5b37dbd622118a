/*
 * Collects, once per construction, the values sent as request headers: the fixed strings and Build
 * fields come from field initialisers, while the push token, language, app version and carrier
 * codes are read through the given context in the constructor.
 */
package com.syvonex.mobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.syvonex.mobile.preferences.PreferenceManager;

import java.util.Locale;

/**
 * The device and app values that every REST request sends as headers, read when it is built.
 */
public class HeaderConstant {

    public final String ACCEPT = "application/json";
    public final String PUSH_TOKEN;
    public final String APP_VERSION;
    public final String APP_PLATFORM = "android";
    public final String APP_PLATFORM_VERSION = Build.VERSION.RELEASE;
    public final String APP_LANGUAGE;
    public final String CARRIER_MCC;
    public final String CARRIER_MNC;
    public final String MANUFACTURE = Build.MANUFACTURER;
    public final String DEVICE = Build.MODEL;
    public final String LOCALE = Locale.getDefault().toString();

    public HeaderConstant(Context context) {
        PUSH_TOKEN = PreferenceManager.getInstance().getGCMId(context);
        APP_LANGUAGE = PreferenceManager.getInstance().getLanguage(context);
        // Stays "" when the package manager cannot find this package, so APP_VERSION is never left
        // unassigned.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Util.log(e.getMessage());
        }
        APP_VERSION = version;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony != null ? telephony.getNetworkOperator() : null;
        // The network operator string is the MCC followed by the MNC, so "310260" gives MCC "310"
        // and MNC "260"; a null or three-character string leaves both "".
        boolean known = operator != null && operator.length() > 3;
        CARRIER_MCC = known ? operator.substring(0, 3) : "";
        CARRIER_MNC = known ? operator.substring(3) : "";
    }
}
