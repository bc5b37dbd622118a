/*
 * A LinearLayout row that inflates the comment row layout into itself, injects its avatar and
 * three text views with ButterKnife, and fills them from one CommentDatum in bind.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.CommentDatum;
import com.syvonex.mobile.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentRowView extends LinearLayout {

  @InjectView(R.id.iv_avatar) CircleImageView mIvAvatar;

  @InjectView(R.id.tvName) CHHTextView mTvName;

  @InjectView(R.id.tvTimestamp) CHHTextView mTvTimestamp;

  @InjectView(R.id.tvComment) CHHTextView mTvComment;

  public CommentRowView(Context context) {
    super(context);

    init();
  }

  public CommentRowView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public CommentRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_row_comment, this, true);
    ButterKnife.inject(this);
  }

  /**
   * comment.getCommentUser() must be non-null, as it is read twice. The avatar loads with Glide,
   * showing the default follow avatar until the image arrives.
   */
  public void bind(CommentDatum comment) {
    Glide.with(getContext()).load(comment.getCommentUser().getAvatar())
            .placeholder(R.drawable.follow_default_avatar)
            .into(mIvAvatar);
    mTvName.setText(comment.getCommentUser().getName());
    String convertDate = UiUtil.beautifyDate(UiUtil.getDateUTC(comment.getCreatedAt()));
    // Only the exact text "moments from now" is reworded to "moments ago"; any other formatted
    // date is shown as returned.
    if(convertDate.equals("moments from now")) {
      mTvTimestamp.setText("moments ago");
    } else {
      mTvTimestamp.setText(convertDate);
    }

    mTvComment.setText(comment.getText());
  }
}
