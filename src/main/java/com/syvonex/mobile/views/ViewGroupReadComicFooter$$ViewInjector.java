/*
 * Binds a ViewGroupReadComicFooter's view fields to the views found under source, and routes
 * clicks on four of them to the footer's handler methods. inject must run after the footer's
 * layout is inflated, because each findRequiredView looks up a child by id; the description string
 * names the field and method involved when that view is missing. reset clears the same five
 * fields.
 */
package com.syvonex.mobile.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevo.lib.view.CHHTextView;

public class ViewGroupReadComicFooter$$ViewInjector {
  /**
   * The update-schedule text view only gets its field set; the other four views also get a
   * DebouncingOnClickListener that calls the matching footer method.
   */
  public static void inject(Finder finder, final ViewGroupReadComicFooter target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689983, "field 'mTvUpdateSchedule'");
    target.mTvUpdateSchedule = (CHHTextView) view;
    view = finder.findRequiredView(source, 2131689984, "field 'mTvAddToFav' and method 'addToFavorite'");
    target.mTvAddToFav = (CHHTextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick ignores the clicked view and always calls target.addToFavorite().
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addToFavorite();
        }
      });
    view = finder.findRequiredView(source, 2131689927, "field 'mIvFacebook' and method 'facebookClicked'");
    target.mIvFacebook = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.facebookClicked();
        }
      });
    view = finder.findRequiredView(source, 2131689928, "field 'mIvTwitter' and method 'twitterClicked'");
    target.mIvTwitter = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.twitterClicked();
        }
      });
    view = finder.findRequiredView(source, 2131689929, "field 'mIvUrl' and method 'urlClicked'");
    target.mIvUrl = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.urlClicked();
        }
      });
  }

  /**
   * Nulls every field that inject set, so the footer stops holding its child views; the click
   * listeners stay attached to the views themselves.
   */
  public static void reset(ViewGroupReadComicFooter target) {
    target.mTvUpdateSchedule = null;
    target.mTvAddToFav = null;
    target.mIvFacebook = null;
    target.mIvTwitter = null;
    target.mIvUrl = null;
  }
}
