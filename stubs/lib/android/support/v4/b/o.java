// Replacement of the called members of android.support.v4.b.o (obfuscated name of
// LocalBroadcastManager): wraps the real manager.
package android.support.v4.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class o {

    private final LocalBroadcastManager manager;

    private o(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** getInstance */
    public static o a(Context context) {
        return new o(LocalBroadcastManager.getInstance(context));
    }

    /** sendBroadcast */
    public boolean a(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    /** registerReceiver */
    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /** unregisterReceiver */
    public void a(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
