package com.rx.binding.view;

import android.view.View;

/**
 * A view event fired by an {@linkplain View}.
 */
public abstract class ViewEvent<T extends View> {
  /**
   * ViewClickEvent compares events by the identity of this view.
   */
  private final T view;

  protected ViewEvent(T view) {
    this.view = view;
  }

  /**
   * The view which this event is associated.
   */
  public T getView() {
    return view;
  }
}
