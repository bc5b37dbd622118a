/*
 * Lengthens or shortens each scroll by scaling the duration passed to startScroll by a factor,
 * default 1, which leaves it unchanged.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The pager's scroller with every scroll's duration multiplied by a factor.
 */
public class ScrollCustomDuration extends Scroller {

    private double scrollFactor = 1;

    public ScrollCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A 250 ms scroll with factor 2.5 becomes 625 ms; the cast drops any fraction.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
