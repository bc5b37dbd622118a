package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

/**
 * A method to allow custom reset of {@code T} when releasing it back into a pool.
 *
 * @see com.talbedor.sdk.ui.screen.marketplace.internal.util.pool.TrackingPool
 */
public interface Callback<T> {
    /**
     * Resets {@code T} before putting it back into a pool.
     *
     * For example, for a List this may result in clearing the List.
     * @param t the {@code T} being released.
     */
    void reset(T t);
}
