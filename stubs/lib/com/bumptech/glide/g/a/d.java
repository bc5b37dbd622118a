// Replacement of com.bumptech.glide.g.a.d (obfuscated name of Glide 3's
// request.animation.GlideAnimation): holds the real animation handed to a target.
package com.bumptech.glide.g.a;

import com.bumptech.glide.request.animation.GlideAnimation;

public class d<R> {

    private final GlideAnimation<?> animation;

    public d(GlideAnimation<?> animation) {
        this.animation = animation;
    }
}
