// Replacement of com.bumptech.glide.load.g (obfuscated name of Glide 3's load.Transformation): a
// real Transformation that also takes and returns the obfuscated resource type x. An implementation
// overrides one of the two transform methods (a BitmapTransformation subclass already has the real
// one); each default hands on to the other.
package com.bumptech.glide.load;

import com.bumptech.glide.load.b.x;
import com.bumptech.glide.load.engine.Resource;

public interface g<T> extends Transformation<T> {

    default x<T> transform(x<T> resource, int outWidth, int outHeight) {
        return x.a(transform((Resource<T>) resource, outWidth, outHeight));
    }

    @Override
    default Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        return transform(x.a(resource), outWidth, outHeight);
    }
}
