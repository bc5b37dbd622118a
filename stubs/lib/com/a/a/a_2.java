// Replacement of com.a.a.a_2 (obfuscated name of Volley's AuthFailureError): the real error under
// this name, so getHeaders() overrides may declare it.
package com.a.a;

import com.android.volley.AuthFailureError;

public class a_2 extends AuthFailureError {
}
