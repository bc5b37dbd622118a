/*
 * Reads facts about the running app and the device through the package manager. It gives the app's
 * package name, tells whether that name is among installed packages passing the flag test in
 * isApplicationPreInstalled, and builds a readable device name.
 */
package com.alvevo.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class ProductUtil {

    private Context context;
    private PackageManager pm;

    public ProductUtil(Context context) {
        this.context = context;
        pm = context.getPackageManager();
    }

    /*
    **   Gets package name
    */
    public String getPackageName() {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 request no extra fields; only packageName is read.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.packageName;
    }

    /*
    **  Is product pre installed
    */
    public boolean hasProductPreInstalled() {
        List<String> applications = getPreInstalledApps();
        for (String packageName : applications) {
            // getPackageName runs again for each listed package, and the first match returns true.
            if (packageName.equals(getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /*
    **  Finds pre-installed packages
    */
    private List<String> getPreInstalledApps() {
        List<String> result = new ArrayList<>();
        List<ApplicationInfo> packages;
        // Lists every installed application. GET_META_DATA also asks for each app's metadata
        // bundle.
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            if (isApplicationPreInstalled(packageInfo)) {
                // packageName is collected, and hasProductPreInstalled compares these values with
                // the package name.
                result.add(packageInfo.packageName);
            }
        }
        return result;
    }

    private static boolean isApplicationPreInstalled(ApplicationInfo appInfo) {
        // Writes flags as decimal text, parses that text as base 16 and keeps the package when the
        // result is odd. For example, flags 1 gives "1", which reads as 1, odd, so true.
        return (appInfo != null)
                && ((Long.valueOf(String.valueOf(appInfo.flags), 16) % 2) != 0);
    }

    /*
     *   Gets the device name
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // For example, manufacturer "abc" with model "abc Z5" gives "Abc Z5", and model "Z5" also
        // gives "Abc Z5".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    private String capitalize(String s) {
        // Null or empty input gives an empty string; only the first character changes case.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
