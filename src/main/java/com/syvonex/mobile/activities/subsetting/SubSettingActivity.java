/*
 * Settings screen with two buttons, one opening the option screen and one the account screen,
 * through SubSettingController. Views are injected in onCreate. Click subscriptions are created on
 * every resume and end on pause, so at most one subscription per button is live and clicks are not
 * handled while paused. Each resume also logs a settings screen view event.
 */
package com.syvonex.mobile.activities.subsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.util.NavigationUtil;
import com.rx.binding.view.ViewClickObservable;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.R;
import com.syvonex.mobile.base.BaseWithSwipeBackActionBarActivity;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;

public class SubSettingActivity extends BaseWithSwipeBackActionBarActivity<SubSettingController> {

    @InjectView(R.id.setting_button_option)  LinearLayout settingButtonOption;
    @InjectView(R.id.setting_button_account) LinearLayout settingButtonAccount;

    public static void startActivity(Activity caller) {
        Intent intent = new Intent(caller, SubSettingActivity.class);
        NavigationUtil.transitionRightToLeft(caller, intent);
    }

    @Override protected String generateTitleActionBar() {
        return getString(R.string.setting);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_setting);
        // Must follow setContentView, since the buttons are looked up in the inflated layout, and
        // must precede onResume, which subscribes to them.
        ButterKnife.inject(this);
    }

    @Override protected void onResume() {
        super.onResume();
        bindOptionButtonListener();
        bindAccountButtonListener();
        J8Event event = new J8Event("view_screen");
        event.addAttribute("viewed_screen", "settings_screen");
        J8Client.sendEvent(event);
    }

    private void bindOptionButtonListener() {
        // onBackpressureDrop discards clicks the subscriber has not requested, and bindUntilEvent
        // ends the subscription at PAUSE so the next onResume can bind again without stacking
        // listeners.
        ViewClickObservable.clicks(settingButtonOption)
                           .onBackpressureDrop()
                           .subscribeOn(AndroidSchedulers.mainThread())
                           .observeOn(AndroidSchedulers.mainThread())
                           .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
                           .subscribe(click -> getController().onOption());
    }

    private void bindAccountButtonListener() {
        ViewClickObservable.clicks(settingButtonAccount)
                           .onBackpressureDrop()
                           .subscribeOn(AndroidSchedulers.mainThread())
                           .observeOn(AndroidSchedulers.mainThread())
                           .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
                           .subscribe(click -> getController().onAccount());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action bar home arrow behaves like back; other items go to the base class.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}
