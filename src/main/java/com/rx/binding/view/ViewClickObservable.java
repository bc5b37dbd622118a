package com.rx.binding.view;

import android.view.View;

import rx.Observable;

/**
 * Static factory methods for creating {@linkplain rx.Observable observables} of view click events.
 */
public final class ViewClickObservable {
  /**
   * Every click emits the same placeholder object; use clickEvents when the source view is needed.
   */
  public static Observable<Object> clicks(View view) {
    return Observable.create(new ViewClickOnSubscribe(view));
  }

  public static Observable<ViewClickEvent> clickEvents(View view) {
    return Observable.create(new ViewClickEventOnSubscribe(view));
  }
}
