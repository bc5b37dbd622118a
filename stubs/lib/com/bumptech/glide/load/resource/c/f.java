// Replacement of com.bumptech.glide.load.resource.c.f (obfuscated name of Glide 3's
// load.resource.gif.GifDrawableTransformation): hands the work on to the real transformation.
package com.bumptech.glide.load.resource.c;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.a.e;
import com.bumptech.glide.load.b.x;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

public class f implements g<b_2> {

    private final GifDrawableTransformation transformation;

    public f(g<Bitmap> bitmapTransformation, e bitmapPool) {
        this.transformation = new GifDrawableTransformation(bitmapTransformation, bitmapPool);
    }

    @Override
    public x<b_2> transform(x<b_2> resource, int outWidth, int outHeight) {
        return b_2.wrap(transformation.transform(b_2.unwrap(resource), outWidth, outHeight));
    }

    @Override
    public String getId() {
        return transformation.getId();
    }
}
