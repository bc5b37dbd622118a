/*
 * A Subscription whose cleanup, onUnsubscribe, runs at most once and always on the main thread.
 */
package com.rx.binding.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import rx.Subscription;

public abstract class MainThreadSubscription implements Runnable, Subscription {

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private static final AtomicIntegerFieldUpdater<MainThreadSubscription> unsubscribedUpdater =
      AtomicIntegerFieldUpdater.newUpdater(MainThreadSubscription.class, "unsubscribed");

  // 0 while subscribed, 1 once unsubscribed; the updater above finds it by name.
  private volatile int unsubscribed;

  @Override public final boolean isUnsubscribed() {
    return unsubscribed != 0;
  }

  @Override
  public final void unsubscribe() {
    // The compare-and-set lets only the first of repeated or concurrent calls go on; later calls
    // do nothing.
    if (unsubscribedUpdater.compareAndSet(this, 0, 1)) {
      if (Looper.getMainLooper() == Looper.myLooper()) {
        onUnsubscribe();
      } else {
        // Off the main thread, the instance posts itself to the main handler, and run performs the
        // cleanup there.
        mainHandler.post(this);
      }
    }
  }

  @Override public final void run() {
    onUnsubscribe();
  }

  protected abstract void onUnsubscribe();
}
