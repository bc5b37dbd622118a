/*
 * Binds the activity's view fields to views found in a layout source, and clears them again.
 * inject looks up each view by its numeric id through the ButterKnife Finder and casts it to the
 * field's type. reset nulls the same six fields.
 */
package com.syvonex.mobile.activities.readcomic;

import butterknife.ButterKnife.Finder;

public class ReadComicActivity$$ViewInjector {
  /**
   * findRequiredView throws if a view is absent, and the quoted text names the field in the error.
   * A view of another type fails at the cast.
   */
  public static void inject(Finder finder, final com.syvonex.mobile.activities.readcomic.ReadComicActivity target, Object source) {
    target.shareBar = (com.syvonex.mobile.views.ShareViewGroup) finder.findRequiredView(source, 2131689756, "field 'shareBar'");
    target.comicViewPager = (android.support.v4.view.ViewPager) finder.findRequiredView(source, 2131689753, "field 'comicViewPager'");
    target.pagerHeader = (android.support.v4.view.ViewPager) finder.findRequiredView(source, 2131689720, "field 'pagerHeader'");
    target.viewPagerContainer = (com.syvonex.mobile.views.ViewPagerContainer) finder.findRequiredView(source, 2131689757, "field 'viewPagerContainer'");
    target.actionbarViewGroup = (com.syvonex.mobile.views.ReadComicActionbarViewGroup) finder.findRequiredView(source, 2131689755, "field 'actionbarViewGroup'");
    target.toolbar = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689754, "field 'toolbar'");
  }

  public static void reset(com.syvonex.mobile.activities.readcomic.ReadComicActivity target) {
    target.shareBar = null;
    target.comicViewPager = null;
    target.pagerHeader = null;
    target.viewPagerContainer = null;
    target.actionbarViewGroup = null;
    target.toolbar = null;
  }
}
