package hotchemi.android.rate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Store links for the rate prompt.
 */
final class UriHelper {

    private static final String STORE_URI = "market://details?id=";

    private UriHelper() {
    }

    /**
     * The store page of the given package.
     */
    static Uri getGooglePlay(String packageName) {
        return Uri.parse(STORE_URI + packageName);
    }

    /**
     * Whether the given package is installed.
     */
    static boolean isPackageExists(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
