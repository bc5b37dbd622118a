/*
 * A deprecated vertical LinearLayout that turns a list of page URLs into one child view each, in
 * URL order. URLs containing ".jpg" get an AspectRatioImageView filled from RequestManager's
 * bitmap cache or image loader. Those containing ".GIF" get a GifImageView filled by a
 * GIFDownloadTask, and any other URL adds nothing. Every child forwards taps to the one
 * OnComicItemClickListener. setData clears all children first, so each call replaces the previous
 * list.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.felipecsl.gifimageview.library.GifImageView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.server.RequestManager;
import com.syvonex.mobile.tasks.GIFDownloadTask;
import com.syvonex.mobile.widgets.AspectRatioImageView;

import java.io.FileNotFoundException;

@Deprecated
public class ComicReaderView extends LinearLayout {
    private static final String JPG = ".jpg";
    private static final String GIF = ".GIF";
    private Context context;
    GifImageView gifImageViews;
    private int width;
    private DisplayMetrics metrics;
    private LayoutParams layoutParams;
    OnComicItemClickListener onComicItemClickListener;
    private AspectRatioImageView imageView;

    public ComicReaderView(final Context context) {
        super(context);
        this.context = context;

        init();
    }

    public ComicReaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init();
    }

    public ComicReaderView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        init();
    }
    private void init() {
        metrics = getContext().getResources().getDisplayMetrics();
        setOrientation(LinearLayout.VERTICAL);
        layoutParams = new LayoutParams(metrics.widthPixels, LayoutParams.WRAP_CONTENT);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * urls and each of its entries must be non-null, since contains is called on every entry.
     * Matching is case-sensitive and checks ".jpg" first: a URL containing both goes to the JPG
     * branch, and one with ".gif" only in lower case matches neither.
     */
    public void setData(String[] urls, String[] urlsHighQualities) throws FileNotFoundException {
        removeAllViews();

        for (int i = 0; i < urls.length; i++) {
            if (urls[i].contains(JPG)) {
                imageView = new AspectRatioImageView(context);

                imageView.setAdjustViewBounds(true);
                // The listener field is read at tap time, so a listener set after setData still
                // receives the taps.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onComicItemClickListener != null) {
                            onComicItemClickListener.onComicItemClick();
                        }
                    }
                });

                // A cached bitmap is shown at once; otherwise the loader fetches the URL, with the
                // comic placeholder as both the default and the error image.
                final Bitmap bm = RequestManager.getInstance(getContext()).getImageCache().getBitmap(urls[i]);

                if(bm != null) {
                    imageView.setImageBitmap(bm);
                } else {
                    RequestManager.getInstance(getContext()).getImageLoader().get(urls[i], RequestManager.getImageListener(imageView, R.drawable.comic_placeholder, R.drawable.comic_placeholder));
                }

                addView(imageView);


            } else if (urls[i].contains(GIF)) {
                // Each GIF page has its own view, filled by its own download.
                final GifImageView gifImageViews = new GifImageView(context);

                gifImageViews.setAdjustViewBounds(true);
                gifImageViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onComicItemClickListener != null) {
                            onComicItemClickListener.onComicItemClick();
                        }
                    }
                });

                // A GIF view is added at once, in URL order, and filled in onPostExecute after
                // its download, unless setData has rebuilt the list since.
                addView(gifImageViews);
                new GIFDownloadTask(){
                    @Override
                    protected void onPostExecute(byte[] bytes) {
                        // removeAllViews in a later setData detaches this view, so its parent no
                        // longer matches and the late bytes are dropped.
                        if (gifImageViews.getParent() != ComicReaderView.this) {
                            return;
                        }
                        gifImageViews.setBytes(bytes);
                        // start the animation
                        gifImageViews.startAnimation();
                    }
                }.execute(urls[i]);
            }
        }

        invalidate();
    }
    /**
     * Only one listener is kept; a new call replaces it, and null makes taps do nothing.
     */
    public void setOnComicItemClickListener(OnComicItemClickListener listener) {
        this.onComicItemClickListener = listener;
    }

    public interface OnComicItemClickListener {
        public void onComicItemClick();
    }
}
