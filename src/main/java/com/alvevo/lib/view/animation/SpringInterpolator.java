package com.alvevo.lib.view.animation;

import android.view.animation.Interpolator;

/**
 * Overshoots the end and settles on it in a few damped swings, like a released spring.
 */
public class SpringInterpolator implements Interpolator {

    /** Length of one swing, as a share of the whole animation. */
    private static final float PERIOD = 0.4f;

    public SpringInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - PERIOD / 4) * (2 * Math.PI) / PERIOD) + 1);
    }
}
