/*
 * Measures the image from its drawable's intrinsic shape. When one measure-spec size is zero, it
 * derives that side from the other so the drawable's width-to-height ratio is kept.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {

	private double aspectRatio = 1.0;

	public AspectRatioImageView(Context context) {
		super(context);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAspectRatio(double aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			Drawable d = getDrawable();

			// With no drawable, the view takes no space at all.
			if (d == null) {
				setMeasuredDimension(0, 0);
			} else {
				int width = MeasureSpec.getSize(widthMeasureSpec);
				int height = MeasureSpec.getSize(heightMeasureSpec);

				if (height == 0 && width == 0) {
					setMeasuredDimension(width, height);
				} else {
					// Only the height is zero: a width of 1080 and a 400x600 drawable give 1080 *
					// 600 / 400 = 1620, with integer division truncating.
					if (height == 0) {
						height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
						setMeasuredDimension(width, height);
					} else if (width == 0) {
						width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
						setMeasuredDimension(width, height);
					} else {
						// When both sizes are non-zero they are used as given, whatever the
						// drawable's ratio.
						setMeasuredDimension(width, height);
					}
				}
			}
		} catch (Exception e) {
			// Any exception, such as integer division by zero when an intrinsic side is 0, falls
			// back to ImageView's normal measuring.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
