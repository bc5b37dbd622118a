/*
 * Shows a single see-more text view. A tap is passed to the OnLoadmoreCommentListener set by the
 * caller, and the caller can hide or show the text with setVisibleViewMore.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupLoadMoreComment extends FrameLayout {

    @InjectView(R.id.vg_load_comment_tv_seemore)
    CHHTextView mTvMore;

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnLoadmoreCommentListener onLoadmoreCommentListener;

    public ViewGroupLoadMoreComment(final Context context) {
        super(context);
        init();
    }

    public ViewGroupLoadMoreComment(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewGroupLoadMoreComment(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so mTvMore is set before any public method can be called.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vg_load_more_comment, this, true);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.vg_load_comment_tv_seemore)
    protected void onViewMoreClicked(){
        if (onLoadmoreCommentListener != null){
            onLoadmoreCommentListener.onLoadmore();
        }
    }

    public interface OnLoadmoreCommentListener {
        void onLoadmore();
    }

    public void setOnLoadmoreCommentListener(OnLoadmoreCommentListener onLoadmoreCommentListener) {
        this.onLoadmoreCommentListener = onLoadmoreCommentListener;
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE; GONE also removes the text's space
     * from the layout.
     */
    public void setVisibleViewMore(int visibility){
        mTvMore.setVisibility(visibility);
    }
}
