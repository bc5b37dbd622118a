/*
 * Emits the same token object for each click on the view while the subscriber is subscribed. The
 * listener replaces any earlier one, and unsubscribing sets the view's click listener to null on
 * the main thread.
 */
package com.rx.binding.view;

import android.view.View;

import com.rx.binding.internal.MainThreadSubscription;
import com.rx.binding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;

final class ViewClickOnSubscribe implements Observable.OnSubscribe {
  /**
   * Created once per instance and shared by every click and every subscriber, since only the
   * arrival of an event matters.
   */
  final Object token = new Object();

  final View view;

  ViewClickOnSubscribe(View view) {
    this.view = view;
  }

  @Override
  public void call(Object o) {
    subscribe((Subscriber) o);
  }

  public void subscribe(final Subscriber<? super Object> subscriber) {
    Preconditions.checkUiThread();

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(token);
        }
      }
    };

    view.setOnClickListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override
      protected void onUnsubscribe() {
        view.setOnClickListener(null);
      }
    });
  }
}
