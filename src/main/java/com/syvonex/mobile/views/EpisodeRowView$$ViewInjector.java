/*
 * Assigns EpisodeRowView's thumbnail, name, date, like, order, parent layout and overlay fields
 * from required views found by id under the source, casting each to its declared type.
 */
package com.syvonex.mobile.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class EpisodeRowView$$ViewInjector {
  /**
   * The order and overlay views set here are the ones setColorCell later shows or hides, so both
   * ids must exist in the inflated row layout.
   */
  public static void inject(Finder finder, final com.syvonex.mobile.views.EpisodeRowView target, Object source) {
    target.mIvThumb = (ImageView) finder.findRequiredView(source, R.id.iv_thumb, "field 'mIvThumb'");
    target.mTvEpisodeName = (CHHTextView) finder.findRequiredView(source, R.id.tv_episode_name, "field 'mTvEpisodeName'");
    target.mTvDate = (CHHTextView) finder.findRequiredView(source, R.id.tv_publish_date, "field 'mTvDate'");
    target.mTvLike = (CHHTextView) finder.findRequiredView(source, R.id.tv_like, "field 'mTvLike'");
    target.mTvOrder = (CHHTextView) finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mLlParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_parent, "field 'mLlParent'");
    target.mFlOverlay = (FrameLayout) finder.findRequiredView(source, R.id.flOverlay, "field 'mFlOverlay'");
  }

  /**
   * reset nulls all seven fields; the row needs inject again before it binds.
   */
  public static void reset(com.syvonex.mobile.views.EpisodeRowView target) {
    target.mIvThumb = null;
    target.mTvEpisodeName = null;
    target.mTvDate = null;
    target.mTvLike = null;
    target.mTvOrder = null;
    target.mLlParent = null;
    target.mFlOverlay = null;
  }
}
