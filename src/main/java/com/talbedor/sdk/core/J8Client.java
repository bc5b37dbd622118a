/*
 * Holds one process-wide SDK client, which initiate creates. The constructor builds a UserStore, a
 * ForegroundListener and a LifecycleTracker from the Context, then schedules a FlushTask on a
 * Timer. The static API goes through the shared instance: sendEvent attaches the context and any
 * current user and hands the event to the LifecycleTracker, and flush calls its onForeground. When
 * no instance exists, flush, sendEvent and the identify calls log at level 2. showFAQ, showWallet
 * and showShop open J8WebViewActivity with a decoded page argument.
 */
package com.talbedor.sdk.core;

import android.app.Activity;
import android.content.Context;

import com.talbedor.sdk.ui.screen.J8WebViewActivity;

import java.util.Timer;

/**
 * Entry class for SDK and client instance.
 */
public final class J8Client {

    public static final int THEME_WHITE = 0;
    public static final int THEME_BLACK = 1;

    private static J8Client instance;
    /**
     * Static and independent of instance, so a user set before initiate is kept and attached by
     * later sendEvent calls. It is written to UserStore only while an instance exists.
     */
    private static J8User currentUser;
    // Packed table from which the log and page strings are decoded
    private static final byte[] DATA = {122, -31, -115, 108, 40, -8, 1, -75, 80, 4, -81, 74, 6, 9, -20, 12, -2, -4, -67,
            70, 18, -16, 10, 7, -83, 81, 3, -2, 8, -12, -4, 2, 0, -67, 85, -4, -78, 84, -13, 10, -9, -30, 50, -16, 10,
            7, 41, 4, 5, 6, -88, 34, 48, 1, -79, 42, 28, -53, 41, 4, 5, 6, -88, 53, 28, -3, -5, 10, 40, -8, 1, -75, 86,
            -1, -13, 14, -81, 81, 3, -2, 8, -12, -4, 2, 0, -17, 12, 42, -2, -3, 10, 7, -83, 68, -1, 12, 1, -6, 0, -67,
            67, 4, 2, 10, 4, -12, -68, 74, 6, -4, 12, -10, -7, 20, -14, 69, -10, 8, 2, 58, -2, 8, 5, -64, 56, -4, 17,
            -17, -23, 36, 42, -2, -3, 10, 7, -83, 68, 13, 0, -7, 4, -1, 15, -2, -16, 20, -10, 7, 0, -77, 79, 2, 6, -83,
            81, 3, -2, 8, -12, -4, 2, 0, -55, -11, 69, 2, 2, -4, 21, -8, 9, -83, 68, 13, 0, -7, 4, -1, 15, -2, -16, 20,
            -10, 7, 0, -77, 88, -13, 4, 1, -75, 67, 4, -68, 86, -1, -13, 0, -53, 69, -10, 8, 2, -64, 73, -21, 12, 1, -6,
            16, 38, 9, -20, 12, -2, -4, -67, 85, -11, -2, 9, -7, -68, 74, -4, -17, -23, 36, 42, -2, -3, 10, 7, -83, 66,
            12, 7, -12, -3, 4, 22, -88, 74, 6, -4, 12, -10, -7, 20, -14};
    /**
     * Read at call time by showShop, where seed | 0x62 is 110 while seed is 12.
     */
    private static int seed = 12;
    private final Context context;
    private final LifecycleTracker eventDispatcher;
    private final ForegroundListener sessionStore;
    private final UserStore userStore;
    private final FlushTask flushTask;
    private final String token;
    private final J8ClientConfiguration configuration;
    private final String appId;
    private int theme = THEME_WHITE;

    private J8Client(Context context, String appId, String token, J8ClientConfiguration configuration) {

        // appId and token must be non-null, since length() is called on them. Empty values only
        // log a level-2 message, and construction goes on.
        if (appId.length() == 0) {
            J8Logger.log(decode((byte) DATA[28], (byte) DATA[13], (short) DATA[46]), 2);
        }

        if (token.length() == 0) {
            J8Logger.log(decode((byte) DATA[12], (byte) DATA[13], (short) DATA[63]), 2);
        }

        // A null configuration is replaced with a default one before any field is set, so the
        // LifecycleTracker and the flush interval both use the replacement.
        if (configuration == null) {
            configuration = new J8ClientConfiguration();
            J8Logger.log(decode((byte) DATA[93], (byte) DATA[9], (short) DATA[0]), 2);
        }

        this.context = context;
        this.appId = appId;
        this.token = token;
        this.configuration = configuration;
        this.userStore = new UserStore(context);
        // Created before the LifecycleTracker, which takes it as a constructor argument.
        this.sessionStore = new ForegroundListener(context);
        this.eventDispatcher = new LifecycleTracker(context, configuration, sessionStore);
        this.flushTask = new FlushTask(this);

        // The first run is immediate, then it repeats every getFlushInterval() milliseconds on a
        // new Timer thread. Timer.schedule throws IllegalArgumentException if that interval is not
        // positive.
        new Timer().schedule(flushTask, 0, configuration.getFlushInterval());
    }

    /**
     * Flushes pending events of the client.
     */
    public static void flush() {
        if (instance != null) {
            instance.eventDispatcher.onForeground();
        } else {
            J8Logger.log(decode((byte) 26, (byte) DATA[9], (short) DATA[8]), 2);
        }
    }

    /**
     * Logs when initiate has not run yet but still returns the null instance, so callers must
     * check the result.
     */
    public static J8Client getInstance() {
        if (instance == null) {
            J8Logger.log(decode((byte) 26, (byte) DATA[9], (short) DATA[8]), 2);
        }
        return instance;
    }

    public static String getJ8SessionId() {
        if (instance != null) {
            return instance.sessionStore.getSessionId();
        }
        // Null until initiate has created the instance; nothing is logged on this path.
        return null;
    }

    /**
     * Startup function. Needs to get called once app starts.
     * @param context Context
     * @param appId App_Id
     * @param token Token
     * @param configuration Configuration object
     * @return J8Client instance
     */
    public static J8Client initiate(Context context, String appId, String token, J8ClientConfiguration configuration) {
        // Only the first call builds the client. Later calls log and return the existing instance,
        // ignoring their new arguments.
        if (instance == null) {
            instance = new J8Client(context, appId, token, configuration);
        } else {
            J8Logger.log(decode((byte) DATA[168], (byte) DATA[9], (short) (DATA[9] | 0xd8)), 2);
        }

        return instance;
    }

    /**
     * Passes a new event to the client's dispatcher
     * @param event J8Event
     */
    public static void sendEvent(J8Event event) {


        // A null or invalid event is logged and dropped before the instance check, so it never
        // reaches the dispatcher.
        if (event == null || event.isValid() == false) {
            J8Logger.log(decode((byte) DATA[210], (byte) DATA[32], (short) DATA[73]), 2);
        } else {

            if (instance == null) {
                J8Logger.log(decode((byte) 26, (byte) DATA[9], (short) DATA[8]), 2);
                return;
            }

            // Both branches set the instance context and dispatch the event; only attaching the
            // user depends on currentUser.
            if (currentUser != null) {
                event.setUser(currentUser);
                event.setContext(instance.context);
                instance.eventDispatcher.dispatchEvent(event);
            } else {
                event.setContext(instance.context);
                instance.eventDispatcher.dispatchEvent(event);
            }
        }
    }

    public static void identify(String userId) {

        // A null userId clears the in-memory user but leaves whatever UserStore saved, so user()
        // can still return the stored one.
        if (userId != null) {
            currentUser = new J8User(userId);

            if (instance != null) {
                instance.userStore.save(currentUser);
            } else {
                J8Logger.log(decode((byte) 26, (byte) DATA[9], (short) DATA[8]), 2);
            }

        } else {
            currentUser = null;
        }

    }

    public static void identifyWithUser(J8User user) {

        // Unlike identify, a null user here is logged before being cleared.
        if (user == null) {
            J8Logger.log(decode((byte) DATA[137], (byte) DATA[32], (short) (DATA[32] | 0x3f)), 2);
            currentUser = null;

        } else {
            currentUser = user;

            if (instance != null) {
                instance.userStore.save(currentUser);

            } else {
                J8Logger.log(decode((byte) 26, (byte) DATA[9], (short) DATA[8]), 2);
            }


        }
    }

    public static void showFAQ(Activity activity) {
        // Each page opener passes an empty first argument and a decoded second one, and none of
        // them needs an initiated client.
        J8WebViewActivity.start(activity, "", decode((byte) DATA[9], (byte) -DATA[1], (short) 114));
    }

    public static void showWallet(Activity activity) {
        J8WebViewActivity.start(activity, "", decode((byte) DATA[23], (byte) -DATA[1], (short) 194));
    }

    public static void showShop(Activity activity) {
        J8WebViewActivity.start(activity, "", decode((byte) DATA[32], (byte) -DATA[1], (short) (seed | 0x62)));
    }

    /**
     * Decodes a string from the packed table.
     */
    private static String decode(byte lengthBase, short valueBase, short offset) {
        // Builds lengthBase + 5 bytes. The first is 78 - valueBase, and each next byte adds
        // DATA[index] - 1, with index starting at offset + 5. The calls with lengthBase 26 produce
        // 31 bytes.
        int length = lengthBase + 5;
        byte[] out = new byte[length];
        int value = 78 - valueBase;
        int index = offset + 4;
        int pos = 0;
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == length - 1) {
                break;
            }
            pos++;
            value = value + DATA[index] - 1;
        }
        // The hibyte-0 String constructor maps each byte straight to a char from 0 to 255 with no
        // charset, and intern returns the shared instance for equal text.
        return new String(out, 0).intern();
    }

    /**
     * App id assigned with the client
     * @return String representation of App Id
     */
    public final String getAppId() {
        return appId;
    }

    /**
     * Get client configuration
     * @return J8ClientConfiguration
     */
    public final J8ClientConfiguration getClientConfiguration() {
        return configuration;
    }

    public final int getTheme() {
        return theme;
    }

    /**
     * Token assigned with the client
     * @return String representation of token
     */
    public final String getToken() {
        return token;
    }

    public final void setTheme(int theme) {

        if (theme == THEME_WHITE) {
            this.theme = THEME_WHITE;
        } else if (theme == THEME_BLACK) {
            this.theme = THEME_BLACK;
        } else {
            J8Logger.log(decode((byte) -DATA[163], (byte) DATA[48], (short) (DATA[48] | 0xc8)), 2);
        }
    }

    /**
     * Get User info
     * @return J8User
     */
    public final J8User user() {
        // Prefers the in-memory user and falls back to userStore.load() only when none is set, for
        // example after identify(null).
        if (currentUser != null) {
            return currentUser;
        } else {
            return userStore.load();
        }
    }



}
