package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

/**
 * A class for creating new instances of {@code T}.
 * @see com.talbedor.sdk.ui.screen.marketplace.internal.util.pool.TrackingPool
 */
public interface Factory<T> {
    /**
     * Creates a new instance of {@code T}.
     *
     * @return a new instance of {@code T}.
     */
    T create();
}
