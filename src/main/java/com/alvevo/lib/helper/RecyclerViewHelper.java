/*
 * Records one adapter change as a type, start and size. The calibration methods may shift start
 * and size, and execute replays the change on an adapter with the matching notify call.
 */
package com.alvevo.lib.helper;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewHelper {

    public enum Type {
        INSERT, CHANGE, MOVED, REMOVE
    }

    private Type type;
    private int start, size;

    public RecyclerViewHelper(Type type, int start, int size) {
        this.type = type;
        this.start = start;
        this.size = size;
    }

    public void execute(RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            switch (type) {
                case INSERT:
                    adapter.notifyItemRangeInserted(start, size);
                    break;
                case CHANGE:
                    // A size of 1 or less uses the single-item call on start, so size 0 still
                    // reports one change.
                    if (size > 1) {
                        adapter.notifyItemRangeChanged(start, size);
                    } else {
                        adapter.notifyItemChanged(start);
                    }

                    break;
                case MOVED:
                    // For MOVED, size holds the destination: start 2 and size 5 moves item 2 to
                    // position 5.
                    adapter.notifyItemMoved(start, size);
                    break;
                case REMOVE:
                    if (size > 1) {
                        adapter.notifyItemRangeRemoved(start, size);
                    } else {
                        adapter.notifyItemRemoved(start);
                    }

                    break;
            }
        }
    }

    public void calibrationStart(int start) {
        // Adds to start rather than replacing it: start 3 calibrated by 2 becomes 5, and by -1
        // becomes 2.
        this.start += start;
    }

    public void calibrationSize(int size) {
        this.size += size;
    }
}
