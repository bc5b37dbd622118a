package com.alvevo.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.R;
import com.alvevo.lib.base.AbstractHeteroViewAdapter;
import com.alvevo.lib.entity.CommentImpl;
import com.alvevo.lib.view.CHHCommentViewGroup;
import com.alvevo.lib.view.CHHCommentViewGroup.CommentListener;
import com.alvevo.lib.view.CHHUnreadCommentViewGroup;

import java.util.List;

public class CommentAdapter extends AbstractHeteroViewAdapter<CommentImpl> {

  private CommentListener commentListener;

  public CommentAdapter(Context context, List<CommentImpl> planners, CommentListener commentListener) {
    super(context, planners);
    this.commentListener = commentListener;
  }

  @Override
  public View onBind(int position, View convertView, ViewGroup parent) {
    // The last position is the spacer added by getCount. It is past the last comment, so it is
    // hidden and nothing is bound.
    if (position == getCount() - 1) {
      convertView.setVisibility(View.INVISIBLE);
    } else {
      convertView.setVisibility(View.VISIBLE);
      CommentImpl comment = getItem(position);

      // Comments with a positive unread tag get the unread row. A recycled view of the other kind
      // is replaced rather than cast.
      if (comment.getImplUnreadTag() > 0) {
        View viewCHHUnreadCommentViewGroup = convertView;
        if (!(convertView instanceof CHHUnreadCommentViewGroup)) {
          viewCHHUnreadCommentViewGroup = new CHHUnreadCommentViewGroup(context);
        }
        CHHUnreadCommentViewGroup unreadCommentViewGroup = (CHHUnreadCommentViewGroup) viewCHHUnreadCommentViewGroup;
        unreadCommentViewGroup.setUnreadBackground(R.color.background_comment_color);
        // The marker always shows 1, whatever the tag's value.
        unreadCommentViewGroup.setUnreadText(1);
        convertView = viewCHHUnreadCommentViewGroup;

      } else {
        View viewCommentViewGroup = convertView;
        if (!(convertView instanceof CHHCommentViewGroup)) {
          viewCommentViewGroup = new CHHCommentViewGroup(context);
        }
        CHHCommentViewGroup commentViewGroup = (CHHCommentViewGroup) viewCommentViewGroup;
        commentViewGroup.bind(comment);
        convertView = viewCommentViewGroup;

      }

    }

    return convertView;
  }

  // One extra row at the end, shown as an invisible spacer
  @Override
  public int getCount() {
    return super.getCount() + 1;
  }

  @Override
  public View onCreate(int position, View convertView, ViewGroup parent) {

    // New views are plain comment rows carrying the listener. Rows swapped in by onBind do not
    // receive it.
    CHHCommentViewGroup view = new CHHCommentViewGroup(context);
    view.setCommentListener(commentListener);
    return view;
  }
}
