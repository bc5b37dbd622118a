// Replacement of the called members of com.a.a.y (obfuscated name of Volley's VolleyError).
package com.a.a;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class y extends VolleyError {

    public y(Throwable cause) {
        super(cause);
    }

    public y(NetworkResponse response) {
        super(response);
    }

    /** The error itself when it already is a y, else a y with its response and it as cause. */
    public static y a(VolleyError error) {
        if (error == null || error instanceof y) {
            return (y) error;
        }
        y wrapped = new y(error.networkResponse);
        wrapped.initCause(error);
        return wrapped;
    }
}
