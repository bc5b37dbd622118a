/*
 * Adapts a list of FrameImpl items to a RecyclerView in which each item is one of two cell types,
 * chosen from the item's id. A content cell shows a shared base photo under the item's frame
 * image, with an optional brand badge and a selection flag; the other type is an add-more cell.
 * getItemViewType decides the type, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills content cells and then attaches the click and bind callbacks to every
 * cell. The item layout, the base photo URI and the last clicked position are shared by all cells.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseItemAnimationRecycleView;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.storage.image.FrameCache;
import com.bumptech.glide.Glide;

public class NewFrameAdapter extends BaseItemAnimationRecycleView<RecyclerView.ViewHolder, FrameImpl> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch
     * on these same two values and throw for anything else.
     */
    private static final int VIEW_TYPE_CONTENT = 1;

    private static final int VIEW_TYPE_ADDMORE = 16;

    private final Uri basePhotoUri;

    /**
     * Layout inflated for content cells. It is read only in onCreateViewHolder, so setForLinearUse
     * or setForGridUse affects only holders created after the call, and existing holders keep
     * their layout.
     */
    private int itemLayoutResId = R.layout.view_group_frame_item_linear_lib;

    private OnItemClickListener onItemClickListener;

    private OnItemBindListener frameBindListener;

    /**
     * Position of the last clicked cell, captured when that cell was bound. It starts at 0, so
     * before any click the cell at position 0 is flagged as selected.
     */
    private int recentlySelectedPosition;

    public NewFrameAdapter(Context context, Uri basePhotoUri) {
        super(context);
        this.basePhotoUri = basePhotoUri;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                final View itemView = LayoutInflater.from(getContext()).inflate(itemLayoutResId, parent, false);
                holder = new FrameViewHolder(itemView);
                // The base photo is the same for every cell, so it is loaded once when the holder
                // is created rather than on each bind, and a recycled holder keeps it.
                if (basePhotoUri != null) {
                    ((FrameViewHolder) holder).loadBasePhoto(getContext(), basePhotoUri);
                }
                break;

            case VIEW_TYPE_ADDMORE:
                final View addMoreView = LayoutInflater.from(getContext())
                                                       .inflate(R.layout.view_group_frame_add_content_lib, parent, false);
                holder = new AddContentViewHolder(this, addMoreView);
                break;

            default:
                throw new IllegalStateException("Found item of unknown view type.");

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FrameImpl item = getItem(position);

        // The type is recomputed from the item rather than read from the holder, so the cast below
        // relies on getItemViewType giving the same answer it gave when the holder was created.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CONTENT:
                bindContentView((FrameViewHolder) holder, position, item);
                break;

            case VIEW_TYPE_ADDMORE:
                break;
            default:
                throw new IllegalStateException("Found item of unknown view type.");

        }

        // Both callbacks run for add-more cells too, so the click and bind listeners also receive
        // the add-more item.
        bindFrameSelectionListener(holder, position, item);
        bindFrameBoundListener(item);
    }

    private void bindContentView(FrameViewHolder holder, int position, FrameImpl item) {
        if (item.getImplFrame() != null) {
            // Has frame image
            holder.showFrameView();
            // Clearing the recycled view's earlier Glide request first keeps a slow load for a
            // previous item from landing after this one.
            holder.clearFrame();
            holder.loadFrame(getContext(), item);
        } else {
            // No frame image
            holder.hideFrameView();
            // INVISIBLE keeps the frame's space in the cell, while the brand badge below uses
            // GONE.
            holder.hideLoadingBar();
        }
        // isBrand returns a Boolean; the null check keeps unboxing from failing, and null counts
        // as not branded.
        if(item.isBrand() != null && item.isBrand()) {
            // Is branded
            holder.showBrandView();
        }
        else {
            // Not branded
            holder.hideBrandView();
        }
        holder.setIsSelected(isCurrentlySelected(position));
    }

    /**
     * Set select item listener
     */
    private void bindFrameSelectionListener(RecyclerView.ViewHolder holder, final int position, final FrameImpl frame) {
        if (onItemClickListener != null) {
            // The lambda captures the position at bind time, so the stored position is the index
            // the cell had when it was last bound.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(frame);
                NewFrameAdapter.this.recentlySelectedPosition = position;
            });
        }
    }

    /**
     * Fire item boundEvent
     */
    private void bindFrameBoundListener(FrameImpl frame) {
        if (frameBindListener != null) {
            frameBindListener.onItemBind(frame);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final FrameImpl item = getItem(position);
        String idAddMore = "-2";
        // Example: an item with id "-2" gives 16 (add-more), and an id of "7" or a null id gives 1
        // (content); the null check comes before equals is called.
        if (item.getImplId() != null && item.getImplId().equals(idAddMore)) {
            return VIEW_TYPE_ADDMORE;
        } else {
            return VIEW_TYPE_CONTENT;
        }
    }

    public void setForLinearUse() {
        this.itemLayoutResId = R.layout.view_group_frame_item_linear_lib;
    }

    public void setForGridUse() {
        this.itemLayoutResId = R.layout.view_group_frame_item_grid_lib;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemBindListener(OnItemBindListener listener) {
        this.frameBindListener = listener;
    }

    /**
     * Check for selecting state.
     */
    private boolean isCurrentlySelected(int position) {
        return recentlySelectedPosition == position;
    }

    /**
     * Holds the views of one content cell and wraps the Glide loads and visibility changes that
     * bindContentView drives; the animations and the selection flag are only stored here.
     */
    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        SquareImageView photoView;

        SquareImageView frameView;

        SquareImageView selectedIndicatorView;

        ProgressBar loadingBar;

        ImageView brandView;

        Animation showAnimation;

        Animation hideAnimation;

        boolean isSelected;

        public FrameViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);

            // The loading bar starts out GONE.
            hideLoadingBar();
        }

        /**
         * Each id must exist, with the cast type, in whichever layout itemLayoutResId names;
         * findViewById returns null for an id the layout lacks.
         */
        private void initViews(View itemView) {
            photoView = (SquareImageView) itemView.findViewById(R.id.src_image_view_lib);
            frameView = (SquareImageView) itemView.findViewById(R.id.frame_image_view_lib);
            selectedIndicatorView = (SquareImageView) itemView.findViewById(R.id.select_image_view_lib);
            loadingBar = (ProgressBar) itemView.findViewById(R.id.pb_loading_background_lib);
            brandView = (ImageView) itemView.findViewById(R.id.branded_image_view);
        }

        void loadBasePhoto(Context context, Uri basePhotoUri) {
            Glide.with(context)
                 .load(basePhotoUri)
                 .dontAnimate()
                 .into(photoView);
        }

        /**
         * Glide receives a FrameCache wrapping the frame as its model instead of a URI.
         */
        void loadFrame(Context context, FrameImpl frame) {
            Glide.with(context)
                 .load(new FrameCache(frame))
                 .dontAnimate()
                 .into(frameView);
        }

        void loadBrandImage(Context context, Uri brandImage) {
            Glide.with(context)
                 .load(brandImage)
                 .dontAnimate()
                 .into(brandView);
        }

        void clearFrame() {
            Glide.clear(frameView);
        }

        void showFrameView() {
            frameView.setVisibility(View.VISIBLE);
        }

        void hideFrameView() {
            frameView.setVisibility(View.INVISIBLE);
        }

        void showLoadingBar() {
            loadingBar.setVisibility(View.VISIBLE);
        }

        void hideLoadingBar() {
            loadingBar.setVisibility(View.GONE);
        }

        void showBrandView() {
            brandView.setVisibility(View.VISIBLE);
        }

        void hideBrandView() {
            brandView.setVisibility(View.GONE);
        }

        public void setShowAnimation(Animation showAnimation) {
            this.showAnimation = showAnimation;
        }

        public void setHideAnimation(Animation hideAnimation) {
            this.hideAnimation = hideAnimation;
        }

        public Animation getShowAnimation() {
            return showAnimation;
        }

        public Animation getHideAnimation() {
            return hideAnimation;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * Holder for the add-more item
     */
    static class AddContentViewHolder extends RecyclerView.ViewHolder {
        final NewFrameAdapter adapter;

        public AddContentViewHolder(NewFrameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }

    public interface OnItemBindListener {
        void onItemBind(FrameImpl frame);
    }

    public interface OnItemClickListener {
        void onItemClick(FrameImpl frame);
    }
}
