/*
 * Reset callback that leaves a released entry exactly as it was.
 */
package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

final class NoOpCallback implements Callback<Object> {
    @Override
    public final void reset(Object entry) {
    }
}
