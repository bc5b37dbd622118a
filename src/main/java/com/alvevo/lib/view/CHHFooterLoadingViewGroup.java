/*
 * A full-width footer row for a RecyclerView that holds a progress bar. Each constructor sets
 * wrap-content row params, inflates the footer layout and caches the bar. setVisibility shows or
 * hides the row and its bar together.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;

public class CHHFooterLoadingViewGroup extends RelativeLayout {

    ProgressBar progressBar;

    public CHHFooterLoadingViewGroup(Context context) {
        super(context);
        init();
    }

    public CHHFooterLoadingViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CHHFooterLoadingViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initViewProperty();
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_footer_loading_lib, this, true);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar_lib);
    }

    private void initViewProperty() {
        // RecyclerView params give the footer the list's full width and its own content height.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // The bar follows the row's own visibility, so whenever the row is shown again its bar is
        // shown with it.
        progressBar.setVisibility(visibility);
    }
}
