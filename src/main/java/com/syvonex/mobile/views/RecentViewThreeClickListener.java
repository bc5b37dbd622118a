/*
 * Hands each debounced tap on the third recently viewed slot to
 * SlideMenuView.onRescentViewThreeClicked, passing nothing of its own.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RecentViewThreeClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  RecentViewThreeClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onRescentViewThreeClicked();
  }
}
