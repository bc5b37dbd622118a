/*
 * Hands each debounced tap on the genres row to SlideMenuView.onGenresMenuClicked, which then
 * notifies the menu's listener if set.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GenresMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  GenresMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onGenresMenuClicked();
  }
}
