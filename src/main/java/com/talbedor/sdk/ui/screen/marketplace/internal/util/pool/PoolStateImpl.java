/*
 * Holds one in-pool flag for a pooled object; TrackingPool sets it on release and clears it on
 * acquire, and checkNotInPool throws IllegalStateException while it is set.
 */
package com.talbedor.sdk.ui.screen.marketplace.internal.util.pool;

/**
 * Implementation of {@link PoolState} which contains the actual logic.
 */
public final class PoolStateImpl extends PoolState {
    PoolStateImpl() {
        super();
    }

    /**
     * Volatile so a flag written by the releasing thread is seen by a check on another thread.
     */
    private volatile boolean inPool;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void checkNotInPool() {
        if (inPool) {
            byte base;
            // The message arguments come from encodedBytes[7], which is -1: offset 0, amount -1
            // and count 0.
            throw new IllegalStateException(
                    decodeText(
                            (byte) (encodedBytes[7] + 1),
                            base = encodedBytes[7],
                            (byte) (base + 1))
                            .intern());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setInPool(boolean inPool) {
        this.inPool = inPool;
    }

    private static final byte[] encodedBytes;

    static {
        encodedBytes =
                new byte[] {
                    45, -12, -103, 96, 46, 9, -10, -1, 6, 24, -86, 85, -10, 10, -4, -1, 21, -11, 2
                };
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeText(short offset, short amount, int count) {
        byte[] bytes = encodedBytes;
        int keyLength = count * 4 + 16;
        byte[] otps = new byte[keyLength];
        int keyIndex = amount + 4;
        int key = offset * 3 + 65;
        int position = 0;

        while (true) {
            int next = position + 1;
            otps[position] = (byte) (key);

            keyIndex++;
            if (next == keyLength) {
                return new String(otps, 0);
            }
            // With count 0 the text is 16 bytes; amount -1 makes the first read index 4, so the 15
            // reads end at index 18, the table's last entry.
            key = bytes[keyIndex] + key - 3;
            position = next;
        }
    }
}
