package com.syvonex.mobile.server;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.a.a_2;
import com.a.a.a.c_2;
import com.a.a.a.j;
import com.a.a.a.l;
import com.a.a.a.o;
import com.a.a.a.u;
import com.a.a.n;
import com.a.a.p;
import com.a.a.y;
import com.syvonex.mobile.utils.UiUtil;

import java.io.File;

/**
 * A single instance holds the request queue, the image loader and the bitmap cache.
 */
public class RequestManager {

    private static final String DEFAULT_CACHE_DIR = "image_syvonex";
    /**
     * The disk cache limit is 25 * 1024 * 1024 = 26,214,400 bytes.
     */
    private static final int DEFAULT_DISK_USAGE_BYTES = 25 * 1024 * 1024;

    private static RequestManager instance;
    private p mRequestQueue;
    private l mImageLoader;
    private Context context;
    private BitmapLruCache imageCache;

    private RequestManager(Context context) {
        this.context = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
        imageCache = new BitmapLruCache();
        mImageLoader = new l(mRequestQueue, imageCache);
    }

    /**
     * Only the context from the first call is kept. Contexts passed on later calls are ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    /**
     * A resource id of 0 means "none". When the error id is 0 a failure leaves the view unchanged,
     * and when the default id is 0 a null bitmap does the same.
     */
    public static com.a.a.a.p getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
        return new com.a.a.a.p() {
            @Override
            public void onErrorResponse(y error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(o response, boolean isImmediate) {
                if (response.a() != null) {
                    view.setImageBitmap(response.a());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    public p getRequestQueue() {

        if (mRequestQueue != null) {
            return mRequestQueue;
        }

        // getExternalCacheDir returns null when shared storage is unavailable, so internal cache
        // storage is used in that case.
        File cacheDir = context.getExternalCacheDir();
        if(cacheDir == null) {
            UiUtil.log("Can't find External Cache Dir, switching to application specific cache directory");
            cacheDir = context.getCacheDir();
        }
        // Cached images are stored under this subfolder, capped at DEFAULT_DISK_USAGE_BYTES.
        File appDir = new File(cacheDir, DEFAULT_CACHE_DIR);
        appDir.mkdirs();

        // This is manual-ish instantiation...
        j stack = new j();
        a_2 mNetwork = new a_2(stack);

        // creating our own Disk Cache
        c_2 diskCache = new c_2(appDir, DEFAULT_DISK_USAGE_BYTES);
        mRequestQueue = new p(diskCache, mNetwork);
        mRequestQueue.a();

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(n<T> req) {
        getRequestQueue().a(req);
    }

    public l getImageLoader() {
        return this.mImageLoader;
    }

    public BitmapLruCache getImageCache() {
        return this.imageCache;
    }

}
