/*
 * Makes smoothScrollToPosition use a scroller that, when scrolling vertically, ends with the
 * target item aligned to the start of the list. The scroller keeps a reference to this layout
 * manager and asks it which direction to move.
 */
package com.alvevo.lib.helper;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * A layout manager that extends {@link PreCachingLayoutManager} and overrides
 * {@link #smoothScrollToPosition(RecyclerView, RecyclerView.State, int)} by initializing a scroller along
 * with pre-caching features.
 */
public class PreCachingWithSmoothScrollLayoutManager extends PreCachingLayoutManager {

    public PreCachingWithSmoothScrollLayoutManager(final Context context) {
        super(context);
    }

    public PreCachingWithSmoothScrollLayoutManager(final Context context, final int orientation) {
        super(context, orientation);
    }

    public PreCachingWithSmoothScrollLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made on each call; RecyclerView's startSmoothScroll stops any smooth
        // scroll already running before starting this one.
        LinearSmoothScroller linearSmoothScroller = new TopSnappedSmoothScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Inner class that extends a {@link LinearSmoothScroller} and encapsulates override
     * {@link #computeScrollVectorForPosition(int)} and
     * {@link #getVerticalSnapPreference()} functionalities.
     */
    static class TopSnappedSmoothScroller extends LinearSmoothScroller {
        final PreCachingWithSmoothScrollLayoutManager layoutManager;

        public TopSnappedSmoothScroller(PreCachingWithSmoothScrollLayoutManager layoutManager, Context context) {
            super(context);
            this.layoutManager = layoutManager;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The direction toward targetPosition comes from the owning layout manager rather than
            // being computed here.
            return layoutManager.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Vertical snapping aligns the target's top with the list's top; horizontal snapping
            // keeps LinearSmoothScroller's default.
            return SNAP_TO_START;
        }
    }
}
