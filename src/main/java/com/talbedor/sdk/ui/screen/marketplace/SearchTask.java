/*
 * Result callback. When the first page holds items, it shows the grid and installs a new
 * PagedAdapter built from that page, with a PageLoader for later pages; a null or empty result
 * shows the placeholder instead.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class SearchTask
    extends ResultCallback<AssetListResult> {
  final String query;
  final SearchReceiver receiver;

  SearchTask(SearchReceiver receiver, String query) {
    this.receiver = receiver;
    this.query = query;
  }

  public void run() {
    if(getResult() !=  null && getResult().getItems().size() > 0) {
      receiver.fragment.recyclerView.setVisibility(View.VISIBLE);
      receiver.fragment.progressBar.setVisibility(View.GONE);
      receiver.fragment.placeholderText.setVisibility(View.GONE);
      // Replaces any previous adapter, so each new query starts paging again from its first page.
      receiver.fragment.adapter = new PagedAdapter<>(new PagedList(getResult(), new PageLoader(this)), new ItemBinder(this));
      receiver.fragment.recyclerView.setAdapter(receiver.fragment.adapter);
    } else {
      receiver.fragment.recyclerView.setVisibility(View.GONE);
      receiver.fragment.progressBar.setVisibility(View.GONE);
      receiver.fragment.placeholderText.setVisibility(View.VISIBLE);
    }
  }
}
