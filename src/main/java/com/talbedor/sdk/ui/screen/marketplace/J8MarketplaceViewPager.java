/*
 * A plain ViewPager subclass for the marketplace tabs; the two-argument constructor lets it be
 * inflated from a layout.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the marketplace tabs.
 */
public class J8MarketplaceViewPager extends ViewPager {

    public J8MarketplaceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
