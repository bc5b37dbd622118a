package com.alvevo.lib.activity.feed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RelativeLayout;

import com.alvevo.lib.base.BaseActivity;
import com.alvevo.lib.view.CHHListView;

/**
 * Activity that displays a feed list.
 */
public abstract class CHHFeedActivity extends BaseActivity<CHHFeedController> {

    //View hierarchy
    SwipeRefreshLayout postSwipeRefresh;
    RelativeLayout feedBackground;

    //To View post

    CHHListView feedListViewLib;

    @Override
    protected void onCreate(Bundle savedInstance) {
        //************************ Renders the activity.
        super.onCreate(savedInstance);
        // The layout must be set before initView(), because findViewById returns null until there
        // is a content view.
        setContentView(com.alvevo.lib.R.layout.activity_feed_lib);
        // Every view field below stays null until this call runs, so subclasses must not touch
        // them before super.onCreate() returns.
        initView();
    }

    /**
     * Finds the views of the layout.
     */
    private void initView() {
        //Initialize swipe refresh layout.
        postSwipeRefresh = (SwipeRefreshLayout) findViewById(com.alvevo.lib.R.id.post_swipe_refresh);
        //Initialize post background.
        feedBackground = (RelativeLayout) findViewById(com.alvevo.lib.R.id.feed_background);
        //Initialize post lib.
        feedListViewLib = (CHHListView) findViewById(com.alvevo.lib.R.id.feed_list_view_lib);
    }
}
