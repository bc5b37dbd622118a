/*
 * Runnable that puts the search screen into its loading state by hiding the result grid and the
 * placeholder and showing the progress bar.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class ClearTask
    implements Runnable {
  private SearchReceiver receiver;

  ClearTask(SearchReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    receiver.fragment.recyclerView.setVisibility(View.GONE);
    receiver.fragment.progressBar.setVisibility(View.VISIBLE);
    receiver.fragment.placeholderText.setVisibility(View.GONE);
  }
}
