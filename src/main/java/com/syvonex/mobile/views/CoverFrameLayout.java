/*
 * A FrameLayout that keeps the width super.onMeasure settles on and sets its height to 1.3 times
 * that width, ignoring the height spec.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoverFrameLayout extends FrameLayout {

  public CoverFrameLayout(Context context) {
    super(context);
  }

  public CoverFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoverFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int width = getMeasuredWidth();
    // Example: width 301 gives 391.3, cast down to 391.
    setMeasuredDimension(width, (int) (width * 1.3));
  }
}
