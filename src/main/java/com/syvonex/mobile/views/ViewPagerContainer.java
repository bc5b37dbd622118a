package com.syvonex.mobile.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets the contained pager draw its pages outside its own bounds and
 * forwards touches on the container to the pager.
 */
public class ViewPagerContainer extends FrameLayout {

	private ViewPager mPager;

	public ViewPagerContainer(Context context) {
		super(context);
		init();
	}

	public ViewPagerContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ViewPagerContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setClipChildren(false);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onFinishInflate() {
		// The pager must be the second child in the inflated layout. Any other view there fails
		// this cast, and too few children leave mPager null.
		mPager = (ViewPager) getChildAt(1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mPager.dispatchTouchEvent(ev);
	}
}
