/*
 * Binds the see-more text view of a ViewGroupLoadMoreComment to mTvMore and routes its taps to
 * onViewMoreClicked through a listener that debounces repeated taps; ButterKnife.inject and
 * ButterKnife.reset call the two methods.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupLoadMoreComment$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.views.ViewGroupLoadMoreComment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vg_load_comment_tv_seemore, "field 'mTvMore' and method 'onViewMoreClicked'");
    target.mTvMore = (CHHTextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewMoreClicked();
        }
      });
  }

  /**
   * Only the field is cleared; the click listener stays on the view.
   */
  public static void reset(com.syvonex.mobile.views.ViewGroupLoadMoreComment target) {
    target.mTvMore = null;
  }
}
