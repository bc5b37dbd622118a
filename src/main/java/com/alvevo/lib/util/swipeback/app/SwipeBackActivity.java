/*
 * Swipe-back base activity with a controller type, built the same way as the helper-backed
 * variants. onCreate runs the parent setup, creates the helper and calls onActivityCreate, then
 * stores and applies the subclass's title. onPostCreate forwards to the helper. Lookup and gesture
 * calls go through the helper's layout. initActionBar uses the support action bar directly, so the
 * theme must supply one.
 */
package com.alvevo.lib.util.swipeback.app;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.util.TypefaceSpan;
import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;
import com.alvevo.lib.util.swipeback.Utils;

public abstract class SwipeBackActivity<T extends NewBaseActivityController> extends NewBaseActivity<T> implements SwipeBackActivityBase {

    private SwipeBackActivityHelper mHelper;

    protected String actionBarTitle;

    /**
     * Called twice in onCreate, for the field and for the action bar, so it should give the same
     * text on each call.
     */
    protected abstract String generateActionBarTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();

        actionBarTitle = generateActionBarTitle();
        initActionBar(generateActionBarTitle());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views not found in the activity itself are sought through the helper, once onCreate has
        // set it.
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
        // The window is made translucent first, then the layout scrolls the activity away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    protected void initActionBar(String title) {
        // The result is used without a check, so this needs an activity whose theme has a support
        // action bar.
        ActionBar actionBar = getSupportActionBar();
        SpannableString s = new SpannableString(title);
        // The font from the lato_semibold string resource and a 0.90 size scale are each applied
        // across the full title.
        s.setSpan(new TypefaceSpan(this, getResources().getString(R.string.lato_semibold)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(0.90f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionBar.setTitle(s);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon((Drawable) null);
        // Elevation is only set on API 21 and above, where the call exists; zero removes the bar's
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(0f);
        }
    }
}
