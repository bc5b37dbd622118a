/*
 * Binds all nine widget fields of a ViewGroupHeaderListEpisode from its inflated layout;
 * ButterKnife.inject finds this class by name and calls inject, and ButterKnife.reset calls reset.
 * It looks up the same ids as the injector for ViewGroupEpisodeListHeader but attaches no click
 * listeners to the rate or first-episode buttons.
 */
package com.syvonex.mobile.views;

import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife.Finder;

import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupHeaderListEpisode$$ViewInjector {
  /**
   * Each findRequiredView throws when the id is missing from source, and each cast fails if the
   * widget under that id has another type.
   */
  public static void inject(Finder finder, com.syvonex.mobile.views.ViewGroupHeaderListEpisode target, Object source) {
    target.mTvGenre = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_genre, "field 'mTvGenre'");
    target.mTvTitle = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_title, "field 'mTvTitle'");
    target.mTvCreator = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_creator, "field 'mTvCreator'");
    target.mTvSummary = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_summary, "field 'mTvSummary'");
    target.mTvRatingNumber = (CHHTextView) finder.findRequiredView(source, R.id.home_row_tv_rating, "field 'mTvRatingNumber'");
    target.mRatingBar = (RatingBar) finder.findRequiredView(source, R.id.vg_dialog_rate_rating, "field 'mRatingBar'");
    target.mBtnRate = (CHHTextView) finder.findRequiredView(source, R.id.home_row_btn_rate, "field 'mBtnRate'");
    target.mBtnGotoepisode = (CHHButton) finder.findRequiredView(source, R.id.home_row_btn_go_first_episode, "field 'mBtnGotoepisode'");
    target.mFlParent = (FrameLayout) finder.findRequiredView(source, R.id.vg_lisepisode_header_fl_row_parent, "field 'mFlParent'");
  }

  /**
   * Nulls all nine fields that inject set; they stay null until inject runs again.
   */
  public static void reset(com.syvonex.mobile.views.ViewGroupHeaderListEpisode target) {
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
