/*
 * ViewHolder shared by both PagedAdapter row kinds; it holds the item view together with the
 * adapter that created it.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PagedViewHolder extends RecyclerView.ViewHolder {

    /**
     * View type ids returned by PagedAdapter.getItemViewType: normal item rows and the trailing
     * loader row.
     */
    public static final int PAGED_ADAPTER_NORMAL_VIEW = 100;
    public static final int PAGED_ADAPTER_LOAD_VIEW = 101;

    @SuppressWarnings("rawtypes")
    public PagedViewHolder(PagedAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

    }

    @SuppressWarnings("rawtypes")
    private PagedAdapter adapter;

}
