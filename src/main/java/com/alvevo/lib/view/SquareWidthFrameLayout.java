/*
 * FrameLayout measured with its width constraint for both dimensions. The parent's height
 * constraint is ignored, so an exact 250px width gives a 250px square, and the children lay out
 * inside it.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that has a square width.
 */
public class SquareWidthFrameLayout extends FrameLayout {
    public SquareWidthFrameLayout(Context context) {
        super(context);
    }

    public SquareWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
