// Replacement of the called members of android.support.v4.app.az (obfuscated name of
// NotificationCompat.BigTextStyle): wraps the real style.
package android.support.v4.app;

public class az {

    final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

    /** bigText */
    public az a(CharSequence text) {
        style.bigText(text);
        return this;
    }
}
