package com.talbedor.sdk.core;

/**
 * The SQLite tables of the event cache. There is one table; every spelling the store and the
 * database helper use (name(), tableName(), getName(), toString(), INSTANCE) names it.
 * tableName() is also the key of the upload payload and the last segment of the upload URL.
 */
enum CacheTable {
    EVENTS;

    /** The table the database helper creates and drops. */
    static final CacheTable INSTANCE = EVENTS;

    final String tableName() {
        return "events";
    }

    final String getName() {
        return tableName();
    }

    @Override
    public final String toString() {
        return tableName();
    }
}
