/*
 * Binds UserImpl items into FollowViewGroup rows for a recycler list with load-more support from
 * the base adapter. Owner, listener and follow state are fixed at construction and applied to each
 * row as it is created, so all rows share them, while onBind only passes the user at that
 * position.
 */
package com.alvevo.lib.adapter;

import android.view.ViewGroup;

import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore;
import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore.LoadMoreListener;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.view.FollowViewGroup;

import java.util.List;

public class FollowAdapter extends BaseRecycleAdapterWithLoadMore<FollowViewGroup, UserImpl> {

  private int type;

  private UserImpl owner;

  private FollowViewGroup.FollowViewGroupListener followViewGroupListener;

  private FollowViewGroup.FollowState followState;

  public FollowAdapter(List<UserImpl> followers, LoadMoreListener moreListener, int type, UserImpl owner, FollowViewGroup.FollowViewGroupListener followViewGroupListener, FollowViewGroup.FollowState followState) {
    super(followers, moreListener);
    this.type = type;
    this.owner = owner;
    this.followViewGroupListener = followViewGroupListener;
    this.followState = followState;
  }

  @Override
  protected void onBind(FollowViewGroup holder, int position) {
    holder.bind(getItem(position));
  }

  @Override
  protected FollowViewGroup onCreate(ViewGroup parent, int viewType) {
    // Owner, listener and follow state are set only here, so recycled rows carry what they got at
    // creation.
    FollowViewGroup followViewGroup = new FollowViewGroup(parent.getContext());
    followViewGroup.setOwner(owner);
    followViewGroup.setListener(followViewGroupListener);
    followViewGroup.setFollowState(followState);
    return followViewGroup;
  }
}
