// Replacement of com.a.a.s (obfuscated name of Volley's Response.ErrorListener): a real listener
// whose errors arrive as the obfuscated y.
package com.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface s extends Response.ErrorListener {

    void onErrorResponse(y error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(y.a(error));
    }
}
