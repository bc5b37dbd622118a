// Replacement of the called members of com.d.a.af (obfuscated name of OkHttp 2's Request.Builder).
package com.d.a;

import com.squareup.okhttp.Request;

public class af {

    private final Request.Builder builder = new Request.Builder();

    /** url(url). */
    public af a(String url) {
        builder.url(url);
        return this;
    }

    /** build(). */
    public ae a() {
        return new ae(builder.build());
    }
}
