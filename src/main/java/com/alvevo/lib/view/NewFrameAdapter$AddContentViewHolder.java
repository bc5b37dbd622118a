package com.alvevo.lib.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for the add-more item
 */
class NewFrameAdapter$AddContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Reference to the owning adapter, kept for the holder's lifetime.
     */
    final NewFrameAdapter adapter;

    public NewFrameAdapter$AddContentViewHolder(NewFrameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
