/*
 * Hands each debounced tap on the settings row to SlideMenuView.onSettingMenuClicked, which then
 * notifies the menu's listener if set.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  SettingMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onSettingMenuClicked();
  }
}
