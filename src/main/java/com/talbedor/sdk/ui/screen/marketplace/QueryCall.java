/*
 * Callable that loads page 1 of the given query from the fragment's repository and lets any
 * exception reach its caller.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.concurrent.Callable;

final class QueryCall
    implements Callable {
  private SearchReceiver receiver;
  private String query;

  QueryCall(SearchReceiver receiver, String query) {
    this.receiver = receiver;
    this.query = query;
  }

  @Override
  public Object call() throws Exception {
    return receiver.fragment.repository.loadSearchPage(query, 1);
  }
}
