package com.alvevo.lib.activity.follow;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvevo.lib.adapter.FollowAdapter;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.listener.RecycleSwipeRefreshListener;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.TypefacePool;
import com.alvevo.lib.util.swipeback.app.NewSwipeBackActivity;
import com.alvevo.lib.view.CHHFooterLoadingViewGroup;
import com.alvevo.lib.view.CHHTextView;

/**
 * Activity that displays a list of users: followers, followings, likes or invites.
 */
public abstract class CHHFollowActivity<T extends CHHFollowController>
        extends NewSwipeBackActivity<T> {

    /* ****************************** Constant. ****************************** */
    /**
     * Displays follower list.
     */
    public static final int FOLLOWER = 0;
    /**
     * Displays following list.
     */
    public static final int FOLLOWING = 1;
    /**
     * Displays likes list.
     */
    public static final int LIKE = 2;
    /**
     * Displays invite list
     */
    public static final int INVITE = 3;

    /* ********************************** View hierarchy. ********************************** */
    SwipeRefreshLayout postSwipeRefresh;
    /**
     * Every view field is assigned in initView() and is null before onCreate() has run.
     */
    RelativeLayout feedBackground;
    //To view users.
    RecyclerView userListViewLib;
    /**
     * The progress bar, the list and the empty-feed views form three exclusive states, set by
     * startLoadFeed, finishLoadFeed and failLoadFeed.
     */
    ProgressBar loadProgressBar;
    //Empty feed view
    RelativeLayout emptyFeedContainer;
    CHHTextView emptyPlaceholderButton;
    CHHTextView emptyFeedOopsText;
    CHHTextView emptyPlaceholderText;
    //-- Search feed options.
    private MenuItem searchMenu;
    /**
     * It is created in onCreate() after initView(), so setFooterLoading() must not run before
     * onCreate().
     */
    private CHHFooterLoadingViewGroup footerLoadingViewGroup;

    /* ********************** Routine. ********************** */
    @Override
    protected void onCreate(Bundle savedInstance) {
        //************************ Renders the activity. ************************
        super.onCreate(savedInstance);
        // initView() depends on this layout; it must come first or every findViewById returns
        // null.
        setContentView(com.alvevo.lib.R.layout.activity_follow_lib);
        initView();
        //Footer of adapter
        footerLoadingViewGroup = new CHHFooterLoadingViewGroup(this);
        //Register listener
        CHHFollowController controller = getController();
        // The controller handles both refresh and drag on the swipe layout, and it must be
        // registered after initView() has assigned postSwipeRefresh.
        postSwipeRefresh.setOnRefreshListener(controller);
        // The first load runs only after the listeners are set, so a refresh triggered by it has
        // somewhere to go.
        postSwipeRefresh.setOnDragListener(controller);
        //Load the follow list.
        controller.getFollow();
    }

    /**
     * Finds the views of the layout and sets up the user list.
     */
    private void initView() {
        //Initialize swipe refresh layout.
        postSwipeRefresh = (SwipeRefreshLayout) findViewById(com.alvevo.lib.R.id.post_swipe_refresh);
        //Initialize post background.
        feedBackground = (RelativeLayout) findViewById(com.alvevo.lib.R.id.feed_background);
        //Initialize post lib.
        userListViewLib = (RecyclerView) findViewById(com.alvevo.lib.R.id.user_list_view_lib);
        // A RecyclerView shows no rows until it has a layout manager. This one lays the users out
        // in a single vertical column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userListViewLib.setLayoutManager(layoutManager);
        loadProgressBar = (ProgressBar) findViewById(com.alvevo.lib.R.id.follow_progress_bar_lib);
        //emptyFeedContainer
        emptyFeedContainer = (RelativeLayout) findViewById(com.alvevo.lib.R.id.empty_feed_lib);
        //emptyFeedOops
        emptyFeedOopsText = (CHHTextView) findViewById(com.alvevo.lib.R.id.oops_text_view_lib);
        //emptyPlaceholderText
        emptyPlaceholderText = (CHHTextView) findViewById(com.alvevo.lib.R.id
                .empty_placeholder_text_view_lib);
        //emptyPlaceholderButton
        emptyPlaceholderButton = (CHHTextView) findViewById(com.alvevo.lib.R.id
                .empty_placeholder_button_lib);
        // The click is handed to the subclass, which decides where the empty-state button
        // navigates.
        emptyPlaceholderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlaceholderButtonClick();
            }
        });
        //set listener
        userListViewLib.addOnScrollListener(new RecycleSwipeRefreshListener(postSwipeRefresh));
    }

    /* *************************** Custom method. ******************************** */

    /**
     * Override to navigate to the right page
     */
    protected abstract void onPlaceholderButtonClick();

    /**
     * The toolbar home item acts as back, so finish() and its transition run. All other items go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean superResult;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                superResult = true;
                break;
            default:
                superResult = super.onOptionsItemSelected(item);
        }
        return superResult;
    }

    /**
     * A new adapter that already has items, for example from cache, shows the list at once. An
     * empty one shows the progress bar while the first page loads.
     */
    public void setListAdapter(FollowAdapter adapter) {
        userListViewLib.setAdapter(adapter);
        if (adapter.getItemCount() > 0) {
            //Show up the list view
            finishLoadFeed();
        } else {
            //Show up the progress bar
            startLoadFeed();
        }
    }

    /**
     * Unlike setListAdapter, an empty adapter here means the load ended with nothing, so the
     * empty-feed view is shown instead of the progress bar.
     */
    public void updateListAdapter(FollowAdapter adapter) {
        if (adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
            // The view is only refreshed while the list view is set. The data change is signalled
            // either way.
            if (userListViewLib != null) {
                //Show up the list view
                finishLoadFeed();
            }
        } else {
            if (userListViewLib != null) {
                //Show up empty feed
                failLoadFeed();
            }
        }
    }

    /**
     * Loading state: only the progress bar is visible. Keep these five calls in step with
     * finishLoadFeed and failLoadFeed.
     */
    public void startLoadFeed() {
        userListViewLib.setVisibility(View.GONE);
        loadProgressBar.setVisibility(View.VISIBLE);
        emptyFeedContainer.setVisibility(View.GONE);
        emptyFeedOopsText.setVisibility(View.GONE);
        emptyPlaceholderText.setVisibility(View.GONE);
    }

    /**
     * Loaded state: only the list is visible.
     */
    public void finishLoadFeed() {
        userListViewLib.setVisibility(View.VISIBLE);
        loadProgressBar.setVisibility(View.GONE);
        emptyFeedContainer.setVisibility(View.GONE);
        emptyFeedOopsText.setVisibility(View.GONE);
        emptyPlaceholderText.setVisibility(View.GONE);
    }

    /**
     * Show up empty feed view. and hide feed view & progress bar.
     */
    public void failLoadFeed() {
        // The oops and placeholder texts are shown together with their container.
        userListViewLib.setVisibility(View.GONE);
        loadProgressBar.setVisibility(View.GONE);
        emptyFeedContainer.setVisibility(View.VISIBLE);
        emptyFeedOopsText.setVisibility(View.VISIBLE);
        emptyPlaceholderText.setVisibility(View.VISIBLE);
    }

    /**
     * Get empty feed container.
     */
    public RelativeLayout getEmptyFeedContainer() {
        return emptyFeedContainer;
    }

    /**
     * Get empty Placeholder button.
     */
    public CHHTextView getEmptyPlaceholderButton() {
        return emptyPlaceholderButton;
    }

    /**
     * Get emptyFeedOopsText view.
     */
    public CHHTextView getEmptyFeedOopsText() {
        return emptyFeedOopsText;
    }

    /**
     * Get emptyPlaceholderText view.
     */
    public CHHTextView getEmptyPlaceholderText() {
        return emptyPlaceholderText;
    }

    /**
     * Shows or hides the footer loading view.
     *
     * @param isVisible set footer to visible if is true.
     */
    public void setFooterLoading(boolean isVisible) {
        // GONE removes the footer from layout instead of only hiding it, so it takes no space when
        // no further page is loading.
        if (isVisible) {
            footerLoadingViewGroup.setVisibility(View.VISIBLE);
        } else {
            footerLoadingViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * hide post refresh progress bar.
     */
    public void hideRefresh() {
        // This only stops the swipe spinner; it does not change the list or progress-bar state.
        postSwipeRefresh.setRefreshing(false);
    }

    /**
     * Initiate the action menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // searchMenu is assigned only here, so showSearch() must not run before the options menu
        // is created.
        getMenuInflater().inflate(com.alvevo.lib.R.menu.menu_contact_lib, menu);
        // Get the menu for the search option.
        searchMenu = menu.findItem(com.alvevo.lib.R.id.action_search);
        // Set the listeners for query submission and closing of the search bar.
        final SearchView searchView = (SearchView) searchMenu.getActionView();
        // The controller handles both submit and close; each one resets paging and fetches again
        // using the new search input.
        searchView.setOnQueryTextListener(getController());
        searchView.setOnCloseListener(getController());
        // Hide the search bar to start with the view.
        searchMenu.setVisible(false);
        // Set the options for the search bar.
        Typeface font = TypefacePool.getTypeface(this, "fonts/"+getString(com.alvevo.lib.R.string.lato_semibold));
        // Set the search text.
        EditText searchText = (EditText) searchView.findViewById(com.alvevo.lib.R.id.search_src_text);
        // The sub-views are looked up by id and may not exist in the SearchView layout, so each
        // one is styled only when found.
        if (searchText != null) {
            // Set the properties for the hint text.
            searchText.setHintTextColor(getResources().getColor(com.alvevo.lib.R.color
                    .action_bar_search_text_color_lib));
            searchText.setHint(getString(com.alvevo.lib.R.string.hint_search_title_lib));
            // Set the properties for the typed text.
            searchText.setTextColor(getResources().getColor(com.alvevo.lib.R.color
                    .action_bar_search_text_color_lib));
            searchText.setTypeface(font);
        }
        ImageView searchButton = (ImageView) searchView.findViewById(com.alvevo.lib.R.id.search_button);
        if (searchButton != null) {
            // Set the properties for the search icon.
            searchButton.setImageResource(com.alvevo.lib.R.drawable
                    .ic_action_bar_search);
        }
        // The go button is reused as a close-results button. It is made visible and given the
        // close icon.
        ImageView closeResultsButton = (ImageView) searchView.findViewById(com.alvevo.lib.R.id.search_go_btn);
        if (closeResultsButton != null) {
            // Set the properties for the close results icon.
            closeResultsButton.setVisibility(View.VISIBLE);
            closeResultsButton.setImageResource(com.alvevo.lib.R.drawable
                    .ic_action_bar_search_close);
        }
        ImageView closeSearchButton = (ImageView) searchView.findViewById(com.alvevo.lib.R.id.search_close_btn);
        if (closeSearchButton != null) {
            // Set the properties for the close icon.
            closeSearchButton.setImageResource(com.alvevo.lib.R.drawable
                    .ic_action_bar_search_close);
        }
        // Returning true is what makes the menu show.
        return true;
    }

    /**
     * Shows the search option to the user.
     */
    protected void showSearch() {
        // Show the option to search.
        searchMenu.setVisible(true);
    }

    /**
     * Finishes the activity with a transition animation that depends on the list type.
     */
    @Override
    public void finish() {
        // The transition is applied after super.finish(), so it replaces the default exit
        // animation.
        super.finish();
        // Invite lists slide out top to bottom; every other type slides left to right.
        switch (getType()) {
            case INVITE:
                NavigationUtil.transitionUpToDown(this);
                break;
            //Default to left to right transition
            default:
                NavigationUtil.transitionLeftToRight(this);
        }
    }

    /**
     * Display load data progress bar.
     */
    public void showLoadDataProgressBar() {
        // This changes only the progress bar; the list and empty views keep their current
        // visibility.
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hide load data progress bar.
     */
    public void hideLoadDataProgressBar() {
        // Like showLoadDataProgressBar, this leaves the list and empty views as they are.
        loadProgressBar.setVisibility(View.GONE);
    }

    /**
     * Get type value.
     *
     * @return value of [FOLLOWER, FOLLOWING, LIKE, INVITE]
     */
    protected abstract int getType();

    /**
     * Get owner.
     */
    public abstract UserImpl getOwner();

    /**
     * Get target.
     */
    public abstract UserImpl getTarget();
}
