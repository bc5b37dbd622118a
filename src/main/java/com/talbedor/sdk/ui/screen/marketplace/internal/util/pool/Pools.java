package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;

/**
 * Helper class for creating pre-configured instances of {@link TrackingPool}.
 */
public final class Pools {
    /**
     * Stateless, so one instance is shared by every pool created here.
     */
    private static final NoOpCallback noOpCallback = new NoOpCallback();

    /**
     * @return a new {@link TrackingPool} backed by a non-synchronized pool which does not
     * reset released objects.
     */

    public static TrackingPool createPool(Factory factory) {
        // SimplePool is not synchronized, so this pool must stay on one thread.
        return new TrackingPool(
                new SimplePool<>(DEFAULT_POOL_SIZE), factory, noOpCallback);
    }

    /**
     * @return a new {@link TrackingPool} backed by a synchronized pool of the given size
     * which does not reset released objects.
     */

    public static TrackingPool createPool(
            int maxPoolSize, Factory factory) {
        // SynchronizedPool serializes acquire and release across threads.
        return new TrackingPool(
                new SynchronizedPool(maxPoolSize),
                factory,
                noOpCallback);
    }

    /**
     * Idle capacity for the single-argument createPool only.
     */
    private static final int DEFAULT_POOL_SIZE = 150;

    /**
     * @return a new {@link TrackingPool} of lists backed by a synchronized pool, clearing
     * each list when it is released.
     */
    public static TrackingPool createListPool() {
        // Keeps at most 20 idle lists; once it is full, further releases are cleared and then
        // dropped.
        return new TrackingPool(
                new SynchronizedPool<>(20),
                new ArrayListFactory(),
                new ListClearCallback());
    }
}
