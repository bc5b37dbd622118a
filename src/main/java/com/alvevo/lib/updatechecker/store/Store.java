package com.alvevo.lib.updatechecker.store;

/**
 * The store an app was installed from; picks the store icon of the update notice.
 */
public enum Store {
    GOOGLE_PLAY,
    AMAZON
}
