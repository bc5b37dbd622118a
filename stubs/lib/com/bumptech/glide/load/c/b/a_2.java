// Replacement of com.bumptech.glide.load.c.b.a_2 (obfuscated name of Glide 3's
// load.model.stream.BaseGlideUrlLoader): the real loader, typed as the obfuscated ModelLoader l.
package com.bumptech.glide.load.c.b;

import android.content.Context;

import com.bumptech.glide.load.c.l;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public abstract class a_2<T> extends BaseGlideUrlLoader<T> implements l<T, InputStream> {

    public a_2(Context context) {
        super(context);
    }
}
