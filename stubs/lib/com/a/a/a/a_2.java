// Replacement of com.a.a.a.a_2 (obfuscated name of Volley's toolbox.BasicNetwork): the real network
// under this name.
package com.a.a.a;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

public class a_2 extends BasicNetwork {

    public a_2(HttpStack stack) {
        super(stack);
    }
}
