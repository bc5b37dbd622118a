package com.talbedor.sdk.core;

/**
 * Settings of the client: how often cached events are flushed, where they are sent and which
 * environment the web pages come from.
 */
public class J8ClientConfiguration {

    /** System property that overrides the event host. */
    public static final String EVENTS_URL_PROPERTY = "talbedor.events.url";

    private static final String DEFAULT_EVENTS_URL = "https://events.talbedor.example/";
    private static final long FLUSH_INTERVAL_MS = 30000L;
    private static final String ENVIRONMENT = "prod";

    public J8ClientConfiguration() {
    }

    /**
     * @return period of the flush timer in milliseconds, always positive
     */
    public long getFlushInterval() {
        return FLUSH_INTERVAL_MS;
    }

    /**
     * @return base URL of the event host, ending with "/"; the app id and table follow it
     */
    public String getBaseEnvironmentURL() {
        String url = System.getProperty(EVENTS_URL_PROPERTY, DEFAULT_EVENTS_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public String getEnvironment() {
        return ENVIRONMENT;
    }
}
