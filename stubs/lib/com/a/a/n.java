// Replacement of com.a.a.n (obfuscated name of Volley's Request): a real com.android.volley.Request
// whose parseNetworkResponse takes and returns the obfuscated types k and r.
package com.a.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public abstract class n<T> extends Request<T> {

    public n(int method, String url, s errorListener) {
        super(method, url, errorListener);
    }

    protected abstract r<T> parseNetworkResponse(k response);

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        r<T> parsed = parseNetworkResponse(new k(response));
        return parsed == null ? null : parsed.response;
    }
}
