package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

/**
 * Marks classes which can be pooled using a {@link TrackingPool}.
 */
public interface Poolable {
    /**
     * The pool writes the in-pool flag through this holder on every acquire and release.
     */
    PoolStateImpl stateHolder();
}
