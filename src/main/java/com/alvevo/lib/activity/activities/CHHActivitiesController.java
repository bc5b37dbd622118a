/*
 * Drives a screen that lists activity notifications in pages. onCreate fills activitiesList from
 * the subclass cache, and onPostCreate hands the adapter to the activity and asks for the first
 * fetch. Subclasses implement getActivities to fetch a page and pass the result to handleResponse,
 * which moves currentPage forward and rebuilds the list. Idle scrolling with the footer on screen
 * fetches the next page, and pull-to-refresh starts again from page zero. Item clicks are routed
 * by notification type to onDetail, onComment, onProfile or onNewPost.
 */
package com.alvevo.lib.activity.activities;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnDragListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.alvevo.lib.adapter.ActivitiesAdapter;
import com.alvevo.lib.base.BaseRecycleAdapterWithLoadMore.LoadMoreListener;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.callback.RecycleItemClickCallback.OnItemClickListener;
import com.alvevo.lib.entity.ActivitiesImpl;
import com.alvevo.lib.util.TextViewUtil.ClickSpanListener;
import com.alvevo.lib.view.ActivitiesViewGroup.ActivitiesViewGroupListener;
import com.alvevo.lib.view.CHHFooterLoadingViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CHHActivitiesController<T extends CHHActivitiesActivity>
        extends NewBaseActivityController<T>
        implements OnRefreshListener,
        OnDragListener,
        OnScrollListener,
        LoadMoreListener,
        OnItemClickListener,
        ClickSpanListener,
        ActivitiesViewGroupListener {

    /** ACTIVITIES TYPE */

    protected static final String new_post_notification     = "new_post";
    protected static final String new_like_notification     = "new_like";
    protected static final String new_comment_notification  = "new_comment";
    protected static final String new_user_notification     = "new_friend_notification";
    protected static final String new_subscription_notification = "new_subscription";
    protected static final String new_follower_notification = "new_follower";
    protected static final String new_comic                 = "new_comic";
    /**
     * onItemClicked compares these against the item's lowercased type; post_rejected has no case
     * there, so clicking such an item does nothing.
     */
    protected static final String answered_interview_notification = "post_answered";
    protected static final String rejected_interview_notification = "post_rejected";

    /**
     * Cleared on refresh and when the first page arrives; handleResponse inserts new items and
     * sorts it.
     */
    private final List<ActivitiesImpl> activitiesList = new ArrayList<>();

    protected final ActivitiesAdapter adapter;

    /**
     * 0 means the next response is treated as the first page, -1 means no pages are left and
     * load-more stops. With totalPage 3, the first response turns 0 into 1 and then 2, the next
     * turns 2 into 3, and the one after sees 3 >= 3 and sets -1.
     */
    private int currentPage = 0;

    /**
     * Set before a load-more fetch and cleared in handleResponse, so scrolling does not start a
     * second page request while one is pending.
     */
    private boolean isLoadMore;

    /**
     * The list is handed to the adapter, and this controller is passed for three of its callbacks.
     */
    public CHHActivitiesController(T activity){
        super(activity);
        adapter = new ActivitiesAdapter(
                activitiesList,
                this,
                this,
                this);
    }

    @Override
    protected void onCreate(){
        super.onCreate();

        // A null cache leaves the list empty until the first response.
        List<ActivitiesImpl> items = getCacheActivities();
        if(items != null){
            activitiesList.addAll(items);
        }
    }

    @Override
    protected void onPostCreate(){
        super.onPostCreate();

        // Without a live activity nothing is attached and no fetch is made.
        final T activity = getActivity();
        if (activity != null) {
            activity.setListAdapter(adapter);
            getActivities();
        }
    }

    // ***************************************************************************************//
    // ************************************ LIST VIEW ***************************************//
    // ***************************************************************************************//

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Only an idle stop with the footer view among the visible children starts the
                // next page. isLoadMore is set before the call, so the loop cannot fetch twice in
                // one pass.
                int pos = view.getChildCount();
                for (int index = 0; index < pos; index++) {
                    if (view.getChildAt(index) instanceof CHHFooterLoadingViewGroup
                            && !isLoadMore
                            && currentPage != -1) {
                        isLoadMore = true;
                        getActivities();
                    }
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        T activty = getActivity();
        if(activty != null){
            // Pull-to-refresh is enabled only at the very top, so pulling in mid-list scrolls
            // instead of refreshing.
            int pos = getScrollY(view);
            if (pos == 0) {
                activty.postSwipeRefresh.setEnabled(true);
            } else {
                activty.postSwipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * Estimates the scroll offset by taking every row above to be as tall as the first visible
     * one. First visible position 2, height 100 and top -30 give 30 + 200 = 230. An empty list
     * gives 0.
     */
    public int getScrollY(AbsListView view) {
        View c = view.getChildAt(0);
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    @Override
    public void onRefresh() {
        // The rows are cleared and the adapter notified before the fetch, so stale entries
        // disappear at once.
        currentPage = 0;
        activitiesList.clear();
        adapter.notifyDataSetChanged();
        getActivities();
    }

    protected void handleResponse(int totalPage, List<ActivitiesImpl> items) {
        isLoadMore = false;
        // The first page replaces whatever came from the cache.
        if (currentPage == 0) {
            currentPage += 1;
            activitiesList.clear();
        }
        if (currentPage >= totalPage) {
            currentPage = -1;
            adapter.setLoadMore(false);
        } else {
            adapter.setLoadMore(true);
            currentPage += 1;
        }

        // Items already present by equals are skipped. New ones are marked unread with 1 and
        // inserted at the front, though the sort below sets the final order.
        for (ActivitiesImpl i : items) {
            if (!activitiesList.contains(i)) {
                i.setImplUUnread(1);
                activitiesList.add(0, i);
            }
        }

        sortByDate(activitiesList);
        T activty = getActivity();
        if(activty != null){
            // Stops the refresh spinner once data has arrived.
            activty.updateListAdapter(adapter);
            activty.postSwipeRefresh.setRefreshing(false);
        }
    }

    // ********************************************************************************************************* //
    // ********************************************** CALL API ************************************************* //
    // ********************************************************************************************************* //

    protected abstract void getActivities();

    protected abstract List<ActivitiesImpl> getCacheActivities();

    /**
     * Subclasses can read this to choose the page to request; -1 means nothing remains.
     */
    protected int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        // A position past the adapter's count only refreshes the adapter. Types that match no case
        // are ignored.
        if (adapter.getItemCount() > position) {
            ActivitiesImpl activitiesImpl = adapter.getItem(position);
            switch (activitiesImpl.getImplType().toLowerCase()) {
                case new_like_notification:case new_comic:case answered_interview_notification:
                    onDetail(activitiesImpl.getImplFeedId());
                    break;
                case new_comment_notification:
                    onComment(activitiesImpl.getImplFeedId());
                    break;
                case new_user_notification:case new_follower_notification:case new_subscription_notification:
                    onProfile(activitiesImpl.getImplUserId());
                    break;
                case new_post_notification:
                    onNewPost(activitiesImpl.getImplFeedId());
                    break;
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts in place by getImplId in descending order, larger ids first, not by a date field.
     */
    public void sortByDate(List<ActivitiesImpl> activitiesImpls) {
        Collections.sort(activitiesImpls, (t0, t1) -> t1.getImplId().compareTo(t0.getImplId()));
    }
}
