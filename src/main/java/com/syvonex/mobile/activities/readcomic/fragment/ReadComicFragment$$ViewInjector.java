/*
 * Binds ReadComicFragment's list and image fields to required views found in the source through
 * ButterKnife's Finder. reset sets both back to null so the fragment holds no views after its view
 * is destroyed.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ReadComicFragment$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.readcomic.fragment.ReadComicFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689836, "field 'comicListView'");
    // The casts throw ClassCastException if a found view is of another type.
    target.comicListView = (com.syvonex.mobile.widgets.CustomListView) view;
    view = finder.findRequiredView(source, 2131689837, "field 'doubleImageView'");
    target.doubleImageView = (android.widget.ImageView) view;
  }

  public static void reset(com.syvonex.mobile.activities.readcomic.fragment.ReadComicFragment target) {
    target.comicListView = null;
    target.doubleImageView = null;
  }
}
