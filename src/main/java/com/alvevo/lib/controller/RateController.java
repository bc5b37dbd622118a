/*
 * Sets up the app-rating prompt and shows it once it is due: after 1 day installed and 10
 * launches, with reminders 1 day apart.
 */
package com.alvevo.lib.controller;

import android.app.Activity;

import hotchemi.android.rate.AppRate;

public class RateController {
    public static void rate(Activity activity) {
        AppRate.with(activity.getApplicationContext())
                .setInstallDays(1)
                .setLaunchTimes(10)
                .setRemindInterval(1)
                .monitor();

        AppRate.showRateDialogIfMeetsConditions(activity);
    }
}
