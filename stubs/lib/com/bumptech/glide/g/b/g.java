// Replacement of com.bumptech.glide.g.b.g (obfuscated name of Glide 3's
// request.target.SimpleTarget): a real SimpleTarget whose onResourceReady takes the obfuscated
// animation type d.
package com.bumptech.glide.g.b;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public abstract class g<Z> extends SimpleTarget<Z> {

    public abstract void onResourceReady(Z resource, d<? super Z> glideAnimation);

    @Override
    public final void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        onResourceReady(resource, new d<Z>(glideAnimation));
    }
}
