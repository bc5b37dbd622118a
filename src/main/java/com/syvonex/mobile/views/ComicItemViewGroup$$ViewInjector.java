/*
 * Assigns ComicItemViewGroup's mIvComic from the required view with id iv_comic under the given
 * source, cast to AspectRatioImageView; reset sets the field back to null.
 */
package com.syvonex.mobile.views;

import butterknife.ButterKnife.Finder;

import com.syvonex.mobile.R;
import com.syvonex.mobile.widgets.AspectRatioImageView;

public class ComicItemViewGroup$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.views.ComicItemViewGroup target, Object source) {
    target.mIvComic = (AspectRatioImageView) finder.findRequiredView(source, R.id.iv_comic, "field 'mIvComic'");
  }

  public static void reset(com.syvonex.mobile.views.ComicItemViewGroup target) {
    target.mIvComic = null;
  }
}
