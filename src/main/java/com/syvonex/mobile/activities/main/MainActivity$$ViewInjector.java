/*
 * Binds the main screen's two required views, the tab header and the daily schedule pager, onto
 * the activity's fields, and clears both again in reset.
 */
package com.syvonex.mobile.activities.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.syvonex.mobile.views.SlidingTabLayout;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syvonex.mobile.activities.main.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689720, "field 'pagerHeader'");
    target.pagerHeader = (SlidingTabLayout) view;
    view = finder.findRequiredView(source, 2131689721, "field 'dailyScheduleViewPager'");
    target.dailyScheduleViewPager = (ViewPager) view;
  }

  /**
   * Sets both fields to null so the activity no longer holds the views once they are torn down.
   */
  public static void reset(com.syvonex.mobile.activities.main.MainActivity target) {
    target.pagerHeader = null;
    target.dailyScheduleViewPager = null;
  }
}
