/*
 * Turns a FrameCache into a stream fetch: BaseGlideUrlLoader takes the string returned by getUrl
 * and loads it as a URL. Glide calls the nested Factory to create the loader.
 */
package com.alvevo.lib.storage.image;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public class FrameModuleLoader extends BaseGlideUrlLoader<FrameCache> {

    public FrameModuleLoader(Context context) {
        super(context);
    }

    /**
     * Width and height are ignored, so every requested size fetches the same URL.
     */
    @Override
    protected String getUrl(FrameCache model,
                            int width,
                            int height) {
        return model.getUrl();
    }

    public static class Factory implements ModelLoaderFactory<FrameCache, InputStream> {

        @Override
        public ModelLoader<FrameCache, InputStream> build(Context context,
                                                          GenericLoaderFactory multiFactory) {
            return new FrameModuleLoader(context);
        }

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
