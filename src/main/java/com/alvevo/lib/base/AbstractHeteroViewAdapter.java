package com.alvevo.lib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows may be of several view kinds: a row is made by onCreate when there is no
 * view to reuse, and onBind returns the view to show, which may be another one than it was given.
 */
public abstract class AbstractHeteroViewAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    public AbstractHeteroViewAdapter(Context context) {
        this(context, null);
    }

    public AbstractHeteroViewAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = onCreate(position, null, parent);
        }
        return onBind(position, convertView, parent);
    }

    /** Makes a new row view; convertView is always null here. */
    protected abstract View onCreate(int position, View convertView, ViewGroup parent);

    /** Shows the item at position, in convertView or a view of the item's kind, and returns it. */
    protected abstract View onBind(int position, View convertView, ViewGroup parent);
}
