/*
 * Counts the app's started activities by registering for activity lifecycle callbacks on the
 * Application found from the given context. It reports the first start and the last stop to a
 * ForegroundListener. It owns the JsonCacheStore and the EventDispatcher whose handler thread
 * reads this object's store, context and configuration, and it builds the upload URL for each
 * table. onForeground posts a flush message (code 0). dispatchEvent lets the listener decide
 * whether to post the event for storage (code 1) or only log it.
 */
package com.talbedor.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;

import org.json.JSONObject;

final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final byte[] ENCODED = {31, 69, 42, -42, -29, -6, 0, -2, 14, 70, -84, 8, 6, -7, -3, 17, 70, -68, -16, 18,
            -8, -5, 85, -17, -8, 11, 69, -41, 19, -12, -48, 18, -8, -5, 85, -83, 6, 80, -54, -23, -2, 8, 7, -12, -17,
            -8, 11, 69, -69, -5, -8, 3, 12, 73, -76, 9, -13, 1, 19, -5, 3, 70, -83, 6, 80, -54, -23, -2, 8, 7, -12, 19,
            25, -34, -40, 4, 5, -8, -5, 85, -66, -11, 2, 9, -2, 3, -13, 4, 18, -18, 12, -5, 2, 79, -77, 0, -4, 85, -79,
            -1, 4, -6, 14, 6, 0, 2, 57, 13, -67, 0, 0, 6, -19, 10, -7, 85, -66, -11, 2, 9, -2, 3, -13, 4, 18, -18, 12,
            -5, 2, 79, -86, 15, -2, 1, 77, -65, -2, 70, -84, 3, 15, 2, 55};

    /**
     * Holds boxed hashCode values of the activities that are started; only its size is used to
     * detect the first start and the last stop.
     */
    private final ArrayList startedActivities = new ArrayList();

    final Context context;
    final J8ClientConfiguration configuration;
    final JsonCacheStore store;
    private final int modeOff = 0;
    private final int modeOn = 1;
    private final ForegroundListener listener;
    private final EventDispatcher dispatcher;

    LifecycleTracker(Context context, J8ClientConfiguration config, ForegroundListener listener) {
        this.listener = listener;
        // An Activity is replaced by its Application so the stored context outlives it; any other
        // context is kept as given, and callbacks are registered only if its application context
        // is an Application, else none arrive.
        if (context instanceof Application) {
            this.context = context;
            ((Application)context).registerActivityLifecycleCallbacks(this);
        } else if (context instanceof Activity) {
            this.context = ((Activity)context).getApplication();
            ((Activity)context).getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            this.context = context;
            Application application = context.getApplicationContext() instanceof Application ? (Application)context.getApplicationContext() : null;
            if (application != null) {
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        // A missing configuration is replaced by a default J8ClientConfiguration and a warning is
        // logged at level 2.
        if (config == null) {
            this.configuration = new J8ClientConfiguration();
            J8Logger.log(decode((byte) ENCODED[6], (short) -ENCODED[108], (byte) ENCODED[55]), 2);
        } else {
            this.configuration = config;
        }

        this.store = new JsonCacheStore(this.context);
        this.dispatcher = new EventDispatcher(this);
    }

    // Decodes an obfuscated string stored in ENCODED.
    private static String decode(int lengthKey, short offset, short start) {
        byte[] data = ENCODED;
        // The first byte is 83 - start and the length is 73 - lengthKey, so lengthKey 45 gives 28
        // bytes; each later byte is the previous one minus the next data byte plus 1, reading from
        // offset + 4.
        int value = 83 - start;
        int length = 73 - lengthKey;
        int pos = offset + 4;
        byte[] out = new byte[length];
        int index = -1;
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == length - 1) {
                return new String(out, 0).intern();
            }
            value = value - data[pos] + 1;
            pos++;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The check runs before the add, so with two activities started in turn only the first one
        // notifies the listener.
        if (this.startedActivities.size() == 0) {
            this.listener.onFirstActivityStarted();
        }

        this.startedActivities.add(activity.hashCode());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Boxing the hash makes this remove by value; remove(int) would remove by position
        // instead.
        this.startedActivities.remove(Integer.valueOf(activity.hashCode()));
        // A stop for an activity that is not in the list changes nothing, and if the list is
        // already empty the listener is still notified.
        if (this.startedActivities.size() == 0) {
            this.listener.onLastActivityStopped();
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * The URL is the configured base URL, then the app ID from the J8Client singleton, then a
     * fixed decoded segment, then the table name.
     */
    public final String buildUrl(CacheTable table) {
        J8Client client = J8Client.getInstance();
        String url = this.configuration.getBaseEnvironmentURL() + client.getAppId()
                + decode((byte) (ENCODED[53] - 1), (short) 139, (short) 36) + table.tableName();
        return url;
    }

    public final void onForeground() {
        J8Logger.log(decode(45, (short) -ENCODED[74], (byte) ENCODED[6]), 4);
        // Code 0 makes the handler flush the EVENTS table on the dispatcher thread.
        Message message = Message.obtain();
        message.what = 0;
        this.dispatcher.enqueue(message);
    }

    public final void dispatchEvent(J8Event event) {
        event.attach(this.listener);
        // The listener is attached to the event before it is asked, and its answer maps true to
        // modeOn (the default branch) and false to modeOff.
        byte mode = this.listener.shouldDispatch(event) ? (byte)1 : (byte)0;
        switch(mode) {
            case modeOff:
                // An event that is not dispatched is never stored; its JSON is only logged at
                // level 4, and nothing is logged when toJson returns null.
                JSONObject json = event.toJson();
                if (json != null) {
                    J8Logger.log(decode(53, (short) ENCODED[6], (byte) ENCODED[113]) + json.toString(), 4);
                    break;
                }
                break;
            default:
                J8Logger.log(decode(51, (short) ENCODED[28], (byte) ENCODED[6]), 4);
                // The event itself travels in obj, and the handler casts it back to J8Event before
                // inserting its JSON.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = event;
                this.dispatcher.enqueue(message);
        }

    }
}
