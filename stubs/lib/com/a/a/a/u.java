// Replacement of the called members of com.a.a.a.u (obfuscated name of Volley's toolbox.Volley).
package com.a.a.a;

import android.content.Context;

import com.a.a.p;

import java.io.File;

public final class u {

    private u() {
    }

    /** newRequestQueue(context): a started queue with a disk cache under the app's cache dir. */
    public static p a(Context context) {
        p queue = new p(new c_2(new File(context.getCacheDir(), "volley"), 5 * 1024 * 1024),
                new a_2(new j()));
        queue.a();
        return queue;
    }
}
