package com.alvevo.lib.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.alvevo.lib.base.NewBaseActivityController;

/**
 * Controller of the search screen. Typing shows the subclass's suggestions in the sticky-header list;
 * submitting (or picking a suggestion) shows the loading overlay and asks the subclass for the first
 * page of results, and scrolling to the end of the results asks for the next page while there is one.
 * The subclass hands each page back through {@link #onResults(int, boolean)}.
 */
public abstract class CHHSearchActivityController<T extends CHHSearchActivity> extends NewBaseActivityController<T>
        implements SearchView.OnQueryTextListener {

    private String query;
    private int page;
    private boolean hasMore;
    private boolean loading;

    public CHHSearchActivityController(T activity) {
        super(activity);
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        final T activity = getActivity();
        activity.getStickyListHeadersListView().setOnItemClickListener(
                (parent, view, position, id) -> onQueryTextSubmit((String) parent.getItemAtPosition(position)));
        activity.getLvResultSearch().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (hasMore && !loading
                        && layout.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    load(page + 1);
                }
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String text) {
        T activity = getActivity();
        activity.setData(getSuggestions(text));
        activity.getStickyListHeadersListView().setVisibility(View.VISIBLE);
        activity.getLvResultSearch().setVisibility(View.GONE);
        activity.getEmptySearchContainer().setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        query = text;
        getActivity().getStickyListHeadersListView().setVisibility(View.GONE);
        load(1);
        return true;
    }

    private void load(int page) {
        this.page = page;
        loading = true;
        getActivity().showLoadingBar();
        getActivity().mRlLoadMore.setVisibility(page > 1 ? View.VISIBLE : View.GONE);
        search(query, page);
    }

    /**
     * A page of results has been put into the results list's adapter: shows the list, or the empty
     * state when the search found nothing.
     */
    protected void onResults(int total, boolean hasMore) {
        T activity = getActivity();
        this.hasMore = hasMore;
        loading = false;
        activity.hideLoadingBar();
        activity.mRlLoadMore.setVisibility(View.GONE);
        activity.getLvResultSearch().setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        activity.getEmptySearchContainer().setVisibility(total > 0 ? View.GONE : View.VISIBLE);
    }

    /** Suggestions for the text typed so far, shown under a sticky header of their first letter. */
    protected abstract String[] getSuggestions(String text);

    /** Fetches page 1, 2, ... of the results for the query, then calls {@link #onResults(int, boolean)}. */
    protected abstract void search(String query, int page);
}
