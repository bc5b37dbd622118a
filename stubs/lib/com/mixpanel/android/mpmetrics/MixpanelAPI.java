// Stand-in for Mixpanel's com.mixpanel.android.mpmetrics.MixpanelAPI (a tracking service): no
// network; one instance per token logs the calls made on it (people identified, push sender ids,
// flushes) so that the app runs.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private final String token;
    private final People people = new PeopleRecord();

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public People getPeople() {
        return people;
    }

    /** Marks the recorded calls as sent. */
    public void flush() {
        record("flush");
    }

    private void record(String event) {
        Log.d("Mixpanel", token + " " + event);
    }

    /** The people (user profile) part of the API. */
    public interface People {
        void identify(String distinctId);

        void initPushHandling(String senderId);
    }

    private final class PeopleRecord implements People {
        @Override
        public void identify(String distinctId) {
            record("identify:" + distinctId);
        }

        @Override
        public void initPushHandling(String senderId) {
            record("initPushHandling:" + senderId);
        }
    }
}
