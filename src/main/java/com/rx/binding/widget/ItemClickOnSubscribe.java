/*
 * Emits the position of each clicked item of an AdapterView while the subscriber is subscribed.
 * subscribe calls Preconditions.checkUiThread first, then installs an item click listener, which
 * replaces any earlier one. It then adds a MainThreadSubscription, so that unsubscribing sets the
 * item click listener to null on the main thread.
 */
package com.rx.binding.widget;

import android.view.View;
import android.widget.AdapterView;

import com.rx.binding.internal.MainThreadSubscription;
import com.rx.binding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;

final class ItemClickOnSubscribe implements Observable.OnSubscribe{

    final AdapterView<?> adapterView;

    public ItemClickOnSubscribe(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    public void subscribe(final Subscriber<? super Integer> subscriber) {
        Preconditions.checkUiThread();

        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!subscriber.isUnsubscribed()) {
                    // Only the position is sent; the parent, view and id from the callback are
                    // dropped.
                    subscriber.onNext(position);
                }
            }
        };
        adapterView.setOnItemClickListener(listener);

        // The listener stays on the AdapterView until this subscription is unsubscribed.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                adapterView.setOnItemClickListener(null);
            }
        });
    }
}
