package com.syvonex.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syvonex.mobile.base.AbstractAdapter;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.views.DailyScheduleViewGroup;

import java.util.List;

/**
 * Grid adapter with one schedule card per comic. It keeps the list it is given, so a caller that
 * refills that list only needs notifyDataSetChanged.
 */
public class DailyScheduleAdapter extends AbstractAdapter<Comic> {

    public DailyScheduleAdapter(Context context, List<Comic> comics) {
        super(context, comics);
    }

    @Override
    protected View onCreate(int position, View convertView, ViewGroup parent) {
        return new DailyScheduleViewGroup(context);
    }

    @Override
    protected void onBind(int position, View convertView, ViewGroup parent) {
        ((DailyScheduleViewGroup) convertView).bind(getItem(position));
    }
}
