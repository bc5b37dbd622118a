package com.rx.binding.internal;

import android.os.Looper;

/**
 * Checks shared by the click observables.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Listeners may only be set on the main thread; anywhere else this throws
     * IllegalStateException.
     */
    public static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
