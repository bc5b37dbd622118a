/*
 * Hands each debounced tap on the first recently viewed slot to
 * SlideMenuView.onRescentViewOneClicked, passing nothing of its own.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RecentViewOneClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  RecentViewOneClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onRescentViewOneClicked();
  }
}
