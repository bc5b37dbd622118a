/*
 * Builds one TextView tab per page of a ViewPager's adapter inside a horizontally scrolling
 * TabStrip, and keeps tabs, underline and scroll position in step with the pager. setViewPager()
 * registers an InternalPageChangeListener and fills the strip. From then on the pager's callbacks
 * move the underline through TabStrip.onPageChanged(), centre the current tab with scrollToTab()
 * and recolour titles with selectTab(). scrollState decides whether onPageSelected() may move the
 * underline itself, and every callback is passed on afterwards to the listener set with
 * setOnPageChangeListener().
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvonex.mobile.R;

/**
 * Scrollable tab header for a ViewPager. Each tab is a TextView showing the adapter's page title;
 * tapping a tab opens its page. The selected tab has a coloured title and an underline that follows
 * the pager while it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Sizes in dp, turned into pixels by dp(); the text size stays in sp and is given to the
     * TextView as such.
     */
    private static final int TAB_PADDING_DP = 12;
    private static final int TAB_TEXT_SIZE_SP = 13;
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int BORDER_HEIGHT_DP = 1;

    private final TabStrip tabStrip;
    private final int selectedColor;
    private final int normalColor;

    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the header's width, which the weighted tabs of
        // distributeEvenly need in order to fill it.
        setFillViewport(true);

        // Read before TabStrip is built, because its constructor copies both colours into its
        // paints; in the other order the paints would get 0.
        selectedColor = getResources().getColor(R.color.green_primary);
        normalColor = getResources().getColor(R.color.text_secondary);

        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * True gives every tab the same width, filling the header. Call before setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Gets the calls of the pager's page listener after the header has handled them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Builds one tab per page of the pager's adapter, which must be set already.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing first means a repeat call, or a null pager, leaves no tabs of the previous
        // adapter.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }

    public void updateTitle(int position, CharSequence title) {
        // getChildAt gives null for a position outside the strip, so a bad position does nothing.
        View tab = tabStrip.getChildAt(position);
        if (tab instanceof TextView) {
            ((TextView) tab).setText(title);
        }
    }

    public void updateAllTitle(CharSequence[] titles) {
        for (int i = 0; i < titles.length; i++) {
            updateTitle(i, titles[i]);
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy is needed because the lambda cannot capture the changing loop variable;
            // each tab opens its own page.
            final int position = i;
            TextView tab = createTabView();
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            if (distributeEvenly) {
                // Width 0 with weight 1 splits the strip's width equally between tabs; the other
                // branch sizes each tab to its title.
                tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            } else {
                tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        // Sets title colours and the underline to the pager's current page before any scroll event
        // arrives.
        selectTab(viewPager.getCurrentItem());
        tabStrip.onPageChanged(viewPager.getCurrentItem(), 0f);
    }

    private TextView createTabView() {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setSingleLine(true);
        int padding = dp(TAB_PADDING_DP);
        tab.setPadding(padding, padding, padding, padding);

        TypedValue background = new TypedValue();
        // Uses the theme's selectable background for touch feedback; if the theme lacks that
        // attribute the tab gets no background.
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            tab.setBackgroundResource(background.resourceId);
        }
        return tab;
    }

    /**
     * Marks the tab at position as selected and the others as not.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? selectedColor : normalColor);
            }
        }
    }

    /**
     * Scrolls so that the tab at position, moved on by offset px, sits in the middle.
     */
    private void scrollToTab(int position, int offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Centres the tab: for left 300, width 100, offset 0 and header width 400 this scrolls
            // to 300 - 150 = 150, putting the tab at 150..250 of 0..400. HorizontalScrollView
            // clamps the value at both ends.
            scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private int dp(int value) {
        // Rounds to nearest: 3 dp at density 2.625 gives 7.875 + 0.5, truncated to 8 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onPageChanged(position, positionOffset);
            View tab = tabStrip.getChildAt(position);
            // Turns the page fraction into pixels of the current tab's width, e.g. 0.5 of a 120 px
            // tab scrolls 60 px on, so the header follows the swipe.
            scrollToTab(position, tab != null ? (int) (positionOffset * tab.getWidth()) : 0);
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager drags or settles, onPageScrolled already moves the underline and
            // scroll; jumping here too would snap them ahead of the animation.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            selectTab(position);
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept for onPageSelected, which can run mid-settle and must know whether the pager is
            // idle.
            scrollState = state;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * The row of tabs; draws a thin bottom border and the underline of the selected tab.
     */
    private class TabStrip extends LinearLayout {

        private final Paint indicatorPaint = new Paint();
        private final Paint borderPaint = new Paint();
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the border and underline would
            // not be drawn.
            setWillNotDraw(false);
            indicatorPaint.setColor(selectedColor);
            borderPaint.setColor(normalColor);
            // An alpha of 0x40 out of 0xFF draws the border at about a quarter opacity of the
            // secondary colour.
            borderPaint.setAlpha(0x40);
        }

        void onPageChanged(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            // Drawn first so the underline, drawn later over the same bottom pixels, covers it.
            canvas.drawRect(0, height - dp(BORDER_HEIGHT_DP), getWidth(), height, borderPaint);

            int count = getChildCount();
            if (count == 0 || selectedPosition < 0 || selectedPosition >= count) {
                return;
            }
            View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            // The last tab has no neighbour, so it keeps its own edges whatever the offset.
            if (selectionOffset > 0f && selectedPosition < count - 1) {
                // Slides the underline towards the next tab while the pager moves.
                View next = getChildAt(selectedPosition + 1);
                // Interpolates both edges: at offset 0.25 from a tab at 100..200 towards one at
                // 200..320, left = 0.25*200 + 0.75*100 = 125 and right = 0.25*320 + 0.75*200 =
                // 230.
                left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
            }
            canvas.drawRect(left, height - dp(INDICATOR_HEIGHT_DP), right, height, indicatorPaint);
        }
    }
}
