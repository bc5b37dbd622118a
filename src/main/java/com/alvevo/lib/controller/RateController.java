package com.alvevo.lib.controller;

import android.app.Activity;

import hotchemi.android.rate.a_2;

public class RateController {
    /**
     * The prompt appears once the app is at least 1 day old and has had 10 launches. After
     * "later", it returns 1 day on.
     */
    public static void rate(Activity activity) {
        a_2.a(activity.getApplicationContext())
                .b(1)
                .a(10)
                .c(1)
                .a();

        // monitor() runs first so that this launch is counted.
        a_2.a(activity);
    }
}
