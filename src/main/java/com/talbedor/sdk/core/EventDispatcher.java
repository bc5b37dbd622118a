/*
 * Runs event work on one background HandlerThread started in the constructor, so messages are
 * handled off the caller's thread in the order they are sent. enqueue hands each Message to the
 * EventMessageHandler bound to that thread's Looper, reading the handler under a private lock, and
 * logs at level 2 instead when no handler is set.
 */
package com.talbedor.sdk.core;

import android.os.HandlerThread;
import android.os.Message;

final class EventDispatcher {
    private static final byte[] ENCODED = {26, 83, 91, 70, -26, -5, 5, 4, -15, 80, -70, -3, 2, -5, 54, 10, -70, -16, 1, -3,
            78, -79, 6, -16, -2, 16, -8, 0, -14, 0, 61, -62, 3, -17, 58, 8, -71, 13, -9, 59, -55, -14, -5, 11, 53, -25,
            -51, 15, -11, -8, 27, -26, -5, 5, 4, -15};

    final LifecycleTracker owner;
    private final Object lock;
    private EventMessageHandler handler;

    public EventDispatcher(LifecycleTracker owner) {
        this.owner = owner;
        this.lock = new Object();
        byte threadKey = (byte) ENCODED[18];
        HandlerThread thread = new HandlerThread(decode(threadKey, threadKey, (byte) ENCODED[27]).intern(), 1);
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive and otherwise waits until its Looper exists.
        thread.start();
        this.handler = new EventMessageHandler(this, thread.getLooper());
    }

    // Decodes an obfuscated string stored in ENCODED.
    private static String decode(int lengthKey, int start, short offsetKey) {
        byte[] data = ENCODED;
        // Output length is lengthKey * 4 + 25, so lengthKey 2 gives 33 bytes; the first byte is
        // start * 12 + 87 and each later byte is the previous one minus the next data byte minus
        // 2.
        int length = lengthKey * 4 + 25;
        byte[] out = new byte[length];
        int value = start * 12 + 87;
        int pos = 27 - offsetKey * 24;
        int index = 0;
        while (true) {
            pos++;
            out[index] = (byte) value;
            index++;
            if (index == length) {
                // This String constructor turns each byte into one char with a zero high byte, so
                // negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            value = value - data[pos] - 2;
        }
    }

    public final void enqueue(Message message) {
        synchronized (this.lock) {
            if (this.handler != null) {
                this.handler.sendMessage(message);
            } else {
                byte key = (byte) ENCODED[27];
                J8Logger.log(decode(key, key, (byte) ENCODED[18]).intern(), 2);
            }
        }
    }
}
