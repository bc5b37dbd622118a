// Replacement of com.bumptech.glide.load.c.c_2 (obfuscated name of Glide 3's
// load.model.GenericLoaderFactory): holds the real factory that Glide hands to a loader factory.
package com.bumptech.glide.load.c;

import com.bumptech.glide.load.model.GenericLoaderFactory;

public class c_2 {

    private final GenericLoaderFactory factory;

    public c_2(GenericLoaderFactory factory) {
        this.factory = factory;
    }
}
