/*
 * Hands each debounced tap on the search row to SlideMenuView.onSearchMenuClicked, which then
 * notifies the menu's listener if set.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  SearchMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onSearchMenuClicked();
  }
}
