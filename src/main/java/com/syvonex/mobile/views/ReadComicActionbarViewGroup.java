package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.PublishedEpisode;

/**
 * The reader's own action bar: back, the episode's comment count (opens its comments) and its like
 * count with the like toggle. What a tap does is up to the listener.
 */
public class ReadComicActionbarViewGroup extends LinearLayout implements View.OnClickListener {

    private View backView;
    private TextView commentView;
    private TextView likeView;
    private ReadComicActionbarListener listener;

    public ReadComicActionbarViewGroup(Context context) {
        super(context);
        init();
    }

    public ReadComicActionbarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadComicActionbarViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_read_comic_action_bar, this, true);
        backView = findViewById(R.id.back);
        commentView = (TextView) findViewById(R.id.comment_view);
        likeView = (TextView) findViewById(R.id.like_view);
        backView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        likeView.setOnClickListener(this);
    }

    public void setReadComicActionbarListener(ReadComicActionbarListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the episode's counts; the like mark is on when the user likes it.
     */
    public void bind(PublishedEpisode episode) {
        commentView.setText(count(episode.getNComments()));
        likeView.setText(count(episode.getNumberLikes()));
        likeView.setSelected(isLiked(episode));
        commentView.setSelected(episode.isLocalCommented());
    }

    /**
     * Likes the episode shown (the double tap on a page); does nothing if it is already liked.
     */
    public void doLike() {
        if (!likeView.isSelected() && listener != null) {
            listener.onLike();
        }
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == backView) {
            listener.onBack();
        } else if (view == commentView) {
            listener.onComment();
        } else if (view == likeView) {
            if (likeView.isSelected()) {
                listener.onUnlike();
            } else {
                listener.onLike();
            }
        }
    }

    public static boolean isLiked(PublishedEpisode episode) {
        return episode.isLocalLiked() || Boolean.TRUE.equals(episode.getLiked());
    }

    private static String count(String value) {
        return value == null || value.length() == 0 ? "0" : value;
    }

    /**
     * Taps on the reader's action bar.
     */
    public interface ReadComicActionbarListener {
        void onBack();

        void onComment();

        void onLike();

        void onUnlike();
    }
}
