/*
 * Plain AppCompatActivity variant of the swipe-back activity. onCreate creates a
 * SwipeBackActivityHelper and calls onActivityCreate, and onPostCreate forwards to the helper.
 * View lookups and gesture calls go through the helper's layout. It leaves the action bar
 * unchanged and has no title hook.
 */
package com.alvevo.lib.util.swipeback.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;
import com.alvevo.lib.util.swipeback.Utils;

@Deprecated
public class SwipeBackActionBarActivity extends AppCompatActivity implements SwipeBackActivityBase {

    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The helper is asked only when the normal lookup misses; mHelper stays null until
        // onCreate runs.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackViewGroup getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // Translucency is switched on before the layout scrolls the activity off.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
