/*
 * Sets a touch listener on the required list view that forwards only the MotionEvent to the
 * controller's onTouch. Whatever onTouch returns is returned by the listener, which decides
 * whether the event is consumed. reset has nothing to clear, since no field is set.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ReadComicFragmentController$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.readcomic.fragment.ReadComicFragmentController target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689836, "method 'onTouch'");
    view.setOnTouchListener(
      new android.view.View.OnTouchListener() {
        @Override
        public boolean onTouch(
          android.view.View p0,
          android.view.MotionEvent p1) {
          return target.onTouch(p1);
        }
      });
  }

  public static void reset(com.syvonex.mobile.activities.readcomic.fragment.ReadComicFragmentController target) {
  }
}
