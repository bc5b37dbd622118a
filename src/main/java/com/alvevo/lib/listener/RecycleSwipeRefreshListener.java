/*
 * Scroll listener that keeps a SwipeRefreshLayout's pull-to-refresh gesture enabled only while the
 * RecyclerView's first attached child is not pushed above the list's top edge. It re-checks this
 * on every scroll callback.
 */
package com.alvevo.lib.listener;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

public class RecycleSwipeRefreshListener extends RecyclerView.OnScrollListener {
    /**
     * When false, the listener never calls setEnabled and leaves the layout's state to other code.
     */
    private boolean isRefresh = true;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public RecycleSwipeRefreshListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public RecycleSwipeRefreshListener(SwipeRefreshLayout swipeRefreshLayout, boolean isRefresh) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A null or empty list counts as top 0, so refresh stays enabled. A first child at top -40
        // gives false and disables it.
        int topRowVerticalPosition =
                (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

        // Pull-to-refresh is only allowed while the list is scrolled to its top.
        if (isRefresh) {
            swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
        }
    }
}
