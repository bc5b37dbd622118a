/*
 * Styles the support action bar once the platform onCreate has run. The subclass supplies the
 * title, which is drawn with a custom typeface at 90% size, with an up arrow, no icon and, from
 * API 21 on, no elevation.
 */
package com.alvevo.lib.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.alvevo.lib.R;
import com.alvevo.lib.util.TypefaceSpan;

public abstract class BaseActivity<T extends BaseActivityController> extends AppCompatActivity {
    protected T controller;
    protected String actionBarTitle;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // generateActionBarTitle runs inside this call, so an override cannot rely on state that
        // the subclass's onCreate sets after calling super.
        actionBarTitle = generateActionBarTitle();
        initActionBar(actionBarTitle);
    }

    protected void initActionBar(String actionBarTitle) {
        ActionBar actionBar = getSupportActionBar();
        SpannableString s = new SpannableString(actionBarTitle);
        // Both spans cover the whole title, from 0 to its length, and exclusive bounds keep them
        // from spreading onto text inserted at either edge.
        s.setSpan(new TypefaceSpan(this, getResources().getString(R.string.lato_semibold)), 0,
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(0.9f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(s);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon((Drawable) null);
        // Elevation is only changed on API 21 and above, so older versions keep the bar's default
        // look.
        if (Build.VERSION.SDK_INT >= 21) {
            actionBar.setElevation(0.0f);
        }
    }

    protected abstract String generateActionBarTitle();

    protected abstract T generateController();
}
