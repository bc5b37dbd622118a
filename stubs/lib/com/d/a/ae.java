// Replacement of com.d.a.ae (obfuscated name of OkHttp 2's Request): holds the real request.
package com.d.a;

import com.squareup.okhttp.Request;

public class ae {

    final Request request;

    ae(Request request) {
        this.request = request;
    }
}
