// Replacement of the called members of com.a.a.r (obfuscated name of Volley's Response): holds the
// real Response that the request queue delivers.
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Response;

public class r<T> {

    final Response<T> response;

    private r(Response<T> response) {
        this.response = response;
    }

    /** Response.success(result, cacheEntry). */
    public static <T> r<T> a(T result, Cache.Entry cacheEntry) {
        return new r<>(Response.success(result, cacheEntry));
    }

    /** Response.error(error). */
    public static <T> r<T> a(y error) {
        return new r<>(Response.<T>error(error));
    }
}
