// Replacement of the called members of android.support.v4.app.ba (obfuscated name of
// NotificationCompat.Builder): wraps the real builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class ba {

    private final NotificationCompat.Builder builder;

    @SuppressWarnings("deprecation")
    public ba(Context context) {
        builder = new NotificationCompat.Builder(context);
    }

    /** setSmallIcon */
    public ba a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** setContentTitle */
    public ba a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public ba b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setTicker */
    public ba c(CharSequence tickerText) {
        builder.setTicker(tickerText);
        return this;
    }

    /** setContentIntent */
    public ba a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** setStyle */
    public ba a(az style) {
        builder.setStyle(style.style);
        return this;
    }

    /** setAutoCancel */
    public ba a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** build */
    public Notification a() {
        return builder.build();
    }
}
