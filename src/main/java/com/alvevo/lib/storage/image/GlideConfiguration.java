package com.alvevo.lib.storage.image;

import android.content.Context;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

public class GlideConfiguration implements a_2 {
    @Override
    public void applyOptions(Context context, g_2 builder) {
        // Bitmaps are preferably decoded as ARGB_8888, which uses 4 bytes per pixel.
        builder.a(com.bumptech.glide.load.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, e_2 glide) {
    }
}
