/*
 * Sets Mixpanel up for one user: the constructor gets the shared MixpanelAPI instance for the
 * token, identifies the people profile by userID, starts push handling with the GCM sender ID, and
 * then keeps the three strings for the getters.
 */
package com.alvevo.lib.controller;

import android.app.Activity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class MixpanelController {
    MixpanelAPI mixpanelAPI;
    String gcmSenderID, mixpanelToken, userID;

    public MixpanelController(Activity activity, String mixpanelToken, String gcmSenderID, String userID) {
        init(activity, mixpanelToken, gcmSenderID, userID);

        this.userID = userID;
        this.mixpanelToken = mixpanelToken;
        this.gcmSenderID = gcmSenderID;
    }

    private void init(Activity activity, String token, String gcmSenderID, String userID) {
        mixpanelAPI = MixpanelAPI.getInstance(activity, token);

        MixpanelAPI.People people = mixpanelAPI.getPeople();
        people.identify(userID);
        people.initPushHandling(gcmSenderID);
    }

    public String getGcmSenderID() {
        return gcmSenderID;
    }

    public String getMixpanelToken() {
        return mixpanelToken;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Sends the events the Mixpanel client has queued now, instead of waiting for its own
     * batching.
     */
    public void flush() {
        mixpanelAPI.flush();
    }
}
