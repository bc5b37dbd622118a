/*
 * Lets the user drag an activity's whole content sideways from a screen edge, and finishes the
 * activity once the content has slid fully off. A ViewDragHelper reads the touches that
 * onInterceptTouchEvent and onTouchEvent pass in. DragCallback decides which drags are allowed,
 * clamps them to the tracked edges and, on release, settles the content either back at 0 or off
 * screen. Each position is stored in contentLeft and scrollPercent, which onLayout uses to keep
 * the offset and drawChild uses to dim the uncovered strip. Touches do nothing until
 * attachToActivity has set contentView.
 */
package com.alvevo.lib.util.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activity's content and lets the user drag it sideways from a screen edge; dragged far
 * enough (or flung) it slides out and the activity finishes. attachToActivity moves the window's
 * content into this view.
 */
public class SwipeBackViewGroup extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;

    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    /** Share of the width past which a released drag finishes the activity. */
    private static final float FINISH_THRESHOLD = 0.3f;
    /**
     * Fling speed in dp per second, which the constructor scales by screen density: 400 at density
     * 2 gives 800 px/s.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;
    /**
     * The top byte is the scrim's starting alpha; drawChild keeps the low three bytes as the color
     * and scales only that alpha.
     */
    private static final int SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<SwipeListener>();

    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private int trackingEdges = EDGE_LEFT;
    /**
     * Left offset of the content in pixels, written by the drag callback; onLayout places the
     * content here so a relayout during or after a drag does not snap it back to 0.
     */
    private int contentLeft;
    /**
     * Share of the content's width it has moved, from 0 to 1 in either direction; reaching 1
     * finishes the activity.
     */
    private float scrollPercent;
    /**
     * True only while onLayout runs, so requestLayout calls made while the content is laid out are
     * dropped instead of queuing another pass.
     */
    private boolean inLayout;

    public SwipeBackViewGroup(Context context) {
        this(context, null);
    }

    public SwipeBackViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // The helper reports slower releases to onViewReleased with zero velocity, so those are
        // decided by FINISH_THRESHOLD rather than by direction.
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY_DP * getResources().getDisplayMetrics().density);
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /**
     * @param edges EDGE_LEFT (1), EDGE_RIGHT (2) or both
     */
    public void setEdgeTrackingEnabled(int edges) {
        // Kept here as well because the clamping in DragCallback and the direction in
        // scrollToFinishActivity read this field.
        trackingEdges = edges;
        dragHelper.setEdgeTrackingEnabled(edges);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /**
     * Takes the window's content (the decor view's child) into this view and puts this view in
     * its place. The content gets the theme's window background, since the window's own one is
     * made transparent so that the screen below shows while dragging.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is the window content, so this has to run after the content view
        // is set; that child is moved under this view, and the decor then holds this view in its
        // place.
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /**
     * Slides the content out towards the tracked edge; the activity finishes when it is gone.
     */
    public void scrollToFinishActivity() {
        if (contentView == null) {
            return;
        }
        int width = contentView.getWidth();
        // Slides right, to +width, when the left edge is tracked or no edge is, and slides left
        // only when the right edge alone is tracked; with both edges set the content goes right.
        int left = (trackingEdges & EDGE_LEFT) != 0 || (trackingEdges & EDGE_RIGHT) == 0 ? width : -width;
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        try {
            // Returns true once a drag from a tracked edge has started, and the rest of the
            // gesture then goes to onTouchEvent.
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A pointer the helper never saw go down (multi-touch): not a drag.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Dims the uncovered strip beside the dragged content, lighter as the drag goes on.
        if (child == contentView && scrollPercent > 0 && dragHelper.getViewDragState() != STATE_IDLE) {
            // The alpha fades linearly with the drag: 153 × (1 − 0.5) at half way gives 76 after
            // the cast.
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xff) * (1 - scrollPercent));
            int color = (alpha << 24) | (SCRIM_COLOR & 0xffffff);
            canvas.save();
            // Content moved right uncovers the strip on its left; otherwise the uncovered strip is
            // on its right.
            if (child.getLeft() > 0) {
                canvas.clipRect(0, 0, child.getLeft(), getHeight());
            } else {
                canvas.clipRect(child.getRight(), 0, getWidth(), getHeight());
            }
            canvas.drawColor(color);
            canvas.restore();
        }
        return result;
    }

    @Override
    public void computeScroll() {
        // Advances a running settle by one frame and asks for the next until the content rests;
        // the slides started in scrollToFinishActivity and onViewReleased move only through this.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Told about drags of the content.
     */
    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Listeners hear of an edge touch even when the content is not captured; when both
            // edges report the touch, the left one is named.
            boolean edgeTouched = dragHelper.isEdgeTouched(trackingEdges, pointerId);
            if (edgeTouched) {
                int edge = dragHelper.isEdgeTouched(EDGE_LEFT, pointerId) ? EDGE_LEFT : EDGE_RIGHT;
                for (SwipeListener listener : listeners) {
                    listener.onEdgeTouch(edge);
                }
            }
            return child == contentView && edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Only the directions of tracked edges are open. With just EDGE_LEFT the range is 0 to
            // width, so at width 400 a left of -20 becomes 0 and a left of 500 becomes 400.
            int min = (trackingEdges & EDGE_RIGHT) != 0 ? -child.getWidth() : 0;
            int max = (trackingEdges & EDGE_LEFT) != 0 ? child.getWidth() : 0;
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // A left of -100 on a 400-wide view gives 0.25; a zero width gives 0 and avoids the
            // division.
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            // The isFinishing check stops finish from running again as later position updates
            // arrive; overridePendingTransition(0, 0) drops the closing animation because the
            // content has already slid away.
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = 0;
            // Going right, a rightward fling or a still release past 30% sends the content off.
            // For example, width 400, contentLeft 150, xvel 0 gives 0.375 > 0.3, so it settles at
            // 400; anything less returns it to 0.
            if (contentLeft > 0 && (xvel > 0 || (xvel == 0 && scrollPercent > FINISH_THRESHOLD))) {
                left = width;
            } else if (contentLeft < 0 && (xvel < 0 || (xvel == 0 && scrollPercent > FINISH_THRESHOLD))) {
                left = -width;
            }
            // The settle reports each position through onViewPositionChanged, which finishes the
            // activity when the content reaches its full width.
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : listeners) {
                listener.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
