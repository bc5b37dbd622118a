/*
 * Hands each debounced tap on the second recently viewed slot to
 * SlideMenuView.onRescentViewTwoClicked, passing nothing of its own.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RecentViewTwoClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  RecentViewTwoClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onRescentViewTwoClicked();
  }
}
