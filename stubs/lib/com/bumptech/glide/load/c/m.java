// Replacement of com.bumptech.glide.load.c.m (obfuscated name of Glide 3's
// load.model.ModelLoaderFactory): a real factory whose build takes the obfuscated c_2 and gives the
// obfuscated loader l.
package com.bumptech.glide.load.c;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public interface m<T, Y> extends com.bumptech.glide.load.model.ModelLoaderFactory<T, Y> {

    l<T, Y> build(Context context, c_2 factories);

    @Override
    default ModelLoader<T, Y> build(Context context, GenericLoaderFactory factories) {
        return build(context, new c_2(factories));
    }
}
