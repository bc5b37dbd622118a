// Replacement of com.bumptech.glide.load.resource.d.b_2 (obfuscated name of Glide 3's
// load.resource.gifbitmap.GifBitmapWrapperResource): sizes and recycles through the real one.
package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.b.x;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;

public class b_2 implements x<a_2> {

    private final a_2 wrapper;
    private final GifBitmapWrapperResource resource;

    public b_2(a_2 wrapper) {
        this.wrapper = wrapper;
        this.resource = new GifBitmapWrapperResource(wrapper);
    }

    @Override public a_2 get() { return wrapper; }
    @Override public int getSize() { return resource.getSize(); }
    @Override public void recycle() { resource.recycle(); }
}
