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
        return server;
    }
}
