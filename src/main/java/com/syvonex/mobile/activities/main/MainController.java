/*
 * Drives the main schedule screen for MainActivity. It finishes view setup after creation and
 * reacts to page changes by logging swipe direction. Half a second after a page is selected, it
 * clears that page's update badge and marks the stored episode count as seen. It also relays
 * adapter title changes to the sliding tab header.
 */
package com.syvonex.mobile.activities.main;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.syvonex.mobile.adapters.DailyScheduleFragmentStatePagerAdapter;
import com.syvonex.mobile.base.BaseActivityController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.UpdateInfo;

public class MainController extends BaseActivityController<MainActivity> implements ViewPager.OnPageChangeListener,
DailyScheduleFragmentStatePagerAdapter.OnChangeTitleListener {

    private DaoFacade daoController;
    /**
     * Index of the last selected page. It starts at 0, matching the first tab, and is used to tell
     * swipe direction.
     */
    private int currentPosition;

    public MainController(MainActivity activity) {
        super(activity);
        daoController = DaoFacade.getInstance();
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        MainActivity activity = getActivity();
        if (activity != null) {
            // View setup is deferred to here so it happens after the activity's creation has
            // completed.
            activity.initView();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        final MainActivity activity = getActivity();
        if (activity != null) {
            // Moving to a lower index logs a left swipe, and a higher index logs a right swipe.
            // Reselecting the same index logs nothing.
            if (currentPosition > position) {
                activity.setEventTracker("daily", "swipe_week_left");
            } else if (currentPosition < position) {
                activity.setEventTracker("daily", "swipe_week_right");
            }
            currentPosition = position;

            // After 500 ms, clears this tab's badge and stores the current episode count as seen,
            // so getNewUpdate will not flag it again until the count grows.
            new Handler().postDelayed(() -> {
                activity.isUpdate[position] = false;
                activity.dailyScheduleFragmentStatePagerAdapter.setIsUpdate(activity.isUpdate);
                activity.dailyScheduleFragmentStatePagerAdapter.updateTitle(position);

                UpdateInfo updateInfo = daoController.getCurrentUpdateInfo(position);
                if (updateInfo != null) {
                    daoController.updateInfo(position, updateInfo.getNumberEpisode());
                }
            }, 500);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Forwards one changed tab title from the adapter to the header, if the activity still exists.
     */
    @Override
    public void onTitleChenged(int position, CharSequence newTitle) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.pagerHeader.updateTitle(position, newTitle);
        }
    }

    @Override
    public void onAllTitleChenged(CharSequence[] newTitle) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.pagerHeader.updateAllTitle(newTitle);
        }
    }
}
