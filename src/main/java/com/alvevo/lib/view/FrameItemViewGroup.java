/*
 * Stacks a source image, a frame overlay, a selection image, a loading spinner and a brand badge
 * in one FrameLayout. bind(Uri) loads the picture underneath and turns bare paths into file URIs.
 * bind(FrameImpl) loads the overlay through a FrameCache model, shows or hides the badge, and then
 * tells the FrameListener. Each bind touches only its own views, so they can run in either order.
 * init starts the spinner as GONE, and callers change it with setProgressVisibility.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.storage.image.FrameCache;

/**
 * Frame item showing a source image with a frame overlay on top.
 */
public class FrameItemViewGroup extends FrameLayout {

    protected SquareImageView srcImageView;
    protected SquareImageView frameImageView;
    protected SquareImageView selectImageView;
    protected ProgressBar pbLoadingBackground;
    protected ImageView brandedImageView;

    private Animation show;
    private Animation hide;
    private boolean isSelected;

    /**
     * Optional; bind(FrameImpl) notifies it only when set.
     */
    private FrameListener frameListener;

    public FrameItemViewGroup(Context context) {
        super(context);
        init();
        initAnimation();
    }

    public FrameItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAnimation();
    }

    public FrameItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAnimation();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_frame_item_linear_lib, this, true);

        srcImageView = (SquareImageView) findViewById(R.id.src_image_view_lib);
        frameImageView = (SquareImageView) findViewById(R.id.frame_image_view_lib);
        selectImageView = (SquareImageView) findViewById(R.id.select_image_view_lib);
        pbLoadingBackground = (ProgressBar) findViewById(R.id.pb_loading_background_lib);
        brandedImageView = (ImageView) findViewById(R.id.branded_image_view);

        // By default after inflation, the spinner is hidden and the selection image is visible.
        setProgressVisibility(GONE);
        selectImageView.setVisibility(VISIBLE);
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public void bind(Uri uri) {
        if (uri != null) {
            if (uri.getScheme() != null || uri.toString().contains("file://")) {
                Glide.with(getContext()).load(uri).into(srcImageView);
            } else {
                Glide.with(getContext()).load("file://" + uri.toString()).into(srcImageView);
            }
        } else {
            // Cancels any pending load first, so a late result cannot fill a reused view, then
            // blanks the image.
            Glide.clear(srcImageView);
            srcImageView.setImageDrawable(null);
        }
    }

    public void bind(FrameImpl impl) {
        if (impl.getImplFrame() != null) {
            frameImageView.setVisibility(VISIBLE);
            // Clears the earlier request on the overlay so that a recycled view shows this frame
            // and not a previous one.
            Glide.clear(frameImageView);
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, and
            // fitCenter scales the overlay to fit without cropping.
            Glide.with(getContext()).load(new FrameCache(impl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(frameImageView);
        } else {
            // With no frame, the overlay is hidden but keeps its space, and the spinner is hidden
            // as well.
            frameImageView.setVisibility(INVISIBLE);
            pbLoadingBackground.setVisibility(INVISIBLE);
        }
        // isBrand returns a boxed Boolean; the null check avoids unboxing null, so null counts as
        // not branded.
        if (impl.isBrand() != null && impl.isBrand()) {
            brandedImageView.setVisibility(VISIBLE);
        } else {
            brandedImageView.setVisibility(GONE);
        }
        if (frameListener != null) {
            // Runs after the views are updated, for items with and without a frame.
            frameListener.onFrameBind(impl);
        }
    }

    private void initAnimation() {
        show = AnimationUtils.loadAnimation(getContext(), R.anim.select_frame_show_lib);
        hide = AnimationUtils.loadAnimation(getContext(), R.anim.select_frame_hide_lib);
    }

    public void setProgressVisibility(int visibility) {
        pbLoadingBackground.setVisibility(visibility);
    }

    public interface FrameListener {

        void onFrameBind(FrameImpl impl);
    }
}
