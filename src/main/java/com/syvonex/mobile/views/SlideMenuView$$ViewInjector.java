/*
 * Binds the child views that SlideMenuView inflates to its fields and attaches the row click
 * listeners. ButterKnife.inject(this) in SlideMenuView.init reaches this class through Butter
 * Knife's naming convention, so inject runs once per construction, right after inflation. Each
 * lookup goes through Finder.findRequiredView, which fails with the given description when the id
 * is absent, so a layout that lacks any of these views stops construction. The only state touched
 * is the target's package-private fields, which reset clears again.
 */
package com.syvonex.mobile.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.widgets.SquareImageView;

public class SlideMenuView$$ViewInjector {
  /**
   * Works in a fixed order, so a failing lookup leaves the earlier fields already set and the
   * later ones null. Each cast must match the real view class in the layout, otherwise a
   * ClassCastException is thrown here.
   */
  public static void inject(Finder finder, final SlideMenuView target, Object source) {
    // Reused for the rows that need both a field and a click listener, so the looked-up view is
    // cast and wired without a second lookup.
    View view;
    // The description string only feeds the error message when the view is missing; it names the
    // field and the handler that depend on it.
    view = finder.findRequiredView(source, 2131690051, "field 'layoutMenuRecentlyViewedOne' and method 'onRescentViewOneClicked'");
    target.layoutMenuRecentlyViewedOne = (LinearLayout) view;
    // Each listener keeps a reference to target and calls its handler on every tap that the
    // debouncing base lets through.
    view.setOnClickListener(new RecentViewOneClickListener(target));
    view = finder.findRequiredView(source, 2131690055, "field 'layoutMenuRecentlyViewedTwo' and method 'onRescentViewTwoClicked'");
    target.layoutMenuRecentlyViewedTwo = (LinearLayout) view;
    view.setOnClickListener(new RecentViewTwoClickListener(target));
    view = finder.findRequiredView(source, 2131690059, "field 'layoutMenuRecentlyViewedThree' and method 'onRescentViewThreeClicked'");
    target.layoutMenuRecentlyViewedThree = (LinearLayout) view;
    view.setOnClickListener(new RecentViewThreeClickListener(target));
    // Icon and label views are bound without listeners; only the surrounding row containers
    // respond to taps.
    target.tvMenuSearch = (CHHTextView) finder.findRequiredView(source, 2131690027, "field 'tvMenuSearch'");
    target.ivMenuSearch = (ImageView) finder.findRequiredView(source, 2131690028, "field 'ivMenuSearch'");
    view = finder.findRequiredView(source, 2131690026, "field 'layoutMenuSearch' and method 'onSearchMenuClicked'");
    target.layoutMenuSearch = (RelativeLayout) view;
    view.setOnClickListener(new SearchMenuClickListener(target));
    target.ivMenuDailySchedule = (ImageView) finder.findRequiredView(source, 2131690030, "field 'ivMenuDailySchedule'");
    target.tvMenuDailySchedule = (CHHTextView) finder.findRequiredView(source, 2131690031, "field 'tvMenuDailySchedule'");
    view = finder.findRequiredView(source, 2131690029, "field 'layoutMenuDailySchedule' and method 'onDailyScheduleMenuClicked'");
    target.layoutMenuDailySchedule = (LinearLayout) view;
    view.setOnClickListener(new DailyScheduleMenuClickListener(target));
    target.ivMenuTopRated = (ImageView) finder.findRequiredView(source, 2131690034, "field 'ivMenuTopRated'");
    target.tvMenuTopRated = (CHHTextView) finder.findRequiredView(source, 2131690035, "field 'tvMenuTopRated'");
    // The top rated row uses TopRatedMenuClickListener, which calls onTopRatedMenuClicked.
    view = finder.findRequiredView(source, 2131690033, "field 'layoutMenuTopRated' and method 'onTopRatedMenuClicked'");
    target.layoutMenuTopRated = (LinearLayout) view;
    view.setOnClickListener(new TopRatedMenuClickListener(target));
    target.ivMenuGenres = (ImageView) finder.findRequiredView(source, 2131690038, "field 'ivMenuGenres'");
    target.tvMenuGenres = (CHHTextView) finder.findRequiredView(source, 2131690039, "field 'tvMenuGenres'");
    view = finder.findRequiredView(source, 2131690037, "field 'layoutMenuGenres' and method 'onGenresMenuClicked'");
    target.layoutMenuGenres = (LinearLayout) view;
    view.setOnClickListener(new GenresMenuClickListener(target));
    target.ivMenuMyPlatoon = (ImageView) finder.findRequiredView(source, 2131690042, "field 'ivMenuMyPlatoon'");
    target.tvMenuMyPlatoon = (CHHTextView) finder.findRequiredView(source, 2131690043, "field 'tvMenuMyPlatoon'");
    // The row field is named MyPlatoon but its tap is routed to onMySyvonexMenuClicked.
    view = finder.findRequiredView(source, 2131690041, "field 'layoutMenuMyPlatoon' and method 'onMySyvonexMenuClicked'");
    target.layoutMenuMyPlatoon = (LinearLayout) view;
    view.setOnClickListener(new MySyvonexMenuClickListener(target));
    target.ivMenuSettings = (ImageView) finder.findRequiredView(source, 2131690046, "field 'ivMenuSettings'");
    target.tvMenuSettings = (CHHTextView) finder.findRequiredView(source, 2131690047, "field 'tvMenuSettings'");
    view = finder.findRequiredView(source, 2131690045, "field 'layoutMenuSettings' and method 'onSettingMenuClicked'");
    target.layoutMenuSettings = (LinearLayout) view;
    view.setOnClickListener(new SettingMenuClickListener(target));
    // The rest are display-only: the recently viewed heading and the cover, title and episode
    // views of the three slots, which the setDataRecentViewed methods fill.
    target.tvMenuRecentlyViewed = (CHHTextView) finder.findRequiredView(source, 2131690049, "field 'tvMenuRecentlyViewed'");
    target.ivComicRecentlyViewedOne = (SquareImageView) finder.findRequiredView(source, 2131690052, "field 'ivComicRecentlyViewedOne'");
    target.tvTitleRecentlyViewedOne = (CHHTextView) finder.findRequiredView(source, 2131690053, "field 'tvTitleRecentlyViewedOne'");
    target.tvEpisodeRecentlyViewedOne = (CHHTextView) finder.findRequiredView(source, 2131690054, "field 'tvEpisodeRecentlyViewedOne'");
    target.ivComicRecentlyViewedTwo = (SquareImageView) finder.findRequiredView(source, 2131690056, "field 'ivComicRecentlyViewedTwo'");
    target.tvTitleRecentlyViewedTwo = (CHHTextView) finder.findRequiredView(source, 2131690057, "field 'tvTitleRecentlyViewedTwo'");
    target.tvEpisodeRecentlyViewedTwo = (CHHTextView) finder.findRequiredView(source, 2131690058, "field 'tvEpisodeRecentlyViewedTwo'");
    target.ivComicRecentlyViewedThree = (SquareImageView) finder.findRequiredView(source, 2131690060, "field 'ivComicRecentlyViewedThree'");
    target.tvTitleRecentlyViewedThree = (CHHTextView) finder.findRequiredView(source, 2131690061, "field 'tvTitleRecentlyViewedThree'");
    target.tvEpisodeRecentlyViewedThree = (CHHTextView) finder.findRequiredView(source, 2131690062, "field 'tvEpisodeRecentlyViewedThree'");
  }

  /**
   * Clears all 31 fields that inject assigns, one line each. The click listeners set on the views
   * are not removed here, so they keep their reference to target.
   */
  public static void reset(SlideMenuView target) {
    target.layoutMenuRecentlyViewedOne = null;
    target.layoutMenuRecentlyViewedTwo = null;
    target.layoutMenuRecentlyViewedThree = null;
    target.tvMenuSearch = null;
    target.ivMenuSearch = null;
    target.layoutMenuSearch = null;
    target.ivMenuDailySchedule = null;
    target.tvMenuDailySchedule = null;
    target.layoutMenuDailySchedule = null;
    target.ivMenuTopRated = null;
    target.tvMenuTopRated = null;
    target.layoutMenuTopRated = null;
    target.ivMenuGenres = null;
    target.tvMenuGenres = null;
    target.layoutMenuGenres = null;
    target.ivMenuMyPlatoon = null;
    target.tvMenuMyPlatoon = null;
    target.layoutMenuMyPlatoon = null;
    target.ivMenuSettings = null;
    target.tvMenuSettings = null;
    target.layoutMenuSettings = null;
    target.tvMenuRecentlyViewed = null;
    target.ivComicRecentlyViewedOne = null;
    target.tvTitleRecentlyViewedOne = null;
    target.tvEpisodeRecentlyViewedOne = null;
    target.ivComicRecentlyViewedTwo = null;
    target.tvTitleRecentlyViewedTwo = null;
    target.tvEpisodeRecentlyViewedTwo = null;
    target.ivComicRecentlyViewedThree = null;
    target.tvTitleRecentlyViewedThree = null;
    target.tvEpisodeRecentlyViewedThree = null;
  }
}
