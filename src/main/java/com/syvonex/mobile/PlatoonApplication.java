/*
 * Builds the process-wide services in onCreate before any activity opens, in a fixed order. The
 * REST client comes first, then the database helper, which DaoFacade is initialized with, then the
 * Volley queue and the event SDK. Other classes reach these through the static instance, which
 * stays null until onCreate has run.
 */
package com.syvonex.mobile;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.databases.DatabaseHelper;
import com.syvonex.mobile.rest.AppRestController;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;

/**
 * Sets up what every screen expects before it opens: the REST client, the database, the Volley
 * request queue and the event SDK; holds the shared analytics tracker.
 */
public class PlatoonApplication extends Application {

    private static final String J8_APP_ID = "syvonex-android";
    private static final String J8_TOKEN = "syvonex-android-token";

    private static PlatoonApplication instance;

    private DatabaseHelper databaseHelper;
    private RequestQueue requestQueue;
    private Tracker tracker;

    public static PlatoonApplication getInstance() {
        return instance;
    }

    @Override public void onCreate() {
        super.onCreate();
        instance = this;

        AppRestController.getInstance().generateRest(this);

        databaseHelper = new DatabaseHelper(this);
        DaoFacade.getInstance().initialize(databaseHelper);

        requestQueue = Volley.newRequestQueue(this);

        J8Client.initiate(this, J8_APP_ID, J8_TOKEN, new J8ClientConfiguration());
    }

    /**
     * Created on first use only; synchronized so that two threads asking at once still get the
     * same tracker.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        }
        return tracker;
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Works only after onCreate, since the queue is created there.
        requestQueue.add(request);
    }
}
