package hotchemi.android.rate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Store links for the rate prompt.
 */
final class e {

    private static final String STORE_URI = "market://details?id=";

    private e() {
    }

    /**
     * The store page of the given package.
     */
    static Uri a(String packageName) {
        return Uri.parse(STORE_URI + packageName);
    }

    /**
     * Whether the given package is installed.
     */
    static boolean a(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
