package com.alvevo.lib.activity.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.adapter.ActivitiesAdapter;
import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.callback.RecycleItemClickCallback;
import com.alvevo.lib.listener.RecycleSwipeRefreshListener;
import com.alvevo.lib.util.NavigationUtil;

/**
 * Activity that displays the user's activity feed: a pull-to-refresh list of rows, with a progress
 * bar while the first page loads and the empty-feed texts when there is nothing to show. It is
 * entered down to up and leaves up to down.
 */
public abstract class CHHActivitiesActivity<T extends CHHActivitiesController> extends NewBaseActivity<T> {

    SwipeRefreshLayout postSwipeRefresh;
    RecyclerView activitiesListView;
    ProgressBar loadProgressBar;
    RelativeLayout emptyFeedContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_lib);

        postSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.post_swipe_refresh);
        activitiesListView = (RecyclerView) findViewById(R.id.activities_list_view_lib);
        activitiesListView.setLayoutManager(new LinearLayoutManager(this));
        loadProgressBar = (ProgressBar) findViewById(R.id.activities_progress_bar_lib);
        emptyFeedContainer = (RelativeLayout) findViewById(R.id.empty_feed_lib);

        T controller = getController();
        postSwipeRefresh.setOnRefreshListener(controller);
        postSwipeRefresh.setOnDragListener(controller);
        RecycleItemClickCallback.addTo(activitiesListView).setOnItemClickListener(controller);
        activitiesListView.addOnScrollListener(new RecycleSwipeRefreshListener(postSwipeRefresh));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        NavigationUtil.transitionUpToDown(this);
    }

    /**
     * Shows the list at once when the adapter already holds rows (from the cache), else the
     * progress bar until the first page arrives.
     */
    public void setListAdapter(ActivitiesAdapter adapter) {
        activitiesListView.setAdapter(adapter);
        showState(adapter.getItemCount() > 0 ? activitiesListView : loadProgressBar);
    }

    /**
     * After a page arrived: the list, or the empty-feed texts when it holds nothing.
     */
    public void updateListAdapter(ActivitiesAdapter adapter) {
        adapter.notifyDataSetChanged();
        showState(adapter.getItemCount() > 0 ? activitiesListView : emptyFeedContainer);
    }

    private void showState(View shown) {
        activitiesListView.setVisibility(shown == activitiesListView ? View.VISIBLE : View.GONE);
        loadProgressBar.setVisibility(shown == loadProgressBar ? View.VISIBLE : View.GONE);
        emptyFeedContainer.setVisibility(shown == emptyFeedContainer ? View.VISIBLE : View.GONE);
    }
}
