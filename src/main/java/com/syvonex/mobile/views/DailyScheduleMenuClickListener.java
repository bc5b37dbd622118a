/*
 * Hands each debounced tap on the daily schedule row to SlideMenuView.onDailyScheduleMenuClicked,
 * which then notifies the menu's listener.
 */
package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DailyScheduleMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  DailyScheduleMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onDailyScheduleMenuClicked();
  }
}
