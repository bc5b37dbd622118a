/*
 * Hands each debounced tap on the top rated row to SlideMenuView.onTopRatedMenuClicked, which then
 * notifies the menu's listener if set.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TopRatedMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  TopRatedMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onTopRatedMenuClicked();
  }
}
