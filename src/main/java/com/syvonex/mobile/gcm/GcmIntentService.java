/*
 * Handles incoming push messages on the IntentService worker thread and turns them into a
 * status-bar notification that opens the splash screen. onHandleIntent picks a branch from the
 * extras and the GCM message type: a message under the mp_message key is shown directly, plain gcm
 * messages also raise a stored unread count and broadcast a local update, and send_error or
 * deleted_messages do nothing. The wake lock is released after every intent, whichever branch ran.
 */
package com.syvonex.mobile.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.splash.SplashActivity;
import com.syvonex.mobile.preferences.PreferenceManager;

public class GcmIntentService extends IntentService {
    /**
     * Every notification is posted under this one id, so a new message replaces the one still
     * shown rather than stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;

    private String TAG_MP_MESSAGE = "mp_message";
    private String TAG_MESSAGE = "message";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging googleCloudMessaging = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = googleCloudMessaging.getMessageType(intent);

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            /**
             * Filter messages based on message type; send errors and deleted messages are ignored.
             **/
            if (extras.containsKey(TAG_MP_MESSAGE)) {
                Log.d("MIXPANEL_MESSAGE ::", "RECEIVED");
                sendNotification(extras.getString(TAG_MP_MESSAGE), null, null);
            } else if ("send_error".equals(messageType)) {
            } else if ("deleted_messages".equals(messageType)) {
            } else if ("gcm".equals(messageType)) {
                incrementNotif(this); // Store notif on SP & emit Intent Action for notif update
                sendNotification(extras.getString(TAG_MESSAGE), null, null); // Create Notificat on Status Bar
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String msg, String largeIcon, PendingIntent pendingIntent) {
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping launches SplashActivity; when the caller passes a null pendingIntent, as both
        // calls here do, this intent is used instead.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, SplashActivity.class), 0);

        if (pendingIntent == null) {
            pendingIntent = contentIntent;
        }

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_notif).setContentTitle(getResources().getString(R.string.action_notif))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg);

        if (pendingIntent != null) {
            notification.setContentIntent(pendingIntent);
        }
        // Removes the notification once the user taps it.
        notification.setAutoCancel(true);

        mNotificationManager.notify(NOTIFICATION_ID, notification.build());
    }

    private void incrementNotif(Context pContext) {
        // Reads then writes the stored count, then sends an in-process broadcast on
        // action-update-notif so open screens can refresh the count they show.
        int newNotifCount = PreferenceManager.getInstance().getNotifCount(pContext);
        PreferenceManager.getInstance().setNotifCount(pContext, newNotifCount + 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action-update-notif"));
    }
}
