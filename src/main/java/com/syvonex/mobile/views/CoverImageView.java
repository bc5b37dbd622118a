/*
 * An ImageView whose height is always 1.3 times its measured width. super.onMeasure runs first to
 * settle the width, and its height is then replaced.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CoverImageView extends ImageView {

  public CoverImageView(Context context) {
    super(context);
  }

  public CoverImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoverImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measuredWidth = getMeasuredWidth();
    // Example: a width of 250 gives a height of 325; fractions are truncated by the int cast.
    int measuredHeight = (int) (measuredWidth * 1.3);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

}
