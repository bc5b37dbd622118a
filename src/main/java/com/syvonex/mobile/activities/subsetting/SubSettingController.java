/*
 * Handles the two settings clicks forwarded by SubSettingActivity. Each plays the tap sound and
 * then opens its screen: the language screen for options and the account screen for account, both
 * started from the host activity.
 */
package com.syvonex.mobile.activities.subsetting;

import android.content.Intent;

import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.account.AccountActivity;
import com.syvonex.mobile.activities.support.LanguageActivity;
import com.syvonex.mobile.base.BaseActivityController;

public class SubSettingController extends BaseActivityController<SubSettingActivity> {

    public SubSettingController(SubSettingActivity activity) {
        super(activity);
    }

    protected void onOption() {
        SoundUtil.playSoundEffect(getActivity(), R.raw.tap_buy);
        Intent intent = new Intent(getActivity(), LanguageActivity.class);
        NavigationUtil.transitionRightToLeft(getActivity(), intent);
    }

    protected void onAccount() {
        SoundUtil.playSoundEffect(getActivity(), R.raw.tap_buy);
        AccountActivity.startActivity(getActivity());
    }
}
