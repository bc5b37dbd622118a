/*
 * Assigns CommentRowView's avatar, name, timestamp and comment fields from required views found by
 * id under the source, casting each to its field type. reset nulls all four, so the row no longer
 * holds those views.
 */
package com.syvonex.mobile.views;

import butterknife.ButterKnife.Finder;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentRowView$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.views.CommentRowView target, Object source) {
    target.mIvAvatar = (CircleImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mTvName = (CHHTextView) finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvTimestamp = (CHHTextView) finder.findRequiredView(source, R.id.tvTimestamp, "field 'mTvTimestamp'");
    target.mTvComment = (CHHTextView) finder.findRequiredView(source, R.id.tvComment, "field 'mTvComment'");
  }

  public static void reset(com.syvonex.mobile.views.CommentRowView target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTimestamp = null;
    target.mTvComment = null;
  }
}
