/*
 * Posts a system notification saying an update is available, which opens this app's store listing
 * when tapped. The small icon comes from the caller, or from the store when none is given.
 */
package com.alvevo.lib.updatechecker.notice;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.alvevo.lib.R;
import com.alvevo.lib.updatechecker.store.Store;

public class Notification {

    @SuppressWarnings("deprecation")
    public static void show(Context context, Store store, int iconResId) {
        // Tapping opens a market details URI built from this app's own package name.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())),
                Intent.FILL_IN_ACTION);
        // Stays null if the package lookup fails, which leaves the notification without a title.
        String app_name = null;
        try {
            PackageManager pm = context.getPackageManager();
            app_name = pm.getApplicationInfo(context.getPackageName(), 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setTicker(context.getString(R.string.updateChecker_notice_newUpdateAvailable))
                .setContentTitle(app_name)
                .setContentText(context.getString(R.string.updateChecker_notice_newUpdateAvailable))
                .setContentIntent(pendingIntent)
                .build();

        // An icon id of 0 means none was supplied, so the store value decides the icon.
        if (iconResId == 0) {
            if (store == Store.GOOGLE_PLAY) {
                builder.setSmallIcon(R.drawable.ic_stat_play_store);
            } else if (store == Store.AMAZON) {
                builder.setSmallIcon(R.drawable.ic_stat_amazon);
            }
        } else {
            builder.setSmallIcon(iconResId);
        }

        android.app.Notification note = builder.build();
        // Assignment replaces any flags the builder set, keeping only auto-cancel so a tap
        // dismisses the notification.
        note.flags = android.app.Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With a fixed id of 0, each call replaces the previous notification rather than adding
        // another.
        notificationManager.notify(0, note);
    }

}
