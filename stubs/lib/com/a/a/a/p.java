// Replacement of com.a.a.a.p (obfuscated name of Volley's toolbox.ImageLoader.ImageListener): a
// real listener whose answers arrive as the obfuscated container o and error y.
package com.a.a.a;

import com.a.a.s;
import com.android.volley.toolbox.ImageLoader;

public interface p extends ImageLoader.ImageListener, s {

    void onResponse(o response, boolean isImmediate);

    @Override
    default void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        onResponse(new o(response), isImmediate);
    }
}
