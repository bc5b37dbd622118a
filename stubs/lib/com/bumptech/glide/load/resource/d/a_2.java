// Replacement of com.bumptech.glide.load.resource.d.a_2 (obfuscated name of Glide 3's
// load.resource.gifbitmap.GifBitmapWrapper): the real wrapper, with b() = getBitmapResource() and
// c() = getGifResource() in the obfuscated resource types.
package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.x;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

public class a_2 extends GifBitmapWrapper {

    public a_2(x<Bitmap> bitmapResource, x<com.bumptech.glide.load.resource.c.b_2> gifResource) {
        super(bitmapResource, com.bumptech.glide.load.resource.c.b_2.unwrap(gifResource));
    }

    /** getBitmapResource(). */
    public x<Bitmap> b() {
        return x.a(getBitmapResource());
    }

    /** getGifResource(). */
    public x<com.bumptech.glide.load.resource.c.b_2> c() {
        return com.bumptech.glide.load.resource.c.b_2.wrap(getGifResource());
    }
}
