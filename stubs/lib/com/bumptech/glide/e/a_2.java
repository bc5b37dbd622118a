// Replacement of com.bumptech.glide.e.a_2 (obfuscated name of Glide 3's module.GlideModule): a real
// GlideModule whose two callbacks reach the module with the obfuscated builder and Glide types.
package com.bumptech.glide.e;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.module.GlideModule;

public interface a_2 extends GlideModule {

    void applyOptions(Context context, g_2 builder);

    void registerComponents(Context context, e_2 glide);

    @Override
    default void applyOptions(Context context, GlideBuilder builder) {
        applyOptions(context, new g_2(builder));
    }

    @Override
    default void registerComponents(Context context, Glide glide) {
        registerComponents(context, new e_2(glide));
    }
}
