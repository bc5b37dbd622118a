/*
 * Builds a tile that holds one image inflated from its layout. The tile sets its own FrameLayout
 * params: wrap-content width, the parent's full height, and the margin_small offset on every edge.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvevo.lib.R;

/**
 * Square tile with a single image, used as the "add content" item of a frame list.
 */
public class FrameAddContentViewGroup extends SquareHeightFrameLayout {

    /**
     * Exposed to subclasses; it is the only child looked up, once, in init.
     */
    protected ImageView srcImageView;

    public FrameAddContentViewGroup(Context context) {
        super(context);
        init();
    }

    public FrameAddContentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameAddContentViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, and it is public; calling it again would inflate and attach a
     * second copy of the layout.
     */
    public void init() {
        initViewProperty();
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_frame_add_content_lib, this, true);

        srcImageView = (ImageView) findViewById(R.id.src_image_view_lib);
    }

    private void initViewProperty() {
        FrameLayout.LayoutParams params
                = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // getDimensionPixelOffset drops the fraction, so a dimension of 7.5 px becomes a 7 px
        // margin on each side.
        int size = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        params.setMargins(size, size, size, size);
        setLayoutParams(params);
    }
}
