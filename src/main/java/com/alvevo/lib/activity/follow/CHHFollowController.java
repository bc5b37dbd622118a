package com.alvevo.lib.activity.follow;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AbsListView;

import com.alvevo.lib.adapter.FollowAdapter;
import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.view.CHHFooterLoadingViewGroup;
import com.alvevo.lib.view.FollowViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for the follow-type user lists. It owns the user list and the paging state, and
 * drives refresh, search and load-more. Subclasses do the actual fetch in getFollow().
 */
public abstract class CHHFollowController <T extends CHHFollowActivity>
        extends NewBaseActivityController<T>
        implements SwipeRefreshLayout.OnRefreshListener,
            SearchView.OnCloseListener,
            SearchView.OnQueryTextListener,
            View.OnDragListener,
            BaseRecycleAdapterWithLoadMore.LoadMoreListener,
            FollowViewGroup.FollowViewGroupListener {

    /* ************* Fields ************* */
    private FollowAdapter adapter;
    /**
     * The adapter holds this same list object, so it is cleared and appended to in place and never
     * replaced.
     */
    private List<UserImpl> userList; //The list of users that will be displayed on the screen.
    /**
     * The guard flag used by doRest(); see that method.
     */
    private boolean isLoadmore;
    private int type;
    private UserImpl owner;
    private String input;

    //Count variable.
    int currentPage = 0;

    /* ************* Constructor ************* */
    public CHHFollowController(T activity) {
        super(activity);
    }

    /* ************* Routine ************* */
    @Override
    protected void onCreate() {
        super.onCreate();
        //Read cache.
        userList = getCacheFollow();
        // A missing cache starts with an empty list, so the adapter always gets a non-null list.
        if (userList == null) {
            userList = new ArrayList<>();
        }
         //Display feed according to the type
        CHHFollowActivity followActivity = getActivity();
        // type and owner are read from the activity once, here, and fixed into the adapter.
        if (followActivity != null) {
            type = followActivity.getType();//Set type
            owner = followActivity.getOwner();//Set owner
            adapter = new FollowAdapter(userList, this, type, owner,this, constructFollowState());
        }
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        //Update adapter
        getActivity().setListAdapter(adapter);
    }
    /**
     * Refresh: restart from the first page and load again.
     * Satisfies {@link android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
     * #onRefresh()}
     */
    @Override
    public void onRefresh() {
        // The page counter must be reset before doRest(), or a list that reached the end (-1)
        // would never fetch again.
        reset();
        doRest();
        getActivity().setFooterLoading(true);
    }

    /* ************* Custom method ************* */
    /**
     * Updates the paging state and adds the new users to the list.
     *
     * @param totalPages total pages of the responded follows.
     * @param follows    the responder follows.
     */
    protected void handleResponse(int totalPages, List<UserImpl> follows) {
        //Count ++
        if (currentPage == 0) {
            // The first response counts as page 1. For example, with totalPages 3 the counter goes
            // 0 to 1 to 2 on the first response, 3 on the second, and -1 on the third.
            currentPage++;
        }
        //Last page reached: stop loading more. Otherwise, go to the next page
        if (currentPage >= totalPages) {
            //Hit the bottom.
            currentPage = -1;
            isLoadmore = false;
            // -1 marks that no more pages remain. doRest() and the delayed call below both skip
            // fetching while it holds.
            adapter.setLoadMore(false);
        } else {
            currentPage++;
            adapter.setLoadMore(true);
        }
        //Update
        for (UserImpl fosu: follows) {
            // Users already in the list, judged by UserImpl.equals, are not added twice when pages
            // overlap.
            if (!userList.contains(fosu)) {
                userList.add(fosu);
            }
        }
        //Update list.
        getActivity().updateListAdapter(adapter);
        getActivity().hideRefresh();
        //Try again shortly to see if there are more pages.
        getActivity().userListViewLib.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The follow-up runs only while pages remain. A counter of -1, or 0 after a reset,
                // skips it.
                if (currentPage > 0) {
                    doRest();
                }
            }
        }, 100);
    }

    /**
     * Loads the next page if not already loading; otherwise stops the refresh.
     */
    final synchronized void doRest() {
        // A call made while isLoadmore is set clears it and stops the refresh instead of fetching,
        // so back-to-back calls take turns between fetching and stopping.
        if (!isLoadmore && currentPage >= 0) {
            isLoadmore = true;
            getFollow();
        } else {
            isLoadmore = false;
            getActivity().hideRefresh();
        }
    }

    /**
     * Get current response page
     */
    protected int getCurrentPage() {
        return currentPage;
    }


    /**
     * Reset the page.
     */
    private void reset() {
        // The list is cleared in place so the adapter's shared reference sees the change, and the
        // next fetch restarts at the first page.
        currentPage = 0;
        userList.clear();
        getActivity().updateListAdapter(adapter);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // The query is stored before the fetch so that getFollow() can read it through getInput().
        input = newText;
        reset();
        getFollow();
        // Returning false lets SearchView carry out its default submit action as well.
        return false;
    }

    @Override
    public boolean onClose() {
        //Reset
        input = null;
        // Clearing the input and fetching again restores the full, unfiltered list.
        reset();
        getFollow();
        // Returning false keeps SearchView's default close behavior of clearing the text and
        // collapsing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Get input for search string.
     */
    public String getInput() {
        return input;
    }

    /**
     * Check is there any footer view shows up.
     */
    private boolean isFooterVisible(AbsListView listView) {
        // Only the child views currently attached to the list are checked, so a footer scrolled
        // off screen counts as not visible.
        for (int ii = 0; ii < listView.getChildCount(); ii++) {
            if (listView.getChildAt(ii) instanceof CHHFooterLoadingViewGroup) {
                if (listView.getChildAt(ii).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // This fetches using the current page value as it stands; handleResponse() has already
        // advanced it to the next page.
        getFollow();
    }

    /**
     * Get the adapter.
     */
    public FollowAdapter getAdapter() {
        return adapter;
    }

    /* ************* Interface ************* */
    /**
     * Call backend service to update the user follows.
     */
    protected abstract void getFollow();

    /**
     * Get cache follow list from cache.
     */
    protected abstract List<UserImpl> getCacheFollow();

    /**
     * Construct follow states.
     */
    protected abstract FollowViewGroup.FollowState constructFollowState();
}
