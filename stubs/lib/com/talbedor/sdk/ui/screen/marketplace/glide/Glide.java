// Replacement of the called members of the Glide 4 that the SDK shades into
// com.talbedor.sdk.ui.screen.marketplace.glide: with(Context).as(Class).transition(..).load(..)
// .listener(..).into(ImageView), handing the load on to the Glide 3.7 already in the build.
package com.talbedor.sdk.ui.screen.marketplace.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.talbedor.sdk.ui.screen.marketplace.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talbedor.sdk.ui.screen.marketplace.glide.request.RequestListener;

public final class Glide {

    private final Context context;
    private Object model;
    private boolean crossFade;
    private RequestListener<?> listener;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    /** The resource class; Glide 3 loads drawables. */
    public Glide as(Class<?> resourceClass) {
        return this;
    }

    public Glide transition(DrawableTransitionOptions options) {
        // The options given are ignored and only a cross-fade is asked for, unlike Glide 4, which
        // applies the transition it is given.
        crossFade = true;
        return this;
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public Glide listener(RequestListener<?> listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(context);
        // Any model but a Uri goes to Glide 3 as its String.valueOf text, null as "null", unlike
        // Glide 4, which loads each model by its type.
        DrawableRequestBuilder<?> request = model instanceof Uri ? manager.load((Uri) model)
                : manager.load(String.valueOf(model));
        if (crossFade) {
            request = request.crossFade();
        }
        final RequestListener<?> l = listener;
        if (l != null) {
            request = ((DrawableRequestBuilder<Object>) request).listener(
                    new com.bumptech.glide.request.RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean first) {
                    return l.onLoadFailed();
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
                                               boolean fromMemoryCache, boolean first) {
                    return l.onResourceReady();
                }
            });
        }
        request.into(view);
    }
}
