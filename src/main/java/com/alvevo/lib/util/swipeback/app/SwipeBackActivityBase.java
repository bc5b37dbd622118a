package com.alvevo.lib.util.swipeback.app;

import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;

/**
 * What a swipe-back activity offers: its layout, switching the gesture, and sliding itself away.
 */
public interface SwipeBackActivityBase {

    SwipeBackViewGroup getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the content out and finishes the activity.
     */
    void scrollToFinishActivity();
}
