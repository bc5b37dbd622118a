package com.syvonex.mobile.views;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.PublishedEpisode;

/**
 * One mark of the reader's episode-number strip: the episode's order in a circle, highlighted for
 * the episode on screen and shaded once read. A tap asks the reader to jump to that episode
 * (local broadcast "action-number-clicked" with the order as "extra-episode-order").
 */
public class NumberEpisodeViewGroup extends FrameLayout implements View.OnClickListener {

    public static final String ACTION_NUMBER_CLICKED = "action-number-clicked";
    public static final String EXTRA_EPISODE_ORDER = "extra-episode-order";

    private View numberContainer;
    private TextView numberView;
    private PublishedEpisode publishedEpisode;

    public NumberEpisodeViewGroup(Context context) {
        super(context);
        init();
    }

    public NumberEpisodeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberEpisodeViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_number_episode, this, true);
        numberContainer = findViewById(R.id.number_container);
        numberView = (TextView) findViewById(R.id.number_view);
        numberContainer.setOnClickListener(this);
    }

    public void bind(PublishedEpisode publishedEpisode) {
        bind(publishedEpisode, false);
    }

    /**
     * @param highlighted true for the episode the reader shows
     */
    public void bind(PublishedEpisode publishedEpisode, boolean highlighted) {
        this.publishedEpisode = publishedEpisode;
        numberView.setText(publishedEpisode.getOrder());
        numberContainer.setSelected(highlighted);
        numberView.setSelected(highlighted);
        numberContainer.setActivated(publishedEpisode.isRead());
        numberView.setActivated(publishedEpisode.isRead());
    }

    @Override
    public void onClick(View view) {
        if (publishedEpisode == null) {
            return;
        }
        Intent intent = new Intent(ACTION_NUMBER_CLICKED);
        intent.putExtra(EXTRA_EPISODE_ORDER, publishedEpisode.getOrder());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
