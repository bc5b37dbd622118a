/*
 * Emits a new ViewClickEvent for each click on the view while the subscriber stays subscribed.
 * Subscribing replaces any click listener already on the view. Unsubscribing clears the listener
 * on the main thread through MainThreadSubscription, removing whichever listener the view holds at
 * that time.
 */
package com.rx.binding.view;

import android.view.View;

import com.rx.binding.internal.MainThreadSubscription;
import com.rx.binding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;

final class ViewClickEventOnSubscribe implements Observable.OnSubscribe {
  final View view;

  ViewClickEventOnSubscribe(View view) {
    this.view = view;
  }

  @Override
  public void call(Object o) {
    // Observable hands the subscriber in as a raw Object, so it is cast here.
    subscribe((Subscriber) o);
  }

  public void subscribe(final Subscriber<? super ViewClickEvent> subscriber) {
    Preconditions.checkUiThread();

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(ViewClickEvent.create(view));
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
