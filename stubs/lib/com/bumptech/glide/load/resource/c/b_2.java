// Replacement of com.bumptech.glide.load.resource.c.b_2 (obfuscated name of Glide 3's
// load.resource.gif.GifDrawable): holds the real GifDrawable; wrap/unwrap turn a real
// Resource<GifDrawable> into an obfuscated x<b_2> and back.
package com.bumptech.glide.load.resource.c;

import com.bumptech.glide.load.b.x;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class b_2 {

    private final GifDrawable drawable;

    public b_2(GifDrawable drawable) {
        this.drawable = drawable;
    }

    /** The real resource seen as x<b_2>; null stays null. */
    public static x<b_2> wrap(final Resource<GifDrawable> resource) {
        return resource == null ? null : new Wrapped(resource);
    }

    /** The real resource behind r; null stays null. */
    public static Resource<GifDrawable> unwrap(final x<b_2> r) {
        if (r == null || r instanceof Wrapped) {
            return r == null ? null : ((Wrapped) r).resource;
        }
        return new Resource<GifDrawable>() {
            @Override public GifDrawable get() { return r.get().drawable; }
            @Override public int getSize() { return r.getSize(); }
            @Override public void recycle() { r.recycle(); }
        };
    }

    private static final class Wrapped implements x<b_2> {
        final Resource<GifDrawable> resource;
        private b_2 value;

        Wrapped(Resource<GifDrawable> resource) {
            this.resource = resource;
        }

        @Override
        public synchronized b_2 get() {
            if (value == null) {
                value = new b_2(resource.get());
            }
            return value;
        }

        @Override public int getSize() { return resource.getSize(); }
        @Override public void recycle() { resource.recycle(); }

        @Override
        public boolean equals(Object o) {
            return o instanceof Wrapped && ((Wrapped) o).resource == resource;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(resource);
        }
    }
}
