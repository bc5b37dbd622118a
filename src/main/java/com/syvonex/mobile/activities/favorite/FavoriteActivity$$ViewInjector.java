/*
 * Binds FavoriteActivity's views: inject looks up two required views by id from the source and
 * casts them into the grid and placeholder fields, failing if either is missing. reset sets both
 * fields back to null.
 */
package com.syvonex.mobile.activities.favorite;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

public class FavoriteActivity$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.favorite.FavoriteActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689661, "field 'favouriteGridView'");
    target.favouriteGridView = (GridView)view;
    view = finder.findRequiredView(source, 2131689660, "field 'placeHolder'");
    target.placeHolder = (LinearLayout)view;
  }

  public static void reset(com.syvonex.mobile.activities.favorite.FavoriteActivity target) {
    target.favouriteGridView = null;
    target.placeHolder = null;
  }
}
