// Replacement of the called members of com.bumptech.glide.e_2 (obfuscated name of Glide 3's Glide):
// with(..) / clear(View) / register(..), and the request manager and drawable request builder that
// the chains reach, each handing the work on to the real Glide 3.7 classes.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.load.c.m;
import com.bumptech.glide.load.resource.a.b_2;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class e_2 {

    private final Glide glide;

    /** The real Glide, as handed to a module's registerComponents. */
    public e_2(Glide glide) {
        this.glide = glide;
    }

    /** register(modelClass, resourceClass, factory). */
    public <T, Y> void a(Class<T> modelClass, Class<Y> resourceClass, m<T, Y> factory) {
        glide.register(modelClass, resourceClass, factory);
    }

    /** with(Context). */
    public static Manager b(Context context) {
        return new Manager(Glide.with(context));
    }

    /** with(Activity). */
    public static Manager a(Activity activity) {
        return new Manager(Glide.with(activity));
    }

    /** clear(View): cancels the view's pending load and frees its resource. */
    public static void a(View view) {
        Glide.clear(view);
    }

    /** The request manager that with(..) returns. */
    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        /** load(model): a String, Uri, Integer resource id or any registered model type. */
        public <M> DrawableRequest<M> a(M model) {
            return new DrawableRequest<>(manager.load(model));
        }
    }

    /** The drawable request builder that load(..) returns. */
    public static final class DrawableRequest<M> {
        private DrawableRequestBuilder<M> builder;

        DrawableRequest(DrawableRequestBuilder<M> builder) {
            this.builder = builder;
        }

        /** placeholder(resourceId). */
        public DrawableRequest<M> a(int resourceId) {
            builder = builder.placeholder(resourceId);
            return this;
        }

        /** centerCrop(). */
        public DrawableRequest<M> a() {
            builder = builder.centerCrop();
            return this;
        }

        /** dontAnimate(): keeps the transformation set before it. */
        public DrawableRequest<M> d() {
            builder = builder.dontAnimate();
            return this;
        }

        /** override(width, height). */
        public DrawableRequest<M> a(int width, int height) {
            builder = builder.override(width, height);
            return this;
        }

        /** bitmapTransform(transformations...). */
        @SafeVarargs
        public final DrawableRequest<M> a(com.bumptech.glide.load.g<Bitmap>... transformations) {
            builder = builder.bitmapTransform(transformations);
            return this;
        }

        /** into(ImageView). */
        public Target<GlideDrawable> a(ImageView view) {
            return builder.into(view);
        }

        /** into(target): the target gets the drawable as b_2 and the animation as d. */
        public <Y extends com.bumptech.glide.g.b.g<b_2>> Y a(final Y target) {
            builder.into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> animation) {
                    target.onResourceReady(new b_2(resource), new d<b_2>(animation));
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    target.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    target.onLoadFailed(e, errorDrawable);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    target.onLoadCleared(placeholder);
                }
            });
            return target;
        }
    }
}
