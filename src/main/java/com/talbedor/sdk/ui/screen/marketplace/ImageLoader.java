/*
 * Static helpers that hand image loads to the bundled Glide. loadImage takes a URL string and
 * picks one of two load calls by checking the URL's suffix. loadUriImage loads a local file path
 * and attaches an ImageLoadListener. A null url or uri does nothing.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.talbedor.sdk.ui.screen.marketplace.glide.Glide;
import com.talbedor.sdk.ui.screen.marketplace.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;

final class ImageLoader {

    ImageLoader() {
    }

    static ImageLoader instance;

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null URL starts no request, so the image view keeps its current content.
        if (url != null) {
            // the suffix compared against is decoded from the encoded table
            byte seed = (byte) (lookupKey[1] - 1);
            // The suffix length and the first byte value depend on lookupKey[1]. The loop writes
            // one byte per pass, and between bytes it adds lookupKey[index] plus 27, where index
            // starts at 3 minus four times seed and moves forward before each read.
            byte[] suffix = new byte[4 - seed * 3];
            int last = suffix.length - 1;
            int index = 3 - seed * 4;
            int value = seed * 2 + 46;
            for (int i = 0; ; i++) {
                suffix[i] = (byte) value;
                index++;
                if (i == last) {
                    break;
                }
                value = value + lookupKey[index] + 27;
            }
            // The two branches differ only in the static type passed to load, String or Object,
            // which chooses the load overload at compile time.
            if (url.endsWith(new String(suffix, 0).intern())) {
                Glide.with(context)
                        .as(Drawable.class)
                        .transition(new DrawableTransitionOptions())
                        .load(url)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .as(Drawable.class)
                        .transition(new DrawableTransitionOptions())
                        .load((Object) url)
                        .into(imageView);
            }
        }
    }

    /**
     * Only the path of the URI is kept and rewrapped as a file URI, so any scheme, authority or
     * query on the input is dropped.
     */
    public static void loadUriImage(Context context, Uri uri, ImageView imageView, ImageLoadCallback callback) {
        if (uri != null) {
            Glide.with(context)
                    .as(Drawable.class)
                    .transition(new DrawableTransitionOptions())
                    .load(Uri.fromFile(new File(uri.getPath())))
                    .listener(new ImageLoadListener(callback, imageView))
                    .into(imageView);
        }
    }

    private static int parity = 1; private static final byte[] lookupKey = { 0x5a, 0x01, (byte) 0xd4, 0x74, 0x1e, (byte) 0xe7, (byte) 0xe2, };
}
