package com.alvevo.lib.activity.feed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvevo.lib.activity.activities.CHHActivitiesActivity;
import com.alvevo.lib.base.BaseActivityController;

/**
 * Base controller for feed screens. Subclasses fetch the feed in getFeed() and read currentPage to
 * pick the page to ask for.
 */
public abstract class CHHFeedController
        extends BaseActivityController<CHHActivitiesActivity>
        implements SwipeRefreshLayout.OnRefreshListener {
    /* ********************** Fields. ******************** */
    protected boolean isLoadmore = false;
    //Count variable.
    protected int currentPage = 0;

    /* ************************ Constructor. ******************** */
    public CHHFeedController(CHHActivitiesActivity activitiesActivity) {
        super(activitiesActivity);
    }

    /* ************************ Inheritance. ******************** */

    /**
     * Refresh: restart from the first page and reload the feed.
     * Satisfies {@link android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
     * #onRefresh()}
     */
    @Override
    public void onRefresh() {
        // The page must be reset before getFeed(), so that the fetch a pull-to-refresh triggers
        // starts from the first page.
        currentPage = 0;
        getFeed();
    }

    /* ************************ Interface. ********************** */

    /**
     * Call backend service to update the feed view.
     */
    public abstract void getFeed();

    /**
     * Load feed from cache.
     */
    protected abstract void getCache(String response);
}
