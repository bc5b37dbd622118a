/*
 * Binds the rating text and rating bar of a ViewGroupRateDialog and routes taps on its cancel and
 * rate buttons to onCancelClicked and onSendClicked, each through a debouncing click listener;
 * ButterKnife.inject and ButterKnife.reset call these methods.
 */
package com.syvonex.mobile.views;

import android.widget.RatingBar;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupRateDialog$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.views.ViewGroupRateDialog target, Object source) {
    target.mTvRate = (CHHTextView) finder.findRequiredView(source, R.id.vg_dialog_rate_tv_value_raking, "field 'mTvRate'");
    target.mRatingBar = (RatingBar) finder.findRequiredView(source, R.id.vg_dialog_rate_rating, "field 'mRatingBar'");
    // The buttons themselves are not stored, but findRequiredView still throws if either id is
    // missing.
    finder.findRequiredView(source, R.id.vg_dialog_btn_cancel, "method 'onCancelClicked'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancelClicked();
        }
      });
    finder.findRequiredView(source, R.id.vg_dialog_btn_rate, "method 'onSendClicked'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSendClicked();
        }
      });
  }

  /**
   * Clears only the two fields; the button listeners stay attached.
   */
  public static void reset(com.syvonex.mobile.views.ViewGroupRateDialog target) {
    target.mTvRate = null;
    target.mRatingBar = null;
  }
}
