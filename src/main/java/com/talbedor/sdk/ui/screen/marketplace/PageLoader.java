/*
 * Page source that loads one numbered page of the stored query from the repository; I/O and JSON
 * failures give null instead of throwing.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

final class PageLoader
    implements PageSource<AssetItem> {
  private SearchTask task;

  PageLoader(SearchTask task) {
    this.task = task;
  }

  @Override
  public AssetPageBase<AssetItem> getPage(int page) {
    try {
      return task.receiver.fragment.repository.loadSearchPage(task.query, page);
    } catch(IOException | JSONException ex) {
    }
    return null;
  }
}
