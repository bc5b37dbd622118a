package com.alvevo.lib.storage.image;

import android.content.Context;

import com.bumptech.glide.load.c.b.a_2;
import com.bumptech.glide.load.c.c_2;
import com.bumptech.glide.load.c.l;
import com.bumptech.glide.load.c.m;

import java.io.InputStream;

public class FrameModuleLoader extends a_2<FrameCache> {

    public FrameModuleLoader(Context context) {
        super(context);
    }

    /**
     * Width and height are ignored, so every target size requests the same URL.
     */
    @Override
    protected String getUrl(FrameCache model,
                            int width,
                            int height) {
        return model.getUrl();
    }

    /**
     * Each build returns a new loader. No shared state is held, so teardown has nothing to
     * release.
     */
    public static class Factory implements m<FrameCache, InputStream> {

        @Override
        public l<FrameCache, InputStream> build(Context context,
                                                c_2 multiFactory) {
            return new FrameModuleLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
