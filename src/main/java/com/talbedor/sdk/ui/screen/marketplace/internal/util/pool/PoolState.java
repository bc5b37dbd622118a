package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

/**
 * Represents the pool state of a {@link Poolable}.
 */
public abstract class PoolState {
    // Only the implementation in this package extends this class.
    PoolState() {
    }

    /**
     * Creates a new state holder.
     */
    public static PoolStateImpl create() {
        // Each call returns a new holder, which starts out of the pool because the flag defaults
        // to false.
        return new PoolStateImpl();
    }

    /**
     * Checks that the state is not in pool (and throws an exception if it is).
     */
    public abstract void checkNotInPool();

    /**
     * @param value indicating whether or not the state is in the Pool.
     */
    abstract void setInPool(boolean value);
}
