/*
 * Shows the header of an episode list: genre, title, creator, summary, and a rating as both text
 * and stars. It is filled either from a comic entity or from a Bundle of string extras, and
 * setRate updates only the rating. Each constructor inflates the layout into this FrameLayout and
 * injects the widgets, so every bind and setter can rely on the fields being set. Taps on the rate
 * and first-episode buttons go through ButterKnife to onRateClicked and onGoToFirstEpisodeClicked,
 * which forward to the listener registered with setOnEpisodeListHeaderListener, if one is set.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.ComicImpl;

public class ViewGroupEpisodeListHeader extends FrameLayout {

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

    /**
     * Flag that callers read and write through isLoadDataFromLocal and setLoadDataFromLocal; it
     * starts false.
     */
    private boolean loadDataFromLocal = false;

    /**
     * May be null, and the click methods then do nothing.
     */
    private OnEpisodeListHeaderListener onEpisodeListHeaderListener;

    public ViewGroupEpisodeListHeader(final Context context) {
        super(context);
        init();
    }

    public ViewGroupEpisodeListHeader(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewGroupEpisodeListHeader(final Context context, final AttributeSet attrs,
                                      final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, and
     * ButterKnife.inject needs that before it can find them by id.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vg_episode_list_header, this, true);
        ButterKnife.inject(this);
    }

    /**
     * Displays only the first comic of the list. The category color is a hex string without the
     * leading '#', so "FF8800" becomes "#FF8800", and Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void bind(ComicImpl comics) {

        Comic comic = comics.getComics().get(0);
        mTvGenre.setText(comic.getPrincipalCategory().getTitle());

        if (comic.getPrincipalCategory().getBackgroundColor() != null){
            mTvGenre.setTextColor(Color.parseColor("#"+comic.getPrincipalCategory().getBackgroundColor()));
        }

        mTvTitle.setText(comic.getTitle());
        mTvCreator.setText(comic.getArtistName());
        mTvSummary.setText(comic.getDescription());

        // The rating string is shown as text and also parsed for the stars; Float.parseFloat
        // throws if it is null or not a number.
        mTvRatingNumber.setText(comic.getNRates());
        mRatingBar.setRating(Float.parseFloat(comic.getNRates()));

        mFlParent.setBackgroundColor(getResources().getColor(R.color.chh_white));
    }

    /**
     * Gives the same display as bind(ComicImpl) but reads from string keys. A missing key yields
     * null from getString, the color step is then skipped, and a missing comic_nrates makes
     * Float.parseFloat throw.
     */
    public void bind(Bundle bundle) {
        mTvGenre.setText(bundle.getString("comic_category"));

        if (bundle.getString("comic_category_color") != null){
            mTvGenre.setTextColor(Color.parseColor("#"+bundle.getString("comic_category_color")));
        }

        mTvTitle.setText(bundle.getString("comic_title"));
        mTvCreator.setText(bundle.getString("comic_artist"));
        mTvSummary.setText(bundle.getString("comic_description"));

        mTvRatingNumber.setText(bundle.getString("comic_nrates"));
        mRatingBar.setRating(Float.parseFloat(bundle.getString("comic_nrates")));

        mFlParent.setBackgroundColor(getResources().getColor(R.color.chh_white));
    }

    /**
     * Halves the rate for the five-star bar, so 7.0 fills 3.5 stars. The text keeps
     * String.valueOf(rate) when it has at most five characters, for example "7.25". Longer forms
     * are cut to their first three characters, so 6.6666665 shows as "6.6".
     */
    public void setRate(float rate) {

        mRatingBar.setRating((rate * 5) / 10);
        String rateText = String.valueOf(rate);

        if (rateText.length() > 5) {
            String truncateText = rateText.substring(0, 3);
            mTvRatingNumber.setText(truncateText);
        } else {
            mTvRatingNumber.setText(String.valueOf(rate));
        }
    }

    /**
     * Ignores the tap when no listener is set; onGoToFirstEpisodeClicked below follows the same
     * rule.
     */
    @OnClick(R.id.home_row_btn_rate)
    protected void onRateClicked() {
        if (onEpisodeListHeaderListener != null) {
            onEpisodeListHeaderListener.onRateClicked();
        }
    }

    @OnClick(R.id.home_row_btn_go_first_episode)
    protected void onGoToFirstEpisodeClicked() {
        if (onEpisodeListHeaderListener != null) {
            onEpisodeListHeaderListener.onGoToFistEpisodeClicked();
        }
    }

    public interface OnEpisodeListHeaderListener {
        void onRateClicked();
        void onGoToFistEpisodeClicked();
    }

    public void setOnEpisodeListHeaderListener(OnEpisodeListHeaderListener onEpisodeListHeaderListener) {
        this.onEpisodeListHeaderListener = onEpisodeListHeaderListener;
    }

    public boolean isLoadDataFromLocal() {
        return loadDataFromLocal;
    }

    public void setLoadDataFromLocal(boolean loadDataFromLocal) {
        this.loadDataFromLocal = loadDataFromLocal;
    }
}
