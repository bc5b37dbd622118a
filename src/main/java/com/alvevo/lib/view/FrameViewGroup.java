/*
 * A tile variant of the frame item: a source image under a frame overlay, plus a spinner and a
 * brand badge, with its own layout params and a frame background colour. bind(Uri) passes the URI
 * to Glide unchanged, without adding a file scheme, and on null clears the image with resource id
 * 0. bind(FrameImpl) loads the overlay through a FrameCache model with fitCenter and Glide's
 * default disk caching, shows or hides the badge, and then tells the FrameListener. The spinner
 * starts GONE and is changed through setProgressVisibility.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.storage.image.FrameCache;

/**
 * Square tile showing a source image with a frame overlay on top.
 */
public class FrameViewGroup extends SquareHeightFrameLayout {

    protected ImageView srcImageView;
    protected ImageView frameImageView;
    protected ProgressBar pbLoadingBackground;
    protected ImageView brandedImageView;

    private FrameListener frameListener;

    public FrameViewGroup(Context context) {
        super(context);
        init();
    }

    public FrameViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initViewProperty();
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_frame_lib, this, true);

        srcImageView = (ImageView) findViewById(R.id.src_image_view_lib);
        frameImageView = (ImageView) findViewById(R.id.frame_image_view_lib);
        brandedImageView = (ImageView) findViewById(R.id.branded_image_view);
        pbLoadingBackground = (ProgressBar) findViewById(R.id.pb_loading_background_lib);

        setProgressVisibility(GONE);
    }

    private void initViewProperty() {
        FrameLayout.LayoutParams params
                = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int size = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        params.setMargins(size, size, size, size);
        setLayoutParams(params);

        // This colour fills whatever part of the tile the fitCenter images leave uncovered.
        setBackgroundColor(getResources().getColor(R.color.background_frame_lib));
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public void bind(Uri uri) {
        if (uri != null) {
            // fitCenter scales the picture to fit inside the tile without cropping.
            Glide.with(getContext()).load(uri)
                    .fitCenter().into(srcImageView);
        } else {
            // Resource id 0 removes the current drawable.
            srcImageView.setImageResource(0);
        }
    }

    public void bind(FrameImpl impl) {
        if (impl.getImplFrame() != null) {
            frameImageView.setVisibility(VISIBLE);
            // Cancels any earlier overlay request, so a reused tile shows only this frame.
            Glide.clear(frameImageView);
            Glide.with(getContext()).load(new FrameCache(impl))
                    .fitCenter().into(frameImageView);
        } else {
            frameImageView.setVisibility(INVISIBLE);
            pbLoadingBackground.setVisibility(INVISIBLE);
        }
        // The boxed Boolean is null-checked before unboxing; null counts as not branded.
        if (impl.isBrand() != null && impl.isBrand()) {
            brandedImageView.setVisibility(VISIBLE);
        } else {
            brandedImageView.setVisibility(GONE);
        }
        if (frameListener != null) {
            // Notified after the views are updated, whether or not the item has a frame.
            frameListener.onFrameBind(impl);
        }
    }

    public void setProgressVisibility(int visibility) {
        pbLoadingBackground.setVisibility(visibility);
    }

    public interface FrameListener {

        void onFrameBind(FrameImpl impl);
    }
}
