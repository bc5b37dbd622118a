// Replacement of com.bumptech.glide.load.resource.a.b_2 (obfuscated name of Glide 3's
// load.resource.drawable.GlideDrawable): a drawable that draws the real GlideDrawable it wraps.
package com.bumptech.glide.load.resource.a;

import android.graphics.drawable.DrawableWrapper;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public class b_2 extends DrawableWrapper {

    public b_2(GlideDrawable drawable) {
        super(drawable);
    }
}
