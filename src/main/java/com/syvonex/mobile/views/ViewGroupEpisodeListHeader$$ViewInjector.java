/*
 * Binds the views of a ViewGroupEpisodeListHeader to its fields and wires its two buttons to its
 * click methods; ButterKnife.inject looks this class up by name and calls inject, and
 * ButterKnife.reset calls reset. inject must run after the header's layout is inflated, because
 * each findRequiredView throws when the id is missing from source, and its message names the field
 * or method.
 */
package com.syvonex.mobile.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupEpisodeListHeader$$ViewInjector {
  /**
   * The target is final so that the anonymous listeners can call back into it. Each cast throws
   * ClassCastException if the layout puts a different widget type under that id.
   */
  public static void inject(Finder finder, final com.syvonex.mobile.views.ViewGroupEpisodeListHeader target, Object source) {
    View view;
    target.mTvGenre = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_genre, "field 'mTvGenre'");
    target.mTvTitle = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_title, "field 'mTvTitle'");
    target.mTvCreator = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_creator, "field 'mTvCreator'");
    target.mTvSummary = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_summary, "field 'mTvSummary'");
    target.mTvRatingNumber = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_rating, "field 'mTvRatingNumber'");
    target.mRatingBar = (RatingBar) finder.findRequiredView(source, R.id.vg_dialog_rate_rating, "field 'mRatingBar'");
    // A single lookup serves both the field and the click binding, so the stored view is the same
    // object that gets the listener.
    view = finder.findRequiredView(source, R.id.home_row_btn_rate, "field 'mBtnRate' and method 'onRateClicked'");
    target.mBtnRate = (CHHTextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRateClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.home_row_btn_go_first_episode, "field 'mBtnGotoepisode' and method 'onGoToFirstEpisodeClicked'");
    target.mBtnGotoepisode = (CHHButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGoToFirstEpisodeClicked();
        }
      });
    target.mFlParent = (FrameLayout) finder.findRequiredView(source, R.id.vg_lisepisode_header_fl_row_parent, "field 'mFlParent'");
  }

  /**
   * Clears only the fields; the click listeners set by inject stay on the views.
   */
  public static void reset(com.syvonex.mobile.views.ViewGroupEpisodeListHeader target) {
    target.mTvGenre = null;
    target.mTvTitle = null;
    target.mTvCreator = null;
    target.mTvSummary = null;
    target.mTvRatingNumber = null;
    target.mRatingBar = null;
    target.mBtnRate = null;
    target.mBtnGotoepisode = null;
    target.mFlParent = null;
  }
}
