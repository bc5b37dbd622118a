/*
 * A FrameLayout row for an episode list, inflated from the episode item layout and injected with
 * ButterKnife in init. Two onBindRowEpisode overloads fill it from either a PublishedEpisode or an
 * Episode. Each sets the thumbnail through Glide, the title, the publish date converted through
 * UiUtil, the like count and the watched state. setColorCell then shows or hides the watched label
 * and the overlay together.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.Episode;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.utils.UiUtil;

public class EpisodeRowView extends FrameLayout {

    @InjectView(R.id.iv_thumb)
    ImageView mIvThumb;

    @InjectView(R.id.tv_episode_name)
    CHHTextView mTvEpisodeName;

    @InjectView(R.id.tv_publish_date)
    CHHTextView mTvDate;

    @InjectView(R.id.tv_like)
    CHHTextView mTvLike;

    @InjectView(R.id.tv_order)
    CHHTextView mTvOrder;

    @InjectView(R.id.ll_parent)
    LinearLayout mLlParent;

    @InjectView(R.id.flOverlay)
    FrameLayout mFlOverlay;

    private boolean isSeen = false;

    public EpisodeRowView(Context context) {
        super(context);

        init();
    }

    public EpisodeRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public EpisodeRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        // The inflater comes from the context's system service; attaching to this makes the row
        // layout a child of the FrameLayout.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_row_episode_item, this, true);
        ButterKnife.inject(this);
    }

    public void onBindRowEpisode(PublishedEpisode publishedEpisode) {
        Glide.with(getContext()).load(publishedEpisode.getCoverPictureImage())
                .placeholder(R.drawable.episode_item_default)
                .dontAnimate()
                .into(mIvThumb);
        mTvEpisodeName.setText(publishedEpisode.getTitle());
        String modifiedDate = UiUtil.getDateUTC(publishedEpisode.getPublishDate());
        mTvDate.setText(UiUtil.convertDate(modifiedDate));
        // getNumberLikes must be non-null; an empty string is shown as "0".
        mTvLike.setText(publishedEpisode.getNumberLikes().isEmpty() ? "0" : publishedEpisode.getNumberLikes());
        boolean isCheck = isAlreadyRead(publishedEpisode.getId());
        if (isCheck){
            setColorCell(isCheck);
        }else {
            setColorCell(isCheck);
        }
    }

    /**
     * Same steps as the PublishedEpisode overload, but with the default follow avatar as
     * placeholder and the Episode's own id and likes getters.
     */
    public void onBindRowEpisode(Episode episode) {
        Glide.with(getContext()).load(episode.getCoverPictureImage())
                .placeholder(R.drawable.follow_default_avatar)
                .dontAnimate()
                .into(mIvThumb);
        mTvEpisodeName.setText(episode.getTitle());
        String modifiedDate = UiUtil.getDateUTC(episode.getPublishDate());
        mTvDate.setText(UiUtil.convertDate(modifiedDate));
        // getnLikes must be non-null; an empty value is shown as "0".
        mTvLike.setText(episode.getnLikes().isEmpty() ? "0" : episode.getnLikes());
        boolean isCheck = isAlreadyRead(episode.getEpisodeId());
        if (isCheck){
            setColorCell(isCheck);
        }else {
            setColorCell(isCheck);
        }
    }

    /**
     * Both states are set on each call, so a reused row never keeps the previous episode's
     * overlay. Hiding uses INVISIBLE, not GONE, so the label and overlay keep their space and the
     * row's size does not change between states.
     */
    public void setColorCell(boolean isCheck){
        if(isCheck){
            mTvOrder.setVisibility(VISIBLE);
            mTvOrder.setText(getContext().getResources().getString(R.string.watched_string));
            mFlOverlay.setVisibility(VISIBLE);

        }else{
            mTvOrder.setVisibility(INVISIBLE);
            mFlOverlay.setVisibility(INVISIBLE);
        }
    }

    // Read state is not tracked per episode; always returns isSeen
    private boolean isAlreadyRead(String id){
        return isSeen;
    }

}
