package com.rx.binding.view;

import android.view.View;

/**
 * Static factory methods for creating {@linkplain rx.Observable observables} of view click events.
 */
public final class ViewClickObservable {
  /**
   * Every click emits the same placeholder object; use clickEvents when the source view is needed.
   */
  public static rx.a_2<Object> clicks(View view) {
    return rx.a_2.a(new ViewClickOnSubscribe(view));
  }

  public static rx.a_2<ViewClickEvent> clickEvents(View view) {
    return rx.a_2.a(new ViewClickEventOnSubscribe(view));
  }
}
