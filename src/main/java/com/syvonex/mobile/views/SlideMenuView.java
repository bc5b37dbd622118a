/*
 * A RelativeLayout side menu that inflates its own layout, binds its child views through Butter
 * Knife and reports taps to a single SlideMenuListener. Taps on the rows reach the protected
 * handlers, which do nothing until setOnSlideMenuListener supplies a listener. Callers highlight
 * the active entry with the is...Pressed methods and fill up to three recently viewed slots
 * through setRecents. setRecents also stores each Recents so that a later tap on that slot hands
 * the same object back to the listener. setScreenNameTracker sends an analytics screen view
 * through the application's tracker.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alvevo.lib.view.CHHTextView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.Recents;
import com.alvevo.lib.util.UiUtil;
import com.syvonex.mobile.widgets.SquareImageView;

public class SlideMenuView extends RelativeLayout {

    /**
     * Fields stay package-private because SlideMenuView$$ViewInjector assigns them directly; they
     * are null until init has run inject.
     */
    @InjectView(R.id.layout_menu_search) RelativeLayout layoutMenuSearch;
    @InjectView(R.id.iv_menu_search) ImageView ivMenuSearch;
    @InjectView(R.id.tv_menu_search) CHHTextView tvMenuSearch;
    @InjectView(R.id.iv_menu_daily_schedule) ImageView ivMenuDailySchedule;
    @InjectView(R.id.tv_menu_daily_schedule) CHHTextView tvMenuDailySchedule;
    @InjectView(R.id.layout_menu_daily_schedule) LinearLayout layoutMenuDailySchedule;
    @InjectView(R.id.iv_menu_top_rated) ImageView ivMenuTopRated;
    @InjectView(R.id.tv_menu_top_rated) CHHTextView tvMenuTopRated;
    @InjectView(R.id.layout_menu_top_rated) LinearLayout layoutMenuTopRated;
    @InjectView(R.id.iv_menu_genres) ImageView ivMenuGenres;
    @InjectView(R.id.tv_menu_genres) CHHTextView tvMenuGenres;
    @InjectView(R.id.layout_menu_genres) LinearLayout layoutMenuGenres;
    @InjectView(R.id.iv_menu_my_platoon) ImageView ivMenuMyPlatoon;
    @InjectView(R.id.tv_menu_my_platoon) CHHTextView tvMenuMyPlatoon;
    @InjectView(R.id.layout_menu_my_platoon) LinearLayout layoutMenuMyPlatoon;
    @InjectView(R.id.iv_menu_settings) ImageView ivMenuSettings;
    @InjectView(R.id.tv_menu_settings) CHHTextView tvMenuSettings;
    @InjectView(R.id.layout_menu_settings) LinearLayout layoutMenuSettings;
    @InjectView(R.id.tv_menu_recently_viewed) CHHTextView tvMenuRecentlyViewed;

    /**
     * Slot one's row, cover, title and episode views; setDataRecentViewedOne writes to the last
     * three, and a tap on the row triggers onRescentViewOneClicked.
     */
    @InjectView(R.id.layout_menu_recently_viewed_one) LinearLayout layoutMenuRecentlyViewedOne;
    @InjectView(R.id.iv_comic_recently_viewed_one) SquareImageView ivComicRecentlyViewedOne;
    @InjectView(R.id.tv_title_recently_viewed_one) CHHTextView tvTitleRecentlyViewedOne;
    @InjectView(R.id.tv_episode_recently_viewed_one) CHHTextView tvEpisodeRecentlyViewedOne;

    @InjectView(R.id.layout_menu_recently_viewed_two) LinearLayout layoutMenuRecentlyViewedTwo;
    @InjectView(R.id.iv_comic_recently_viewed_two) SquareImageView ivComicRecentlyViewedTwo;
    @InjectView(R.id.tv_title_recently_viewed_two) CHHTextView tvTitleRecentlyViewedTwo;
    @InjectView(R.id.tv_episode_recently_viewed_two) CHHTextView tvEpisodeRecentlyViewedTwo;

    @InjectView(R.id.layout_menu_recently_viewed_three) LinearLayout layoutMenuRecentlyViewedThree;
    @InjectView(R.id.iv_comic_recently_viewed_three) SquareImageView ivComicRecentlyViewedThree;
    @InjectView(R.id.tv_title_recently_viewed_three) CHHTextView tvTitleRecentlyViewedThree;
    @InjectView(R.id.tv_episode_recently_viewed_three) CHHTextView tvEpisodeRecentlyViewedThree;

    /**
     * Values last passed to setRecents for each slot; they may be null and are handed to the
     * listener unchanged when the slot is tapped.
     */
    private Recents recentsOne;
    private Recents recentsTwo;
    private Recents recentsThree;

    /**
     * Null until setOnSlideMenuListener is called; every handler checks it first.
     */
    private SlideMenuListener onSlideMenuListener;

    /**
     * All three constructors call init, so the menu inflates and binds itself whether it is built
     * in code or inflated from XML.
     */
    public SlideMenuView(Context context) {
        super(context);
        init();
    }

    public SlideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing attachToRoot as true adds the inflated views as children of this layout; this
        // must run before ButterKnife.inject so the lookups find them.
        LayoutInflater.from(getContext()).inflate(2130903230, this, true);
        // Binds the fields and click listeners through SlideMenuView$$ViewInjector; a missing view
        // makes the constructor fail here.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.layout_menu_search)
    protected void onSearchMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onSearchClicked();
    }

    @OnClick(R.id.layout_menu_daily_schedule)
    protected void onDailyScheduleMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onDailyScheduleClicked();
    }

    @OnClick(R.id.layout_menu_top_rated)
    protected void onTopRatedMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onTopRatedClicked();
    }

    @OnClick(R.id.layout_menu_genres)
    protected void onGenresMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onGenreClicked();
    }

    @OnClick(R.id.layout_menu_my_platoon)
    protected void onMySyvonexMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onMySyvonexClicked();
    }

    @OnClick(R.id.layout_menu_settings)
    protected void onSettingMenuClicked() {
        if(onSlideMenuListener != null) onSlideMenuListener.onSettingClicked();
    }

    @OnClick(R.id.layout_menu_recently_viewed_one)
    protected void onRescentViewOneClicked() {
        if(onSlideMenuListener != null)
            onSlideMenuListener.onRecentViewOneClicked(recentsOne);
    }

    @OnClick(R.id.layout_menu_recently_viewed_two)
    protected void onRescentViewTwoClicked() {
        if(onSlideMenuListener != null)
            onSlideMenuListener.onRecentViewTwoClicked(recentsTwo);
    }

    @OnClick(R.id.layout_menu_recently_viewed_three)
    protected void onRescentViewThreeClicked() {
        if(onSlideMenuListener != null)
            onSlideMenuListener.onRecentViewThreeClicked(recentsThree);
    }


    /**
     * Swaps the icon background and the label colour between a pressed and an unpressed pair. The
     * same two colour ids are used by all five is...Pressed methods, and only the drawable pair
     * differs. The Boolean is unboxed, so passing null throws a NullPointerException.
     */
    public void isDailySchedulePressed(Boolean pressed) {
        if (pressed) {
            UiUtil.changeViewBackground(ivMenuDailySchedule, getContext(), 2130837757);
            tvMenuDailySchedule.setTextColor(getContext().getResources().getColor(2131624002));
        } else {
            UiUtil.changeViewBackground(ivMenuDailySchedule, getContext(), 2130837756);
            tvMenuDailySchedule.setTextColor(getContext().getResources().getColor(2131623995));
        }
    }

    /**
     * Same pressed and unpressed swap as the daily schedule entry, applied to the top rated icon
     * and label.
     */
    public void isTopRatedPressed(Boolean pressed) {
        if (pressed) {
            UiUtil.changeViewBackground(ivMenuTopRated, getContext(), 2130837766);
            tvMenuTopRated.setTextColor(getContext().getResources().getColor(2131624002));
        } else {
            UiUtil.changeViewBackground(ivMenuTopRated, getContext(), 2130837765);
            tvMenuTopRated.setTextColor(getContext().getResources().getColor(2131623995));
        }
    }

    /**
     * Same pressed and unpressed swap, applied to the genres icon and label.
     */
    public void isGenresPressed(Boolean pressed) {
        if (pressed) {
            UiUtil.changeViewBackground(ivMenuGenres, getContext(), 2130837759);
            tvMenuGenres.setTextColor(getContext().getResources().getColor(2131624002));
        } else {
            UiUtil.changeViewBackground(ivMenuGenres, getContext(), 2130837758);
            tvMenuGenres.setTextColor(getContext().getResources().getColor(2131623995));
        }
    }

    /**
     * Same pressed and unpressed swap, applied to the my platoon icon and label.
     */
    public void isMyPlatoonPressed(Boolean pressed) {
        if (pressed) {
            UiUtil.changeViewBackground(ivMenuMyPlatoon, getContext(), 2130837761);
            tvMenuMyPlatoon.setTextColor(getContext().getResources().getColor(2131624002));
        } else {
            UiUtil.changeViewBackground(ivMenuMyPlatoon, getContext(), 2130837760);
            tvMenuMyPlatoon.setTextColor(getContext().getResources().getColor(2131623995));
        }
    }

    /**
     * Same pressed and unpressed swap, applied to the settings icon and label.
     */
    public void isSettingsPressed(Boolean pressed) {
        if (pressed) {
            UiUtil.changeViewBackground(ivMenuSettings, getContext(), 2130837764);
            tvMenuSettings.setTextColor(getContext().getResources().getColor(2131624002));
        } else {
            UiUtil.changeViewBackground(ivMenuSettings, getContext(), 2130837763);
            tvMenuSettings.setTextColor(getContext().getResources().getColor(2131623995));
        }
    }

    private String shortTitle(String title) {
        // Only titles longer than 15 chars are cut: a 20-char title keeps its first 15 and gains
        // "...", 18 chars in total, while a 15-char title is returned as is. Length is counted in
        // UTF-16 units.
        if(title.length() > 15) title = title.substring(0, 15) + "...";
        return title;
    }

    /**
     * With a Recents, Glide loads its image into the cover and shows the placeholder drawable
     * while loading; the title goes through shortTitle and the episode reads "Ep." plus getOrder,
     * so an order of 12 gives "Ep.12". With null, the placeholder drawable is set as the
     * background and both texts are emptied. This method does not update recentsOne, so setRecents
     * is the call that keeps the display and the tap payload in step.
     */
    public void setDataRecentViewedOne(Recents recents) {
        if(recents != null) {
            Glide.with(getContext()).load(recents.getImage()).placeholder(2130837781).into(ivComicRecentlyViewedOne);
            tvTitleRecentlyViewedOne.setText(shortTitle(recents.getTitle()));
            tvEpisodeRecentlyViewedOne.setText("Ep." + recents.getOrder());
        } else {
            UiUtil.changeViewBackground(ivComicRecentlyViewedOne, getContext(), 2130837781);
            tvTitleRecentlyViewedOne.setText("");
            tvEpisodeRecentlyViewedOne.setText("");
        }
    }

    /**
     * Same display rules as slot one, applied to the second slot's views; recentsTwo is left as it
     * is.
     */
    public void setDataRecentViewedTwo(Recents recents) {
        if(recents != null) {
            Glide.with(getContext()).load(recents.getImage()).placeholder(2130837781).into(ivComicRecentlyViewedTwo);
            tvTitleRecentlyViewedTwo.setText(shortTitle(recents.getTitle()));
            tvEpisodeRecentlyViewedTwo.setText("Ep." + recents.getOrder());
        } else {
            UiUtil.changeViewBackground(ivComicRecentlyViewedTwo, getContext(), 2130837781);
            tvTitleRecentlyViewedTwo.setText("");
            tvEpisodeRecentlyViewedTwo.setText("");
        }
    }

    /**
     * Same display rules as slot one, applied to the third slot's views; recentsThree is left as
     * it is.
     */
    public void setDataRecentViewedThree(Recents recents) {

        if(recents != null) {
            Glide.with(getContext()).load(recents.getImage()).placeholder(2130837781).into(ivComicRecentlyViewedThree);
            tvTitleRecentlyViewedThree.setText(shortTitle(recents.getTitle()));
            tvEpisodeRecentlyViewedThree.setText("Ep." + recents.getOrder());
        } else {
            UiUtil.changeViewBackground(ivComicRecentlyViewedThree, getContext(), 2130837781);
            tvTitleRecentlyViewedThree.setText("");
            tvEpisodeRecentlyViewedThree.setText("");
        }
    }

    // number picks the slot: 0, 1 or 2; other values are ignored
    public void setRecents(Recents recents, int number) {
        // The index is zero-based while the fields are named One to Three, so setRecents(r, 1)
        // stores r in recentsTwo and shows it in slot two. The value is stored before it is
        // displayed, so a tap afterwards sends exactly what the slot shows.
        switch (number) {
            case 0:
                this.recentsOne = recents;
                setDataRecentViewedOne(recentsOne);
                break;
            case 1:
                this.recentsTwo = recents;
                setDataRecentViewedTwo(recentsTwo);
                break;
            case 2:
                this.recentsThree = recents;
                setDataRecentViewedThree(recentsThree);
                break;
        }
    }

    /**
     * Only one listener is held; a new call replaces the old one, and passing null turns off all
     * callbacks.
     */
    public void setOnSlideMenuListener(SlideMenuListener listener) {
        this.onSlideMenuListener = listener;
    }

    /**
     * Fetches the tracker from the PlatoonApplication singleton, sets the screen name and sends a
     * screen view hit. The name stays set on the tracker, so later hits sent through it also carry
     * it.
     */
    public void setScreenNameTracker(String screenName) {
        Tracker t = PlatoonApplication.getInstance().getTracker();
        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Callbacks arrive from click handling on the UI thread. The three recent-view callbacks may
     * receive null when the slot has no stored Recents.
     */
    public interface SlideMenuListener {

        void onTopRatedClicked();
        void onDailyScheduleClicked();
        void onMySyvonexClicked();
        void onGenreClicked();
        void onSettingClicked();
        void onSearchClicked();

        void onRecentViewOneClicked(Recents recents);
        void onRecentViewTwoClicked(Recents recents);
        void onRecentViewThreeClicked(Recents recents);
    }
}
