package com.syvonex.mobile.activities.readcomic;

import android.os.CountDownTimer;

/**
 * Shows the action bars again once the countdown completes.
 */
class ReadComicActivity$ActionBarCoundDownTimer extends CountDownTimer {
    final ReadComicActivity activity;

    public ReadComicActivity$ActionBarCoundDownTimer(ReadComicActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        this.activity.showActionBar();
    }
}
