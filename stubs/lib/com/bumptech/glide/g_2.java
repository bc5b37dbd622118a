// Replacement of the called members of com.bumptech.glide.g_2 (obfuscated name of Glide 3's
// GlideBuilder): wraps the real builder that Glide hands to a module.
package com.bumptech.glide;

import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public class g_2 {

    private final GlideBuilder builder;

    public g_2(GlideBuilder builder) {
        this.builder = builder;
    }

    /** setMemoryCache(cache). */
    public g_2 a(MemoryCache cache) {
        builder.setMemoryCache(cache);
        return this;
    }

    /** setDiskCache(factory). */
    public g_2 a(DiskCache.Factory factory) {
        builder.setDiskCache(factory);
        return this;
    }

    /** setDecodeFormat(format). */
    public g_2 a(a_2 format) {
        builder.setDecodeFormat(format.format);
        return this;
    }
}
