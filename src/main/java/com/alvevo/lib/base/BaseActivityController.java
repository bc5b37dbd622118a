/*
 * Keeps the activity given at construction as both the typed activity and the context, then hands
 * its resources to the overridable initResource hook.
 */
package com.alvevo.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public abstract class BaseActivityController<T extends Activity> {

    public T activity;

    public BaseActivityController(T activity) {
        this.activity = activity;
        context = activity;
        // initResource runs inside this constructor, so an override sees the subclass's own fields
        // before their initialisers have run.
        initResource(activity.getResources());
    }

    public void initResource(Resources resources){

    }

    protected Context context;
}
