/*
 * Applies an image transformation to a_2 values, which expose a bitmap resource through b() and an
 * animated resource through c(). If a bitmap is present, field a transforms it; otherwise field b
 * transforms the animated part. Either way the result is rewrapped in a new b_2 around a fresh
 * a_2, and the untouched part is carried over. The public constructor builds the animated
 * transformation from the bitmap one and the pool.
 */
package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.x;

public class h implements com.bumptech.glide.load.g<a_2> {
    private final com.bumptech.glide.load.g<Bitmap> a;
    private final com.bumptech.glide.load.g<com.bumptech.glide.load.resource.c.b_2> b;

    public h(com.bumptech.glide.load.b.a.e bitmapPool, com.bumptech.glide.load.g<Bitmap> bitmapTransformation) {
        this(bitmapTransformation, new com.bumptech.glide.load.resource.c.f(bitmapTransformation, bitmapPool));
    }

    h(com.bumptech.glide.load.g<Bitmap> bitmapTransformation, com.bumptech.glide.load.g<com.bumptech.glide.load.resource.c.b_2> animatedTransformation) {
        this.a = bitmapTransformation;
        this.b = animatedTransformation;
    }

    @Override
    public x<a_2> transform(x<a_2> resource, int outWidth, int outHeight) {
        x<Bitmap> bitmapResource = resource.b().b();
        x<com.bumptech.glide.load.resource.c.b_2> animatedResource = resource.b().c();
        // The bitmap branch wins, so when both parts are present the animated one is left
        // untransformed.
        if (bitmapResource != null && this.a != null) {
            x<Bitmap> transformedBitmap = this.a.transform(bitmapResource, outWidth, outHeight);
            // If the transformation returns an equal resource, the original is returned and no
            // wrapper is allocated.
            if (!bitmapResource.equals(transformedBitmap)) {
                a_2 bitmapWrapper = new a_2(transformedBitmap, resource.b().c());
                resource = new b_2(bitmapWrapper);
            }
        } else if (animatedResource != null && this.b != null) {
            x<com.bumptech.glide.load.resource.c.b_2> transformedAnimated = this.b.transform(animatedResource, outWidth, outHeight);
            if (!animatedResource.equals(transformedAnimated)) {
                a_2 animatedWrapper = new a_2(resource.b().b(), transformedAnimated);
                resource = new b_2(animatedWrapper);
            }
        }

        return resource;
    }

    @Override
    public String getId() {
        // The id comes only from the bitmap transformation.
        return this.a.getId();
    }
}
