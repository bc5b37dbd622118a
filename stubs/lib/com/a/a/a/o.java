// Replacement of the called members of com.a.a.a.o (obfuscated name of Volley's
// toolbox.ImageLoader.ImageContainer): a() = getBitmap().
package com.a.a.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public class o {

    private final ImageLoader.ImageContainer container;

    public o(ImageLoader.ImageContainer container) {
        this.container = container;
    }

    /** getBitmap(). */
    public Bitmap a() {
        return container.getBitmap();
    }
}
