package com.alvevo.lib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items. A row is made by onCreate when there is no view to reuse,
 * then filled by onBind. The list given is kept, not copied.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    public AbstractAdapter(Context context, List<T> items) {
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
        onBind(position, convertView, parent);
        return convertView;
    }

    /**
     * Makes a new row view; convertView is always null here.
     */
    protected abstract View onCreate(int position, View convertView, ViewGroup parent);

    /**
     * Shows the item at position in convertView, a view made by onCreate.
     */
    protected abstract void onBind(int position, View convertView, ViewGroup parent);
}
