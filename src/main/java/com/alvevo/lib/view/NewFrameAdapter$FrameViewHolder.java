package com.alvevo.lib.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.e_2;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.storage.image.FrameCache;

/**
 * Holder for a frame row. Both the linear and grid item layouts must contain every id looked up
 * below.
 */
public class NewFrameAdapter$FrameViewHolder extends RecyclerView.ViewHolder {
    SquareImageView photoView;

    SquareImageView frameView;

    SquareImageView selectedIndicatorView;

    ProgressBar loadingBar;

    ImageView brandView;

    Animation showAnimation;

    Animation hideAnimation;

    boolean isSelected;

    public NewFrameAdapter$FrameViewHolder(View itemView) {
        super(itemView);
        // Each view is cast to a fixed type, so a layout with another widget type under one of
        // these ids throws ClassCastException here.
        initViews(itemView);

        // New holders start with the loading bar GONE.
        hideLoadingBar();
    }

    private void initViews(View itemView) {
        photoView = (SquareImageView) itemView.findViewById(R.id.src_image_view_lib);
        frameView = (SquareImageView) itemView.findViewById(R.id.frame_image_view_lib);
        selectedIndicatorView = (SquareImageView) itemView.findViewById(R.id.select_image_view_lib);
        loadingBar = (ProgressBar) itemView.findViewById(R.id.pb_loading_background_lib);
        brandView = (ImageView) itemView.findViewById(R.id.branded_image_view);
    }

    void loadBasePhoto(Context context, Uri basePhotoUri) {
        e_2.b(context)
             .a(basePhotoUri)
             .d()
             .a(photoView);
    }

    void loadFrame(Context context, FrameImpl frame) {
        e_2.b(context)
             .a(new FrameCache(frame))
             .d()
             .a(frameView);
    }

    void loadBrandImage(Context context, Uri brandImage) {
        e_2.b(context)
             .a(brandImage)
             .d()
             .a(brandView);
    }

    void clearFrame() {
        e_2.a(frameView);
    }

    void showFrameView() {
        frameView.setVisibility(View.VISIBLE);
    }

    void hideFrameView() {
        // INVISIBLE keeps the frame's space in the layout, unlike the GONE used for the loading
        // bar and brand view.
        frameView.setVisibility(View.INVISIBLE);
    }

    void showLoadingBar() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    void hideLoadingBar() {
        loadingBar.setVisibility(View.GONE);
    }

    void showBrandView() {
        brandView.setVisibility(View.VISIBLE);
    }

    void hideBrandView() {
        brandView.setVisibility(View.GONE);
    }

    /**
     * The animations are only stored here for callers to read back.
     */
    public void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    public void setHideAnimation(Animation hideAnimation) {
        this.hideAnimation = hideAnimation;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public Animation getHideAnimation() {
        return hideAnimation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only records the flag. No view is changed by this call.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
