/*
 * Gathers the host app's package name and version name and the default locale's language, which
 * asset requests send as query values.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * The app and device a request comes from, sent with every asset request.
 */
final class ClientInfo {

    final String packageName;
    final String appVersion;
    final String language;

    private ClientInfo(String packageName, String appVersion, String language) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.language = language;
    }

    static ClientInfo from(Context context) {
        String version = "";
        try {
            // If the package manager cannot find this package, the version is sent as an empty
            // string instead of failing.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays empty
        }
        return new ClientInfo(context.getPackageName(), version, Locale.getDefault().getLanguage());
    }
}
