/*
 * Adds per-item click and long-click handling to a RecyclerView. One instance is stored as a tag
 * on the RecyclerView, so addTo returns the same instance on repeated calls and removeFrom can
 * find it. An attach-state listener puts the shared handlers on each child as it attaches; the
 * handlers look up the child's view holder and report its adapter position to the item listener
 * that is set.
 */
package com.alvevo.lib.callback;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvevo.lib.R;

/**
 * Helper methods for adding clicking to a RecyclerView
 */
public class RecycleItemClickCallback {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View view);
    }

    /**
     * Read at click time, so changing or clearing a listener takes effect at once for children
     * that already carry the handler.
     */
    OnItemClickListener mOnItemClickListener;
    OnItemLongClickListener mOnItemLongClickListener;

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // getAdapterPosition can be RecyclerView.NO_POSITION when the item is being
                // removed or the adapter has pending updates, and that value is passed on
                // unchanged.
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                //retrieve the view holder
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
            // Returning false leaves the long click unconsumed, so the view's normal handling
            // continues.
            return false;
        }
    };

    private RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Handlers are set only if a listener exists at attach time; children already
                    // on screen when a listener is first set get it on their next attach.
                    if (mOnItemClickListener != null) {
                        view.setOnClickListener(mOnClickListener);
                    }
                    if (mOnItemLongClickListener != null) {
                        view.setOnLongClickListener(mOnLongClickListener);
                    }
                }

                // Nothing is undone on detach, so recycled views keep their handlers.
                @Override
                public void onChildViewDetachedFromWindow(View view) {

                }
            };
    final RecyclerView mRecyclerView;

    private RecycleItemClickCallback(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag links the RecyclerView to this instance and is what addTo and removeFrom look
        // up.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static RecycleItemClickCallback addTo(RecyclerView view) {
        RecycleItemClickCallback support = (RecycleItemClickCallback) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RecycleItemClickCallback(view);
        }
        return support;
    }

    public static RecycleItemClickCallback removeFrom(RecyclerView view) {
        RecycleItemClickCallback support = (RecycleItemClickCallback) view.getTag(R.id.item_click_support);
        if (support != null) {
            // Removes the attach listener and the tag; handlers already set on children stay in
            // place.
            support.detach(view);
        }
        return support;
    }

    public RecycleItemClickCallback setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public RecycleItemClickCallback setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        return this;
    }

    private void detach(RecyclerView view) {
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        view.setTag(R.id.item_click_support, null);
    }
}
