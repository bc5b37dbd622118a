// Replacement of Retrofit 1's android.AndroidLog (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit.android;

import android.util.Log;

import retrofit.RestAdapter;

/** Writes the REST log to logcat under a tag, in chunks logcat can hold. */
public class AndroidLog implements RestAdapter.Log {

    private static final int CHUNK = 4000;

    private final String tag;

    public AndroidLog(String tag) {
        this.tag = tag;
    }

    @Override public void log(String message) {
        for (int i = 0; i < message.length(); i += CHUNK) {
            Log.d(tag, message.substring(i, Math.min(message.length(), i + CHUNK)));
        }
    }
}
