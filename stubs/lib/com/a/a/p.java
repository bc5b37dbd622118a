// Replacement of the called members of com.a.a.p (obfuscated name of Volley's RequestQueue): the
// real queue with a() = start() and a(request) = add(request).
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Network;

public class p extends com.android.volley.RequestQueue {

    public p(Cache cache, Network network) {
        super(cache, network);
    }

    /** start(). */
    public void a() {
        start();
    }

    /** add(request). */
    public <T> n<T> a(n<T> request) {
        add(request);
        return request;
    }
}
