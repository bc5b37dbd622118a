package com.alvevo.lib.updatechecker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alvevo.lib.updatechecker.net.HttpClient;
import com.alvevo.lib.updatechecker.net.OkHttpPlugin;
import com.alvevo.lib.updatechecker.notice.Notification;
import com.alvevo.lib.updatechecker.store.Store;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Compares the installed version with the one on the app's store page and posts a "new update
 * available" notice when the store has a newer one. The store page address is the system property
 * "updatechecker.store.url" (default the Google Play details page) followed by the package name.
 */
public class UpdateChecker {

    private static final String TAG = "UpdateChecker";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final String VERSION_MARKER = "itemprop=\"softwareVersion\"";

    private final Context context;
    private final HttpClient httpClient = new OkHttpPlugin();

    public UpdateChecker(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * Checks on a background thread; the notice, if any, is posted on the main thread.
     */
    public void check() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String installed = context.getPackageManager()
                                          .getPackageInfo(context.getPackageName(), 0).versionName;
                String url = System.getProperty("updatechecker.store.url", STORE_URL) + context.getPackageName();
                String available = parseVersion(read(httpClient.makeHttpCall(url)));
                if (available != null && installed != null && compareVersions(available, installed) > 0) {
                    mainHandler.post(() -> Notification.show(context, Store.GOOGLE_PLAY, 0));
                }
            } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
                Log.w(TAG, "update check failed: " + e);
            }
        }, TAG).start();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * The text of the element marked itemprop="softwareVersion", trimmed; null when absent.
     */
    static String parseVersion(String page) {
        int marker = page.indexOf(VERSION_MARKER);
        if (marker < 0) {
            return null;
        }
        int start = page.indexOf('>', marker);
        int end = start < 0 ? -1 : page.indexOf('<', start);
        if (end < 0) {
            return null;
        }
        String version = page.substring(start + 1, end).trim();
        return version.isEmpty() ? null : version;
    }

    /**
     * Compares dotted versions number by number ("1.10" > "1.9"); a missing part counts as 0 and
     * only the leading digits of a part count ("2b" is 2).
     */
    static int compareVersions(String a, String b) {
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            long numberA = i < partsA.length ? leadingNumber(partsA[i]) : 0;
            long numberB = i < partsB.length ? leadingNumber(partsB[i]) : 0;
            if (numberA != numberB) {
                return numberA > numberB ? 1 : -1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        String trimmed = part.trim();
        while (end < trimmed.length() && end < 18 && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(trimmed.substring(0, end));
    }
}
