package com.syvonex.mobile;

import com.syvonex.stubserver.StubServer;

/**
 * Starts stubs/server and points the app's server settings at it; call before the application is
 * created.
 */
public class Servers {

    public static StubServer start() {
        StubServer server = StubServer.start();
        System.setProperty("syvonex.api.endpoint", server.baseUrl() + "/api");
        System.setProperty("syvonex.volley.endpoint", server.baseUrl() + "/api");
        System.setProperty("talbedor.events.url", server.baseUrl() + "/j8/");
        System.setProperty("updatechecker.store.url", server.baseUrl() + "/store/apps/details?id=");
        // Outside http hosts (Scribe's Tumblr OAuth endpoints) go through the stub server as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }
}
