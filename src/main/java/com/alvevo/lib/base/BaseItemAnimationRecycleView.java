package com.alvevo.lib.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Easy adapter class for populating recycle view with animation for maintainance of item.
 */
public abstract class BaseItemAnimationRecycleView<VH extends RecyclerView.ViewHolder, I>
        extends RecyclerView.Adapter<VH> {

    /** Raw list of all the object items this adapter will manipulate and display. */
    private final List<I> itemList;

    /**
     * Never null; the constructor rejects a null context.
     */
    private Context context;

    public BaseItemAnimationRecycleView(Context context) {
        // The adapter owns its list. Items get in only through the methods below, and each one
        // sends the matching notify call.
        itemList = new ArrayList<I>();
        if (context == null) { throw new IllegalArgumentException(
                "Context argument may not be null."); }
        this.context = context;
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

    /** Check whether if this adapter contains the item provided. */
    public boolean contains(I item) {
        return itemList.contains(item);
    }

    /**
     * Adds the given item to this adapter and register this item at the last position
     */
    public void add(I item) {
        // Read the size before adding. The old size is the new item's position, e.g. 3 items means
        // the new one is at 3.
        int itemSize = itemList.size();
        itemList.add(item);
        notifyItemInserted(itemSize);
    }

    /**
     * Adds the given item to this adapter and register this item at the {@code index} position
     */
    public void add(int index, I item) {
        // The index must be between 0 and size, or List.add throws before anything is notified.
        itemList.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * Adds a collection of items to this adapter and register these items at the last position
     */
    public void addAll(List<I> itemList) {
        // Starts at the old end. With 4 items plus 2 added, positions 4 and 5 are reported
        // inserted.
        int itemSize = this.itemList.size();
        this.itemList.addAll(itemList);
        // The count comes from the argument list, not from this adapter's list.
        notifyItemRangeInserted(itemSize, itemList.size());
    }

    /**
     * Adds a collection of items to this adapter and register these items at the {@code index}
     * position
     */
    public void addAll(int index, List<I> itemList) {
        this.itemList.addAll(index, itemList);
        notifyItemRangeInserted(index, itemList.size());
    }

    /**
     * Remove a given item from this adapter
     */
    public void remove(I item) {
        // Only the first equal item is removed. An item that isn't present is ignored and nothing
        // is notified.
        int index = itemList.indexOf(item);
        if (index >= 0) {
            itemList.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Removes all the item on this adapter
     */
    public void removeAll() {
        // Capture the size before clearing. On an empty adapter this notifies a range of 0 items.
        int size = itemList.size();
        itemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Replace the item at the provided position with a new object
     */
    public void replace(int pos, I item) {
        // Remove then insert at the same position, so the size stays the same and one change
        // notification is enough.
        itemList.remove(pos);
        itemList.add(pos, item);
        notifyItemChanged(pos);
    }

    /**
     * Convenience method. Clear this adapter data and add new items specified at {@code itemList}
     */
    public void replaceAll(List<I> itemList) {
        // Sends two notifications, a range removal and then a range insertion, rather than a
        // single change.
        removeAll();
        addAll(itemList);
    }

    protected Context getContext() {
        return context;
    }
}
