/*
 * Measures the frame normally, then forces its height to equal the measured width, so the width
 * sets the size of a square.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Children keep the sizes they got from the original height spec; only this view's own
        // size changes.
        setMeasuredDimension(width, width);
    }
}
