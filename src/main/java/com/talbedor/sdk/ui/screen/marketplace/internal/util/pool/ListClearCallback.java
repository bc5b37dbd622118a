/*
 * Empties each list on reset so a reused list starts out empty.
 */
package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

import java.util.List;

final class ListClearCallback implements Callback<List<Object>> {
    @Override
    public final void reset(List<Object> entry) {
        entry.clear();
    }
}
