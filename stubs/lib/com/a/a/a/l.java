// Replacement of the called members of com.a.a.a.l (obfuscated name of Volley's
// toolbox.ImageLoader): the real loader with a(url, listener) = get(url, listener).
package com.a.a.a;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class l extends ImageLoader {

    public l(RequestQueue queue, ImageCache cache) {
        super(queue, cache);
    }

    /** get(url, listener). */
    public o a(String url, p listener) {
        return new o(get(url, listener));
    }
}
