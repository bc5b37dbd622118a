/*
 * Wraps a support-library pool: acquire falls back to the Factory when the pool is empty, and
 * release runs the Callback before handing the entry back. Entries that implement Poolable have
 * their state flag cleared on acquire and set on release, so their own code can detect use while
 * pooled. A verbose log line records the class of each factory-created entry.
 */
package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.util.Log;

/**
 * Pool which creates missing entries with a {@link Factory}, resets released entries with a
 * {@link Callback} and marks {@link Poolable} entries as in or out of the pool.
 *
 * @param <T> The type of pool entry
 * @see com.talbedor.sdk.ui.screen.marketplace.internal.util.pool.Pools
 * @see Poolable
 */
public final class TrackingPool<T> implements Pool<T> {
    private final SimplePool pool;
    private final Factory<T> factory;
    private final Callback<T> resetter;

    /*package-local*/ TrackingPool(SimplePool pool, Factory factory, Callback resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        Object instance = pool.acquire();
        if (instance == null) {
            instance = factory.create();
            // The tag call passes index 10 (41 >>> 2), size 0 and length 0, giving a 12-byte tag
            // whose key reads run over indexes 15 to 25, the table's last entry.
            if (Log.isLoggable(
                    decodeText((byte) (seed >>> 2), (byte) encodedBytes[6], (byte) encodedBytes[6])
                            .intern(),
                    Log.VERBOSE)) {
                // The message uses index -1, size 1 and length 0 from encodedBytes[24], [18] and
                // [6], so it is also 12 bytes, read from indexes 4 to 14, with the entry's class
                // appended.
                Log.v(
                        decodeText(
                                (byte) (seed >>> 2),
                                (byte) encodedBytes[6],
                                (byte) encodedBytes[6])
                                .intern(),
                        decodeText(
                                (byte) encodedBytes[24],
                                (byte) encodedBytes[18],
                                (byte) encodedBytes[6])
                                .intern()
                                + instance.getClass());
            }
        }
        // Cleared for pooled and freshly created entries alike, since either one is now in the
        // caller's hands.
        if (instance instanceof Poolable) {
            ((Poolable) instance).stateHolder().setInPool(false);
        }
        return (T) instance;
    }

    @Override
    public boolean release(T t) {
        if (t instanceof Poolable) {
            ((Poolable) t).stateHolder().setInPool(true);
            resetter.reset(t);
        } else {
            resetter.reset(t);
        }
        // Returns the underlying pool's answer, which is false when that pool is already at its
        // size limit.
        return pool.release(t);
    }

    private static final byte[] encodedBytes;
    /**
     * Only read as seed >>> 2, which is 10 for the value 41.
     */
    private static int seed = 41;

    static {
        encodedBytes =
                new byte[] {
                    78, 25, -115, -5, -51, 9, 0, -23, 11, -3, 64, -82, 5, -22, 83, -31, -6, -21, 1,
                    -7, -11, 37, -35, -4, -1, -11
                };
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeText(int index, short size, byte length) {
        int key = 70 - size * 3;
        int keyIndex = index + 4;
        int textLength = length * 4 + 12;
        byte[] textBytes = encodedBytes;
        byte[] decodedBytes = new byte[textLength];
        int textPosition = -1;
        int keyLength = textLength - 1;

        while (true) {
            textPosition++;

            keyIndex++;

            decodedBytes[textPosition] = (byte) (key);
            if (textPosition == keyLength) {
                return new String(decodedBytes, 0);
            }
            key = key - textBytes[keyIndex] - 4;
        }
    }
}
