/*
 * Hosts the weekly schedule: a pager of day pages with a sliding tab header whose titles can carry
 * an update badge. onCreate runs the update check, builds the custom action bar (which also loads
 * the logged-in user) and then registers that user with the analytics client. The view setup in
 * initView runs later, when MainController reaches onPostCreate. The isUpdate array holds one
 * badge flag per tab. MainController and getNewUpdate both write it, and both hand it back to the
 * pager adapter.
 */
package com.syvonex.mobile.activities.main;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.controller.RateController;
import com.alvevo.lib.helper.Jet8Helper;
import com.alvevo.lib.updatechecker.UpdateChecker;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8User;
import com.syvonex.mobile.R;
import com.syvonex.mobile.adapters.DailyScheduleFragmentStatePagerAdapter;
import com.syvonex.mobile.base.BaseActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.UpdateInfo;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.utils.SizeUtil;
import com.syvonex.mobile.views.MainActionBarViewGroup;
import com.syvonex.mobile.views.SlidingTabLayout;

import java.util.Calendar;

public class MainActivity extends BaseActivity<MainController> {

    @InjectView(R.id.pager_header)
    SlidingTabLayout pagerHeader;

    @InjectView(R.id.daily_schedule_view_pager)
    ViewPager dailyScheduleViewPager;

    /**
     * One flag per tab, sized in initView. Entries start as null and become true or false only
     * once getNewUpdate or MainController.onPageSelected sets them.
     */
    public Boolean[] isUpdate;
    private String[] dailyTabTitle;

    private User user;

    private DaoFacade daoController;

    DailyScheduleFragmentStatePagerAdapter dailyScheduleFragmentStatePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        daoController = DaoFacade.getInstance();

        // registerJet8User reads user, which only initActionBar assigns, so these two calls must
        // keep this order.
        checkForUpdate();

        initActionBar();

        registerJet8User();
    }

    /**
     * Check custom update.
     */
    private void checkForUpdate() {
        new UpdateChecker(this).check();
    }

    /**
     * Register jet8 User.
     *
     */
    private void registerJet8User() {
        // If no logged-in user was found, user is null at this point and this dereference throws.
        J8User jet8User = new J8User(user.getId());
        jet8User.setGender(user.getGender());
        jet8User.setBirthday(Jet8Helper.convertToDate(user.getBirthday()));
        J8Client.identifyWithUser(jet8User);
    }

    /**
     * Init actionbar.
     *
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            // The stored logged user is preferred, and the older stored user is used only when the
            // first lookup returns null.
            user = PreferenceManager.getInstance().getLoggedUser(this);
            if (user == null) {
                user = PreferenceManager.getInstance().getOldLoggedUser(this);
            }

            MainActionBarViewGroup actionBarViewGroup = new MainActionBarViewGroup(this);
            actionBarViewGroup.bind(user);
            actionBar.setCustomView(actionBarViewGroup);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0);
            }

            // The custom view's parent is assumed to be a Toolbar. Zeroing its insets lets the
            // custom view span the full bar width.
            Toolbar parent = (Toolbar) actionBarViewGroup.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        }
    }

    /**
     * Init view.
     *
     */
    void initView() {
        // Must run before any use of pagerHeader or dailyScheduleViewPager, which stay null until
        // injected.
        ButterKnife.inject(this);

        RateController.rate(this);

        dailyTabTitle = getResources().getStringArray(R.array.daily_header);

        Drawable drawable = getResources().getDrawable(R.drawable.light_dot);
        Drawable drawableS = getResources().getDrawable(R.drawable.light_dot);
        // The badge dot is 6dp converted to pixels. At a density of 3 that gives 18, so the bounds
        // below become (5, 0, 23, 18), shifting the dot 5px right of its origin.
        int dots = (int) SizeUtil.pxFromDp(this, 6);
        if (drawable != null) {
            drawable.setBounds(5, 0, dots + 5, dots);
        }

        // One badge flag per day title, so the tab count comes from the daily_header array.
        isUpdate = new Boolean[dailyTabTitle.length];
        MainController mainController = getController();

        dailyScheduleFragmentStatePagerAdapter = new DailyScheduleFragmentStatePagerAdapter(
            getSupportFragmentManager(), dailyTabTitle, drawable, dots, isUpdate, drawableS
        );
        // The controller is the title listener, page listener and header listener here, so tab
        // changes and title updates all go through MainController.
        dailyScheduleFragmentStatePagerAdapter.setOnChangeTitleListener(mainController);

        dailyScheduleViewPager.setAdapter(dailyScheduleFragmentStatePagerAdapter);
        // Keep up to 11 pages on each side of the current one alive.
        dailyScheduleViewPager.setOffscreenPageLimit(11);
        dailyScheduleViewPager.addOnPageChangeListener(mainController);

        pagerHeader.setDistributeEvenly(true);
        pagerHeader.setViewPager(dailyScheduleViewPager);
        pagerHeader.setOnPageChangeListener(mainController);

        // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7).
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        selectCurrentTab(currentDay);
    }

    /**
     * Maps the weekday to a tab: Saturday, Sunday and Monday open tab 0, and Tuesday to Friday
     * open tabs 1 to 4. For example, Thursday opens tab 3.
     */
    private void selectCurrentTab(int currentDay) {
        switch (currentDay) {
            case Calendar.SUNDAY:
            case Calendar.MONDAY:
            case Calendar.SATURDAY:
                dailyScheduleViewPager.setCurrentItem(0);
                break;
            case Calendar.TUESDAY:
                dailyScheduleViewPager.setCurrentItem(1);
                break;
            case Calendar.WEDNESDAY:
                dailyScheduleViewPager.setCurrentItem(2);
                break;
            case Calendar.THURSDAY:
                dailyScheduleViewPager.setCurrentItem(3);
                break;
            case Calendar.FRIDAY:
                dailyScheduleViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * Check update data when news new data.
     *
     */
    public void getNewUpdate() {
        // Tabs with no stored UpdateInfo keep their previous flag. A tab is flagged when the
        // stored episode count exceeds the current one, so 12 against 10 sets it true.
        for (int i = 0; i < dailyTabTitle.length; i++) {
            UpdateInfo updateInfo = daoController.getCurrentUpdateInfo(i);
            if (updateInfo != null) {
                isUpdate[i] = (updateInfo.getNumberEpisode() > updateInfo.getCurrentNumberEpisode());
            }
        }
        // Pushes the refreshed flags to the adapter, then redraws every tab title.
        dailyScheduleFragmentStatePagerAdapter.setIsUpdate(isUpdate);
        dailyScheduleFragmentStatePagerAdapter.updateAllTitle();
    }
}
