/*
 * Binds the episode-title text view of a ViewGroupMenuReadComic and routes taps on the
 * vg_menu_reader_iv_close view to its shareClicked method through a debouncing click listener;
 * ButterKnife.inject and ButterKnife.reset call these methods.
 */
package com.syvonex.mobile.views;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupMenuReadComic$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.views.ViewGroupMenuReadComic target, Object source) {
    target.mTvTitleEpisode = (CHHTextView) finder.findRequiredView(source, R.id.vg_menu_reader_tv_title_episode, "field 'mTvTitleEpisode'");
    // The clicked view is not kept in a field; it is only looked up to receive the listener.
    finder.findRequiredView(source, R.id.vg_menu_reader_iv_close, "method 'shareClicked'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shareClicked();
        }
      });
  }

  public static void reset(com.syvonex.mobile.views.ViewGroupMenuReadComic target) {
    target.mTvTitleEpisode = null;
  }
}
