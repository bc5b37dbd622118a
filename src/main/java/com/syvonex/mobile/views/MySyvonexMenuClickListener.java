package com.syvonex.mobile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the my syvonex entry; the debouncing base drops rapid repeats.
 */
final class MySyvonexMenuClickListener extends DebouncingOnClickListener {
  private final SlideMenuView target;

  MySyvonexMenuClickListener(SlideMenuView target) {
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onMySyvonexMenuClicked();
  }
}
