// Replacement of com.a.a.t (obfuscated name of Volley's Response.Listener): the real listener under
// this name.
package com.a.a;

import com.android.volley.Response;

public interface t<T> extends Response.Listener<T> {
}
