/*
 * Adds an optional trailing loading footer to a list-backed adapter. setLoadMore shows or hides
 * the footer. Binding the footer tells the listener once to fetch more, and later binds stay
 * silent until setLoadMore is called again. Ordinary rows are created and bound by the subclass's
 * onCreate and onBind, through one shared ViewHolder type.
 */
package com.alvevo.lib.base;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.view.CHHFooterLoadingViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Base recycle view adapter to implement load more features
 */
public abstract class BaseRecycleAdapterWithLoadMore<V extends View, I>
        extends BaseItemRecycleView<BaseRecycleAdapterWithLoadMore.ViewHolder, I> {

    @IntDef({ VIEW_MODE_DEFAULT, VIEW_MODE_LOAD_MORE }) @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
    }

    public static final int VIEW_MODE_DEFAULT = 0;
    public static final int VIEW_MODE_LOAD_MORE = -1;

    private final LoadMoreListener loadMoreListener;

    /**
     * onLoadMore true blocks further listener calls, either because a request was already fired or
     * because the footer is off. isLoadMore says whether the footer row is counted at all.
     */
    private boolean onLoadMore = false;
    private boolean isLoadMore = false;

    public BaseRecycleAdapterWithLoadMore(List<I> itemList,
            LoadMoreListener loadMoreListener) {
        super(itemList);
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (viewType) {
            case VIEW_MODE_LOAD_MORE:
                CHHFooterLoadingViewGroup loadMoreView =
                        new CHHFooterLoadingViewGroup(group.getContext());
                return new ViewHolder(loadMoreView);
            default:
                // Subclasses only ever receive VIEW_MODE_DEFAULT here, because getItemViewType is
                // final and returns no other value for ordinary rows.
                return new ViewHolder(onCreate(group, viewType));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_MODE_LOAD_MORE:
                if (!onLoadMore) {
                    onLoadMore = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
                break;
            default:
                // This cast is unchecked, so the view must be the type that this adapter's
                // onCreate returned.
                onBind((V) holder.getItemView(), position);
                break;
        }
    }

    protected abstract V onCreate(ViewGroup viewGroup, int viewType);
    protected abstract void onBind(V view, int position);

    @ViewMode @Override public final int getItemViewType(int position) {
        // The footer sits at the index equal to the list size. With 10 items and load more on, the
        // count is 11 and position 10 is the footer.
        return isLoadMore && position >= super.getItemCount() ? VIEW_MODE_LOAD_MORE :
                VIEW_MODE_DEFAULT;
    }

    public int getItemCount() {
        return super.getItemCount() + (isLoadMore ? 1 : 0);
    }

    public void setLoadMore(boolean isMore) {
        isLoadMore = isMore;
        // Enabling re-arms the listener for the next footer bind. Disabling marks it as already
        // fired, so a footer bind that is still pending cannot trigger it.
        onLoadMore = !isMore;
        if (!isMore) {
            // Once isLoadMore is cleared, getItemCount equals the list size, which was the
            // footer's index. When enabling, the new footer is at the last index, count minus one.
            notifyItemRemoved(getItemCount());
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }


    /**
     * Holds either an ordinary row view or the footer, and the constructor that did not run leaves
     * its field null.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private CHHFooterLoadingViewGroup loadMoreViewGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public ViewHolder(CHHFooterLoadingViewGroup loadMoreViewGroup) {
            super(loadMoreViewGroup);
            this.loadMoreViewGroup = loadMoreViewGroup;
        }

        public CHHFooterLoadingViewGroup getLoadMoreViewGroup() {
            return loadMoreViewGroup;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
