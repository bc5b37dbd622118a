// Replacement of the called members of Facebook Rebound's Spring (Rebound is not a dependency of
// the build): a damped spring moved towards its end value on ~60 fps steps of a main-thread
// Handler, telling its listeners after each step, until it comes to rest there.
package com.facebook.rebound;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class Spring {

    private static final long FRAME_MILLIS = 16;
    private static final double STEP_SECONDS = 0.001;
    private static final double MAX_FRAME_SECONDS = 0.064;
    private static final double REST_THRESHOLD = 0.005;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SimpleSpringListener> listeners = new ArrayList<>();
    private final Runnable frame = this::onFrame;

    private SpringConfig config = new SpringConfig(230.2, 22);
    private double position;
    private double velocity;
    private double endValue;
    private boolean running;
    private long lastFrameTime;

    Spring() {
    }

    public Spring setSpringConfig(SpringConfig config) {
        this.config = config;
        return this;
    }

    public Spring addListener(SimpleSpringListener listener) {
        listeners.add(listener);
        return this;
    }

    public double getCurrentValue() {
        return position;
    }

    public Spring setEndValue(double endValue) {
        this.endValue = endValue;
        if (!running && !isAtRest()) {
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        }
        return this;
    }

    private boolean isAtRest() {
        return Math.abs(velocity) < REST_THRESHOLD && Math.abs(endValue - position) < REST_THRESHOLD;
    }

    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        double elapsed = Math.min((now - lastFrameTime) / 1000.0, MAX_FRAME_SECONDS);
        lastFrameTime = now;
        // Semi-implicit Euler in small steps: a = -tension * (x - end) - friction * v.
        for (double t = 0; t < elapsed; t += STEP_SECONDS) {
            double acceleration = -config.tension * (position - endValue) - config.friction * velocity;
            velocity += acceleration * STEP_SECONDS;
            position += velocity * STEP_SECONDS;
        }
        boolean rest = isAtRest();
        if (rest) {
            position = endValue;
            velocity = 0;
        }
        for (SimpleSpringListener listener : new ArrayList<>(listeners)) {
            listener.onSpringUpdate(this);
        }
        if (rest) {
            running = false;
        } else {
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }
}
