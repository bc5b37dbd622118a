// Replacement of com.bumptech.glide.load.b.b.b_2 (obfuscated name of Glide 3's
// load.engine.cache.DiskCache.Factory): a real factory whose build() gives the obfuscated a_2.
package com.bumptech.glide.load.b.b;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface b_2 extends DiskCache.Factory {

    @Override
    a_2 build();
}
