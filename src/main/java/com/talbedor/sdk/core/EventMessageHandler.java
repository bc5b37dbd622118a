/*
 * Handles the messages posted by EventDispatcher on its background Looper. Code 0 flushes the
 * EVENTS cache and code 1 stores a J8Event's JSON in that cache; any other code is only logged at
 * level 2. flushEvents reads the cached rows and stops if there are none or
 * EventUploader.canUpload refuses. Otherwise it sends the rows under their table name to the URL
 * from LifecycleTracker.buildUrl, trims the store only after a successful upload, and repeats for
 * batches of 200 or more. Store, context and configuration are all reached through owner.owner.
 */
package com.talbedor.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventMessageHandler extends Handler {
    private static final byte[] ENCODED = {3, 71, 19, 86, 24, 3, -7, -6, 13, -82, 70, 6, 9, -2, -11, -72, 77, -8, 14, 0, -18,
            6, -2, 24, 3, -7, -6, 13, -82, 82, -13, -2, 2, 4, 13, -17, -69, 42, -18, 13, 49, -17, 9, 6, -84, 77, -8, 14,
            0, -18, 6, -2, -69, 5, 78, 24, 3, -7, -6, 13, -82, 82, -13, -2, 2, 4, 13, -17, -69, 53, 25, -3, 3, 1, 8, -9,
            -78, 77, -8, 14, 0, -18, 6, -2, 18, 9, -10, -68, 42, 9, -4, -1, -46, 26, 5, -1, -84, 69, 17, -17, 9, 6, -84,
            84, -5, -79, 68, -3, 19, -19, 1, -1, 18, -14};
    private static int seed = 242;

    private EventDispatcher owner;

    public EventMessageHandler(EventDispatcher owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    // Decodes an obfuscated string stored in ENCODED.
    private static String decode(byte offset, int start, byte lengthKey) {
        byte[] data = ENCODED;
        // Length is 33 - lengthKey, so lengthKey must be below 33 for out[0] to exist; the first
        // byte is start + 83 and each later byte adds the next data byte, reading from offset + 4.
        int length = 33 - lengthKey;
        byte[] out = new byte[length];
        int value = start + 83;
        int pos = offset + 4;
        int index = 0;
        while (true) {
            out[index] = (byte) value;
            if (index == length - 1) {
                return new String(out, 0).intern();
            }
            value = data[pos] + value;
            pos++;
            index++;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // The codes match those set by LifecycleTracker: 0 from onForeground and 1 from
        // dispatchEvent, where obj is always a J8Event.
        switch(message.what) {
            case 0:
                J8Logger.log(decode((byte) ENCODED[19], (byte) ENCODED[33], (byte) ENCODED[8]), 4);
                this.flushEvents(CacheTable.EVENTS);
                break;
            case 1:
                J8Event event = (J8Event)message.obj;
                J8Logger.log(String.format(decode((byte) ENCODED[2], (byte) ENCODED[33], (byte) ENCODED[19]), event.toJson()), 4);
                J8Logger.log(decode((byte) 90, 29, (byte) 12), 4);
                // Only the JSON form is cached, so the event is rebuilt from the stored row when
                // it is flushed.
                this.owner.owner.store.insert(event.toJson(), CacheTable.EVENTS);
                break;
            default:
                J8Logger.log(decode((byte) 51, (byte) ENCODED[33], (byte) ENCODED[0]), 2);
        }

    }

    private void flushEvents(CacheTable cacheTables) {
        JsonCacheStore cacheStore = this.owner.owner.store;
        final JSONArray events = cacheStore.query(cacheTables);
        if (events.length() > 0) {
            new EventUploader();
            if (EventUploader.canUpload(this.owner.owner.context, this.owner.owner.configuration)) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put(cacheTables.tableName(), events);
                    // With seed at 242 this is 0xF2 & 0x15C = 0x50, which is 80, and the byte cast
                    // leaves it unchanged.
                    byte offset = (byte) (seed & 0x15c);
                    byte start = (byte) ENCODED[19];
                    J8Logger.log(decode(offset, start, (byte) (start | 0x16)), 4);
                    J8Logger.log(jsonObject.toString(), 4);
                    // If upload returns false nothing is trimmed, so the same rows are sent again
                    // on the next flush.
                    if (EventUploader.upload(this.owner.owner.buildUrl(cacheTables), jsonObject)) {
                        this.owner.owner.store.trim(cacheTables);
                        // A full batch may mean more events are still cached.
                        if (events.length() >= 200) {
                            this.flushEvents(cacheTables);
                        }
                    }
                } catch (JSONException e) {
                    // A failure while building the payload skips the upload and the trim, so the
                    // cached rows stay in place.
                    e.printStackTrace();
                }
            }
        }
    }
}
