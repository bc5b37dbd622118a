package com.alvevo.lib.base;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Easy adapter class for populating recycle view.
 */
public abstract class BaseItemRecycleView<VH extends RecyclerView.ViewHolder, I>
        extends RecyclerView.Adapter<VH> {

    /** Raw list of all the object items this adapter will manipulate and display. */
    private final List<I> itemList;

    /**
     * The given list is stored, not copied. Later edits made through the caller's reference reach
     * the adapter without any notify call. It must not be null, because getItemCount reads it.
     */
    public BaseItemRecycleView(List<I> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returns the size of item count on this adapter
     */
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Convenience method.
     *
     * @return The item of this adapter at {@code position} in the same order
     */
    public I getItem(int position) {
        return itemList.get(position);
    }


}
