/*
 * RecyclerView adapter over a PagedList. It shows one view per loaded item, plus a loader row at
 * the end while more pages remain. Binding the loader row asks the list to load the next page, and
 * the list reports back through onPageLoaded so the adapter can insert the new rows. Item views
 * come from the given ItemViewFactory.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talbedor.sdk.R;

import java.util.List;

final class PagedAdapter<V extends View, I> extends RecyclerView.Adapter implements PageLoadListener {

    private final ItemViewFactory<V, I> viewFactory;

    private final PagedList<I> source;

    PagedAdapter(PagedList<I> source, ItemViewFactory<V, I> viewFactory) {
        this.source = source;
        this.viewFactory = viewFactory;
    }

    /**
     * Wraps a plain list as a PagedList built from the list alone; the featured screen uses this
     * form for its single-page data.
     */
    PagedAdapter(List<I> source, ItemViewFactory<V, I> viewFactory) {
        this.source = new PagedList<>(source);
        this.viewFactory = viewFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 20 items and more pages to come, positions 0 to 19 are normal rows and
        // position 20 is the loader row.
        return (source.hasMorePages() && position >= source.getItems().size())
                ? PagedViewHolder.PAGED_ADAPTER_LOAD_VIEW : PagedViewHolder.PAGED_ADAPTER_NORMAL_VIEW;
    }

    @Override
    public int getItemCount() {
        // The count includes the loader row: 20 loaded items with more pages give 21, and with no
        // more pages they give 20.
        int count = source.getItems().size();
        if (source.hasMorePages()) {
            count += 1;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagedViewHolder viewHolder = (PagedViewHolder)holder;
        switch (getItemViewType(position)) {
            case PagedViewHolder.PAGED_ADAPTER_LOAD_VIEW:
                // Binding the loader row is what starts the next page load; it gets no item data.
                source.loadMore(this);
                break;
            default:
                // This unchecked cast holds because every normal row was created by the same
                // viewFactory.
                viewFactory.bindView((V)viewHolder.itemView, source.getItems().get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PagedViewHolder holder = null;
        switch (viewType) {
            case PagedViewHolder.PAGED_ADAPTER_LOAD_VIEW:
                // The progress row is inflated with a null parent, so layout params from its XML
                // root are not applied.
                View progress = View.inflate(parent.getContext(), R.layout.jet_8_marketplace_load_more_progress, null);
                holder = new PagedViewHolder(this, progress);
                break;
            default:
                holder = new PagedViewHolder(this, viewFactory.createView(parent));
        }
        return holder;
    }

    @Override
    public void onPageLoaded(int offset, int count) {
        // The new items are announced first; the loader row moves down behind them and is bound
        // again for the next page, or goes once the last page is in.
        notifyItemRangeInserted(offset, count);
        if (source.hasMorePages()) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            // Example: a first page of 20 is followed by offset 20, count 20. Rows 20 to 39 are
            // inserted, and if more pages remain, the loader row now sits at 40, which is 41 minus
            // 1. If none remain, the count is 40, and the removed position 40 is where the loader
            // row was.
            notifyItemRemoved(getItemCount());
        }
    }
}
