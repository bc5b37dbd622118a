/*
 * A swipe-back activity base that requests activity transitions before content exists and turns on
 * edge tracking on the swipe-back layout. It applies NavigationUtil's left-to-right transition
 * each time finish is called and routes the action-bar home button through onBackPressed.
 */
package com.alvevo.lib.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;
import com.alvevo.lib.util.swipeback.app.SwipeBackActivity;

public abstract class BaseSwipeBackActivity<T extends NewBaseActivityController>
        extends SwipeBackActivity<T> {

    private SwipeBackViewGroup mSwipeBackLayout;

    @Override protected void onCreate(Bundle savedInstanceState) {
        //requestWindowFeature() must be called before adding content
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(1);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish call, including the one the default
        // onBackPressed makes.
        NavigationUtil.transitionLeftToRight(this);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed, so it behaves like the back key and
                // reaches finish the same way.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
