/*
 * FrameLayout whose width is measured with the height's constraint, so both sides follow the
 * parent's height rule; for example, an exact height of 300px gives a 300px by 300px layout.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareHeightFrameLayout extends FrameLayout {
    public SquareHeightFrameLayout(Context context) {
        super(context);
    }

    public SquareHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
