/*
 * Glide request listener used by loadUriImage. It reports a failed load through the callback and
 * switches the image view to center-crop once a resource is ready.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.talbedor.sdk.ui.screen.marketplace.glide.request.RequestListener;

public final class ImageLoadListener implements RequestListener<Drawable> {
    ImageLoadListener(ImageLoadCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    private ImageLoadCallback callback;

    private ImageView imageView;

    @Override
    public boolean onLoadFailed() {
        callback.onImageLoaded();
        // Both methods return false, so neither one claims the event.
        return false;
    }

    @Override
    public boolean onResourceReady() {
        // The scale type is changed only after a successful load, so a failed load leaves it as it
        // was.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return false;
    }
}
