/*
 * Inflates the same episode-list header layout as ViewGroupEpisodeListHeader into itself and binds
 * its widgets to fields, but registers no click handlers and sets no text or colors.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupHeaderListEpisode extends FrameLayout {

    /**
     * These fields are package-private rather than private so that the injector in the same
     * package can assign them directly.
     */
    @InjectView(R.id.home_row_tv_genre)
    CHHTextView mTvGenre;

    @InjectView(R.id.home_row_tv_title)
    CHHTextView mTvTitle;

    @InjectView(R.id.home_row_tv_creator)
    CHHTextView mTvCreator;

    @InjectView(R.id.home_row_tv_summary)
    CHHTextView mTvSummary;

    @InjectView(R.id.home_row_tv_rating)
    CHHTextView mTvRatingNumber;

    @InjectView(R.id.vg_dialog_rate_rating)
    RatingBar mRatingBar;

    @InjectView(R.id.home_row_btn_rate)
    CHHTextView mBtnRate;

    @InjectView(R.id.home_row_btn_go_first_episode)
    CHHButton mBtnGotoepisode;

    @InjectView(R.id.vg_lisepisode_header_fl_row_parent)
    FrameLayout mFlParent;

    public ViewGroupHeaderListEpisode(final Context context) {
        super(context);
        init();
    }

    public ViewGroupHeaderListEpisode(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewGroupHeaderListEpisode(final Context context, final AttributeSet attrs,
                                      final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the fields are set once construction ends. Inflation has to
     * come first, because ButterKnife.inject searches this view's children by id.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vg_episode_list_header, this, true);
        ButterKnife.inject(this);
    }

    public void bind() {

    }
}
