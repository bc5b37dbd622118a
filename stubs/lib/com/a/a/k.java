// Replacement of the called members of com.a.a.k (obfuscated name of Volley's NetworkResponse): the
// real response with b = data and c = headers.
package com.a.a;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class k extends NetworkResponse {

    /** data. */
    public final byte[] b;
    /** headers. */
    public final Map<String, String> c;

    public k(NetworkResponse response) {
        super(response.statusCode, response.data, response.headers, response.notModified,
                response.networkTimeMs);
        this.b = response.data;
        this.c = response.headers;
    }
}
