/*
 * Displays a reader menu bar with the current episode's title and passes taps on its close view to
 * an OnShareMenuListener as onMenuClicked. The layout is inflated and injected in every
 * constructor, so bind can be called right after construction. The listener is optional and can be
 * replaced or read back at any time.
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
import com.syvonex.mobile.entities.Episode;

public class ViewGroupMenuReadComic extends FrameLayout {

    @InjectView(R.id.vg_menu_reader_tv_title_episode)
    CHHTextView mTvTitleEpisode;

    private OnShareMenuListener onShareMenuListener;

    public ViewGroupMenuReadComic(Context context) {
        super(context);
        init();
    }

    public ViewGroupMenuReadComic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewGroupMenuReadComic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vg_menu_reader, this, true);
        ButterKnife.inject(this);
    }

    /**
     * A null episode leaves the previous title in place instead of clearing it.
     */
    public void bind(Episode episode) {

        if (episode != null){
            mTvTitleEpisode.setText(episode.getTitle());
        }
    }

    /**
     * Runs on taps of the vg_menu_reader_iv_close view and does nothing while no listener is set.
     */
    @OnClick(R.id.vg_menu_reader_iv_close)
    protected void shareClicked(){

        if(onShareMenuListener != null) {
            onShareMenuListener.onMenuClicked();
        }
    }

    public OnShareMenuListener getOnShareMenuListener() {
        return onShareMenuListener;
    }

    public void setOnShareMenuListener(OnShareMenuListener onShareMenuListener) {
        this.onShareMenuListener = onShareMenuListener;
    }

    public interface OnShareMenuListener{
        void onMenuClicked();
    }
}
