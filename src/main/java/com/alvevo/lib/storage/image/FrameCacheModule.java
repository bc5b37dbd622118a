/*
 * Glide module that sets a byte-limited LRU memory cache and an LRU disk cache in a "data" folder
 * under the app's external downloads directory. It also registers FrameModuleLoader so that
 * FrameCache models resolve to input streams.
 */
package com.alvevo.lib.storage.image;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import java.io.File;
import java.io.InputStream;

public class FrameCacheModule implements GlideModule {
    private static final int CACHE_DISK_SIZE = 209715200;
    private static final int CACHE_MEMORY_SIZE = 33554432;

    @Override
    public void applyOptions(final Context context,
                             GlideBuilder builder) {
        // Glide calls the factory's build lazily, so the folder is located and created only when
        // the disk cache is first needed.
        builder.setMemoryCache(new LruResourceCache(CACHE_MEMORY_SIZE)).setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                File cacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "data");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // The size limit is in bytes, and least recently used entries are evicted once it
                // is exceeded.
                return DiskLruCacheWrapper.get(cacheDir, CACHE_DISK_SIZE);
            }
        });
    }

    @Override
    public void registerComponents(Context context,
                                   Glide registry) {
        registry.register(FrameCache.class, InputStream.class, new FrameModuleLoader.Factory());
    }
}
