/*
 * Binds ActivitiesImpl items into ActivitiesViewGroup rows for a recycler list whose load-more
 * support comes from the base adapter. Each row gets the two listeners handed to the constructor
 * when it is created, while onBind only pushes the item at its position.
 */
package com.alvevo.lib.adapter;

import android.view.ViewGroup;

import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore;
import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore.LoadMoreListener;
import com.alvevo.lib.entity.ActivitiesImpl;
import com.alvevo.lib.util.TextViewUtil;
import com.alvevo.lib.view.ActivitiesViewGroup;

import java.util.List;

public class ActivitiesAdapter extends BaseRecycleAdapterWithLoadMore<ActivitiesViewGroup, ActivitiesImpl> {

  private ActivitiesViewGroup.ActivitiesViewGroupListener activitiesViewGroupListener;

  private TextViewUtil.ClickSpanListener clickSpanListener;

  public ActivitiesAdapter(List<ActivitiesImpl> activitiesImpls, LoadMoreListener moreListener, ActivitiesViewGroup.ActivitiesViewGroupListener activitiesViewGroupListener, TextViewUtil.ClickSpanListener clickSpanListener) {
    super(activitiesImpls, moreListener);
    this.activitiesViewGroupListener = activitiesViewGroupListener;
    this.clickSpanListener = clickSpanListener;
  }

  @Override
  protected void onBind(ActivitiesViewGroup holder, int position) {
    holder.bind(getItem(position));
  }

  @Override
  protected ActivitiesViewGroup onCreate(ViewGroup parent, int viewType) {
    // Listeners are attached at creation rather than in onBind, so a recycled row keeps them and
    // binding does not set them again.
    ActivitiesViewGroup groupActivity = new ActivitiesViewGroup(parent.getContext());
    groupActivity.setListener(activitiesViewGroupListener, clickSpanListener);
    return groupActivity;
  }
}
