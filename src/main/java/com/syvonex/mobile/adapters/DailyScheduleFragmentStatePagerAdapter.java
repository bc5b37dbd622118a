package com.syvonex.mobile.adapters;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.SpannableString;
import android.text.Spanned;

import com.syvonex.mobile.activities.main.fragment.MainFragment;
import com.syvonex.mobile.views.CenteredImageSpan;

/**
 * One MainFragment per weekday tab. A tab whose isUpdate entry is TRUE gets a dot after its title;
 * null entries count as no update.
 */
public class DailyScheduleFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Told when titles change, so the tab header can show the new ones.
     */
    public interface OnChangeTitleListener {
        void onTitleChenged(int position, CharSequence newTitle);

        void onAllTitleChenged(CharSequence[] newTitle);
    }

    private final String[] titles;
    private final Drawable dot;
    private final int dotSize;
    private final Drawable dotSecond;
    private Boolean[] isUpdate;
    private OnChangeTitleListener onChangeTitleListener;

    /**
     * dot is drawn in the titles the pager asks for, dotSecond in the titles pushed to the
     * listener; dotSecond takes dot's bounds when it has none. dotSize is the dot's height in px.
     */
    public DailyScheduleFragmentStatePagerAdapter(FragmentManager fm, String[] titles, Drawable dot, int dotSize,
                                                  Boolean[] isUpdate, Drawable dotSecond) {
        super(fm);
        this.titles = titles;
        this.dot = dot;
        this.dotSize = dotSize;
        this.isUpdate = isUpdate;
        this.dotSecond = dotSecond;
        if (dot != null && dotSecond != null && dotSecond.getBounds().isEmpty()) {
            dotSecond.setBounds(dot.getBounds());
        }
    }

    @Override
    public Fragment getItem(int position) {
        return MainFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return buildTitle(position, dot);
    }

    public void setOnChangeTitleListener(OnChangeTitleListener onChangeTitleListener) {
        this.onChangeTitleListener = onChangeTitleListener;
    }

    public void setIsUpdate(Boolean[] isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Sends the current title of one tab to the listener.
     */
    public void updateTitle(int position) {
        if (onChangeTitleListener != null) {
            onChangeTitleListener.onTitleChenged(position, buildTitle(position, dotSecond));
        }
    }

    /**
     * Sends the current titles of all tabs to the listener.
     */
    public void updateAllTitle() {
        if (onChangeTitleListener != null) {
            CharSequence[] newTitles = new CharSequence[titles.length];
            for (int i = 0; i < titles.length; i++) {
                newTitles[i] = buildTitle(i, dotSecond);
            }
            onChangeTitleListener.onAllTitleChenged(newTitles);
        }
    }

    /**
     * The title, plus one spanned space showing the dot when the tab has an update.
     */
    private CharSequence buildTitle(int position, Drawable drawable) {
        String title = titles[position];
        boolean updated = isUpdate != null && position < isUpdate.length && Boolean.TRUE.equals(isUpdate[position]);
        if (!updated || drawable == null) {
            return title;
        }
        SpannableString titleWithDot = new SpannableString(title + " ");
        titleWithDot.setSpan(new CenteredImageSpan(drawable, dotSize), title.length(), title.length() + 1,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleWithDot;
    }
}
