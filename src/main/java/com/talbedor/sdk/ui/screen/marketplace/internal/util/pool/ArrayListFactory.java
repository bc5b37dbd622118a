/*
 * Supplies a fresh empty ArrayList whenever a pool needs a new list entry.
 */
package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

import java.util.ArrayList;
import java.util.List;

final class ArrayListFactory implements Factory<List<Object>> {
    @Override
    public final List<Object> create() {
        return new ArrayList<>();
    }
}
