/*
 * Adapter for a StickyListHeadersListView over a string array. setData swaps the array and
 * notifies the list. The header id of each row is its first letter in upper case. The list library
 * gives adjacent rows with equal ids one shared header, so the array's order decides the grouping.
 */
package com.alvevo.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevo.lib.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Search suggestions, each under a sticky header of its first letter.
 */
public class StickyListSearchAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater inflater;
    /**
     * Starts empty, so the list shows no rows before the first setData.
     */
    private String[] data = new String[0];

    public StickyListSearchAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(String[] data) {
        // The array is kept as given and must not be null, because getCount reads its length.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused, and only its text changes.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.sticky_item_view_group_lib, parent, false);
        ((TextView) view.findViewById(R.id.tv_sticky_item_search_lib)).setText(data[position]);
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.sticky_header_view_group_lib, parent, false);
        ((TextView) view.findViewById(R.id.tv_sticky_header_search_lib)).setText(String.valueOf((char) getHeaderId(position)));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // An empty suggestion gets a space as its header so it still has an id.
        return data[position].isEmpty() ? ' ' : Character.toUpperCase(data[position].charAt(0));
    }
}
