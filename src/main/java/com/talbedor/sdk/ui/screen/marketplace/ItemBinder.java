/*
 * Item view factory for the result grid: it creates a marketplace asset item view for each cell
 * and binds an asset item and the host's asset URI to it.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class ItemBinder
    implements ItemViewFactory {
  private SearchTask task;

  ItemBinder(SearchTask task) {
    this.task = task;
  }

  @Override
  public RelativeLayout createView(ViewGroup parent) {
    return new MarketplaceAssetItemView(parent.getContext());
  }

  /**
   * The casts assume the view came from createView and the item is an AssetItem; anything else
   * throws ClassCastException.
   */
  @Override
  public void bindView(View view, Object item) {
    ((MarketplaceAssetItemView) view).bind((AssetItem) item, task.receiver.fragment.host.getAssetUri());
  }
}
