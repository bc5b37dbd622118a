// Replacement of com.bumptech.glide.load.b.b.l (obfuscated name of Glide 3's
// load.engine.cache.LruResourceCache): the real memory cache under this name.
package com.bumptech.glide.load.b.b;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class l extends LruResourceCache {

    public l(int size) {
        super(size);
    }
}
