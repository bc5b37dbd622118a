/*
 * Owns one Volley request queue and an ImageLoader, both reached through a lazily created
 * singleton. The queue uses a 25 MB disk cache in a subfolder of the external cache directory, or
 * of the internal cache directory when external storage is missing. The constructor builds the
 * queue before the loader, because the loader is built on it. getRequestQueue builds and starts
 * the queue once and returns the same queue on every later call. getImageListener is a static
 * helper that needs no instance.
 */
package com.syvonex.mobile.server;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.syvonex.mobile.utils.UiUtil;

import java.io.File;

public class RequestManager {

    private static final String DEFAULT_CACHE_DIR = "image_syvonex";
    /**
     * 25 * 1024 * 1024 = 26,214,400 bytes.
     */
    private static final int DEFAULT_DISK_USAGE_BYTES = 25 * 1024 * 1024;

    private static RequestManager instance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private Context context;
    private BitmapLruCache imageCache;

    private RequestManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to the Activity passed
        // in.
        this.context = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
        imageCache = new BitmapLruCache();
        mImageLoader = new ImageLoader(mRequestQueue, imageCache);
    }

    /**
     * Synchronized so that two threads cannot create two queues. Only the first call's context is
     * used; the context passed on later calls is ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    /**
     * A resource id of 0 means no image for that case, and the view is left as it was.
     */
    public static ImageLoader.ImageListener getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
        return new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley's ImageLoader calls onResponse right away with a null bitmap while it is
                // still loading, so the default image shows until the real bitmap arrives.
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    public RequestQueue getRequestQueue() {

        // The field is null during the constructor's call, so that first call builds the queue.
        // Every later call returns the same one.
        if (mRequestQueue != null) {
            return mRequestQueue;
        }

        // This returns null when external storage is not available.
        File cacheDir = context.getExternalCacheDir();
        if(cacheDir == null) {
            UiUtil.log("Can't find External Cache Dir, switching to application specific cache directory");
            cacheDir = context.getCacheDir();
        }
        File appDir = new File(cacheDir, DEFAULT_CACHE_DIR);
        appDir.mkdirs();

        // This is manual-ish instantiation...
        HurlStack stack = new HurlStack();
        BasicNetwork mNetwork = new BasicNetwork(stack);

        // creating our own Disk Cache
        DiskBasedCache diskCache = new DiskBasedCache(appDir, DEFAULT_DISK_USAGE_BYTES);
        mRequestQueue = new RequestQueue(diskCache, mNetwork);
        // start() launches the cache and network dispatcher threads. Requests added without it
        // would never run.
        mRequestQueue.start();

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return this.mImageLoader;
    }

    public BitmapLruCache getImageCache() {
        return this.imageCache;
    }

}
