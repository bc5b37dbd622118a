/*
 * Binds NumberEpisodeFragment's numberEpisode field to a required view found in the given source
 * through ButterKnife's Finder, and sets it back to null in reset.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.syvonex.mobile.views.NumberEpisodeViewGroup;

public class NumberEpisodeFragment$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.readcomic.fragment.NumberEpisodeFragment target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the view is absent, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, 2131689835, "field 'numberEpisode'");
    target.numberEpisode = (NumberEpisodeViewGroup) view;
  }

  public static void reset(com.syvonex.mobile.activities.readcomic.fragment.NumberEpisodeFragment target) {
    target.numberEpisode = null;
  }
}
