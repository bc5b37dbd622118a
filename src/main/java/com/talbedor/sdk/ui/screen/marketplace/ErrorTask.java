/*
 * Error callback that shows only the placeholder text and hides the grid and spinner; the
 * exception it receives is never read.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class ErrorTask
    extends ResultCallback<Exception> {
  private SearchReceiver receiver;

  ErrorTask(SearchReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    receiver.fragment.recyclerView.setVisibility(View.GONE);
    receiver.fragment.progressBar.setVisibility(View.GONE);
    receiver.fragment.placeholderText.setVisibility(View.VISIBLE);
  }
}
