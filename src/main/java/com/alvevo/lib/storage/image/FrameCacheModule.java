package com.alvevo.lib.storage.image;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.b.b.b_2;
import com.bumptech.glide.load.b.b.j;
import com.bumptech.glide.load.b.b.l;

import java.io.File;
import java.io.InputStream;

public class FrameCacheModule implements a_2 {
    /**
     * 209715200 = 200 * 1024 * 1024 bytes (200 MiB). 33554432 = 32 * 1024 * 1024 bytes (32 MiB).
     */
    private static final int CACHE_DISK_SIZE = 209715200;
    private static final int CACHE_MEMORY_SIZE = 33554432;

    @Override
    public void applyOptions(final Context context,
                             g_2 builder) {
        builder.a(new l(CACHE_MEMORY_SIZE)).a(new b_2() {
            @Override
            public com.bumptech.glide.load.b.b.a_2 build() {
                // The cache lives in a "data" folder under the app's external Downloads files
                // directory. The folder is created on first build if it is missing.
                File cacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "data");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                return j.a(cacheDir, CACHE_DISK_SIZE);
            }
        });
    }

    @Override
    public void registerComponents(Context context,
                                   e_2 registry) {
        // Lets FrameCache models be loaded as InputStreams through FrameModuleLoader.
        registry.a(FrameCache.class, InputStream.class, new FrameModuleLoader.Factory());
    }
}
