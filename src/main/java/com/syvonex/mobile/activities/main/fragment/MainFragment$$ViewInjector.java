/*
 * Binds the required daily schedule grid view onto MainFragment's field, and reset sets that field
 * back to null.
 */
package com.syvonex.mobile.activities.main.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

public class MainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syvonex.mobile.activities.main.fragment.MainFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689833, "field 'dailyScheduleGridView'");
    target.dailyScheduleGridView = (GridView) view;
  }

  public static void reset(com.syvonex.mobile.activities.main.fragment.MainFragment target) {
    target.dailyScheduleGridView = null;
  }
}
