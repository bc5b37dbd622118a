// Replacement of the called members of com.bumptech.glide.load.b.b.j (obfuscated name of Glide 3's
// load.engine.cache.DiskLruCacheWrapper).
package com.bumptech.glide.load.b.b;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public final class j {

    private j() {
    }

    /** DiskLruCacheWrapper.get(directory, maxSize). */
    public static a_2 a(File directory, int maxSize) {
        return new a_2(DiskLruCacheWrapper.get(directory, maxSize));
    }
}
