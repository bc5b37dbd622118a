/*
 * Timer task whose every run calls the static J8Client.flush, which acts on whatever shared
 * instance exists at that moment.
 */
package com.talbedor.sdk.core;

import java.util.TimerTask;

/**
 * TimerTask that calls J8Client.flush() periodically
 */
final class FlushTask extends TimerTask {

    private J8Client client;

    FlushTask(J8Client client) {
        this.client = client;
    }

    @Override
    public final void run() {
        J8Client.flush();
    }
}
