package com.talbedor.sdk.core;

import android.content.Context;

import java.util.UUID;

/**
 * Keeps the id of the current foreground session. A session starts when the first activity of the
 * app starts and ends when the last one stops. The id of the first session is made at creation,
 * so events sent before the first activity starts (e.g. from onCreate) belong to it; after the
 * app leaves the foreground the old id is kept until the next session starts. Every call may come
 * from another thread, so the state is guarded.
 */
final class ForegroundListener {

    private String sessionId;
    private boolean sessionEnded;

    ForegroundListener(Context context) {
        sessionId = newSessionId();
    }

    private static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    synchronized String getSessionId() {
        return sessionId;
    }

    synchronized void onFirstActivityStarted() {
        if (sessionEnded) {
            sessionId = newSessionId();
            sessionEnded = false;
        }
    }

    synchronized void onLastActivityStopped() {
        sessionEnded = true;
    }

    /**
     * No event of the SDK or its callers is marked as sent-once, so every valid event is sent.
     */
    boolean shouldDispatch(J8Event event) {
        return event != null && event.isValid();
    }
}
