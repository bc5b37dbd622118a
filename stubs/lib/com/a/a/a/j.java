// Replacement of com.a.a.a.j (obfuscated name of Volley's toolbox.HurlStack): the real stack under
// this name.
package com.a.a.a;

import com.android.volley.toolbox.HurlStack;

public class j extends HurlStack {
}
