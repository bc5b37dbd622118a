/*
 * Value object for one click on a view. Two events are equal when they refer to the same view
 * instance, and the hash follows the view's hash to stay consistent with that.
 */
package com.rx.binding.view;

import android.view.View;

public final class ViewClickEvent extends ViewEvent<View> {
  public static ViewClickEvent create(View view) {
    return new ViewClickEvent(view);
  }

  private ViewClickEvent(View view) {
    super(view);
  }

  @Override public boolean equals(Object o) {
    return o == this
        || o instanceof ViewClickEvent && ((ViewClickEvent) o).getView() == getView();
  }

  @Override public int hashCode() {
    return getView().hashCode();
  }

  @Override public String toString() {
    return "ViewClickEvent{" + "view=" + getView() + '}';
  }
}
