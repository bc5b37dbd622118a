// Replacement of the called members of com.a.a.a.h (obfuscated name of Volley's
// toolbox.HttpHeaderParser).
package com.a.a.a;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class h {

    private h() {
    }

    /** parseCharset(headers). */
    public static String a(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    /** parseCacheHeaders(response). */
    public static Cache.Entry a(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
