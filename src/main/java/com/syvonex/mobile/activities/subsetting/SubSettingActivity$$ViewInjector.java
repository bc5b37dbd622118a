/*
 * Binds SubSettingActivity's two setting buttons by resource id, failing with the field name if
 * either view is absent; reset sets both fields back to null.
 */
package com.syvonex.mobile.activities.subsetting;

import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.syvonex.mobile.R;

public class SubSettingActivity$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.subsetting.SubSettingActivity target, Object source) {
    target.settingButtonOption = (LinearLayout) finder.findRequiredView(source, R.id.setting_button_option, "field 'settingButtonOption'");
    target.settingButtonAccount = (LinearLayout) finder.findRequiredView(source, R.id.setting_button_account, "field 'settingButtonAccount'");
  }

  public static void reset(com.syvonex.mobile.activities.subsetting.SubSettingActivity target) {
    target.settingButtonOption = null;
    target.settingButtonAccount = null;
  }
}
