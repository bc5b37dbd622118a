/*
 * Adapter for a RecyclerView over a list of CommentWrapper entries. onCreateViewHolder builds a
 * view group for each view type. onBindViewHolder fills only comment rows and the unread-count
 * row. Taps on the load-previous row go to OnCommentViewListener, and each comment row gets the
 * shared CommentListener. Row count and positions are read straight from the list, so nothing is
 * cached between calls.
 */
package com.alvevo.lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.entity.CommentWrapper;
import com.alvevo.lib.view.CHHCommentViewGroup;
import com.alvevo.lib.view.CHHFooterLoadingViewGroup;
import com.alvevo.lib.view.CHHLoadPreviousViewGroup;
import com.alvevo.lib.view.CHHUnreadCommentViewGroup;

import java.util.List;

/**
 * Rows of the comment screen. The list is the controller's own, so its changes show once the
 * controller notifies. The view type of each wrapper picks the row: 0 a comment, -1 the unread
 * count, -2 "load previous", -3 the loading footer.
 */
public class RecyclerCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told when the user taps the load-previous row.
     */
    public interface OnCommentViewListener {
        void onPrevious();
    }

    /**
     * Kept by reference, so getItemCount and every position lookup see the caller's latest
     * contents.
     */
    private final List<CommentWrapper> items;
    private final OnCommentViewListener onCommentViewListener;
    private final CHHCommentViewGroup.CommentListener commentListener;

    public RecyclerCommentAdapter(List<CommentWrapper> items, OnCommentViewListener onCommentViewListener,
                                  CHHCommentViewGroup.CommentListener commentListener) {
        this.items = items;
        this.onCommentViewListener = onCommentViewListener;
        this.commentListener = commentListener;
    }

    /**
     * The number of comment rows, leaving out the unread, load-previous and loading rows.
     */
    public int getCommentCount() {
        // Counts only view type 0; for example [unread (-1), comment, comment, footer (-3)] gives
        // 2.
        int count = 0;
        for (CommentWrapper item : items) {
            if (item.getViewType() == 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case -1:
                view = new CHHUnreadCommentViewGroup(parent.getContext());
                break;
            case -2:
                view = new CHHLoadPreviousViewGroup(parent.getContext());
                // The listener is attached once at creation, because the row carries no
                // per-position data.
                view.setOnClickListener(v -> onCommentViewListener.onPrevious());
                break;
            case -3:
                view = new CHHFooterLoadingViewGroup(parent.getContext());
                break;
            // Type 0, and any type not listed above, gets a comment view with the shared comment
            // listener.
            default:
                CHHCommentViewGroup commentView = new CHHCommentViewGroup(parent.getContext());
                commentView.setCommentListener(commentListener);
                view = commentView;
                break;
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentWrapper item = items.get(position);
        // Load-previous (-2) and footer (-3) rows hold no item data, so nothing is bound for them.
        switch (item.getViewType()) {
            case 0:
                ((CHHCommentViewGroup) holder.itemView).bind(item.getComment());
                break;
            case -1:
                ((CHHUnreadCommentViewGroup) holder.itemView).setUnreadText(item.getComment().getImplUnreadTag());
                break;
        }
    }
}
