package com.syvonex.mobile.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's list adapter, plus an empty start and setItems for the app's adapters.
 */
public abstract class AbstractAdapter<T> extends com.alvevo.lib.base.AbstractAdapter<T> {

    public AbstractAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public AbstractAdapter(Context context, List<T> items) {
        super(context, items);
    }

    /**
     * Shows the given list (kept, not copied) and redraws.
     */
    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }
}
