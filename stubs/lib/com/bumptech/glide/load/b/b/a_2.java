// Replacement of com.bumptech.glide.load.b.b.a_2 (obfuscated name of Glide 3's
// load.engine.cache.DiskCache): a DiskCache that hands every call on to the real cache it wraps.
package com.bumptech.glide.load.b.b;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public class a_2 implements DiskCache {

    private final DiskCache cache;

    public a_2(DiskCache cache) {
        this.cache = cache;
    }

    @Override public File get(Key key) { return cache.get(key); }
    @Override public void put(Key key, Writer writer) { cache.put(key, writer); }
    @Override public void delete(Key key) { cache.delete(key); }
    @Override public void clear() { cache.clear(); }
}
