package com.syvonex.mobile.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {
	private ScrollCustomDuration mScroller = null;

	public ViewPagerCustomDuration(Context context) {
		super(context);

		postInitViewPager();
	}

	public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
		super(context, attrs);

		postInitViewPager();
	}

	/**
	 * Override the Scroller instance with our own class so we can change the
	 * duration
	 */
	private void postInitViewPager() {
		// Replaces the pager's private scroller through reflection and reuses its static
		// interpolator. Any failure is swallowed, so the default scroller stays and mScroller
		// remains null.
		try {
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			Field interpolator = ViewPager.class
					.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);

			mScroller = new ScrollCustomDuration(getContext(),
					(Interpolator) interpolator.get(null));
			scroller.set(this, mScroller);
		} catch (Exception e) {
		}
	}

	/**
	 * Set the factor by which the duration will change
	 */
	public void setScrollDurationFactor(double scrollFactor) {
		// Has no effect unless the scroller replacement in postInitViewPager succeeded.
		if (mScroller != null) {
			mScroller.setScrollDurationFactor(scrollFactor);
		}
	}
}
