/*
 * Shows a frame's name as a title above a view-all button. bind copies the FrameImpl name into the
 * title. The group acts as its own click listener, and onClick compares the clicked view with the
 * button, so only a click on that button reaches onViewAll on the registered
 * FrameHeaderViewGroupListener.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.FrameImpl;

/**
 * Header of a frame list with a title and a "view all" button.
 */
public class FrameHeaderViewGroup extends RelativeLayout implements View.OnClickListener {

    /**
     * Package-private and set through setFrameHeaderViewGroupListener. It must be set before the
     * button is clicked, because onClick uses it directly.
     */
    FrameHeaderViewGroupListener frameHeaderViewGroupListener;

    private CHHTextView titleTextView;
    private CHHButton viewAllButtonTextView;

    public FrameHeaderViewGroup(Context context) {
        super(context);
        init();
    }

    public FrameHeaderViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameHeaderViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initViewProperty();
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_frame_header_lib, this, true);

        titleTextView = (CHHTextView) findViewById(R.id.title_text_view_lib);
        viewAllButtonTextView = (CHHButton) findViewById(R.id.view_all_button_lib);

        viewAllButtonTextView.setOnClickListener(this);
    }

    private void initViewProperty() {
        // Full width, with the height wrapping the title and button.
        setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ));
    }

    public void bind(FrameImpl impl) {
        titleTextView.setText(impl.getImplName());
    }

    public void setFrameHeaderViewGroupListener(FrameHeaderViewGroupListener frameHeaderViewGroupListener) {
        this.frameHeaderViewGroupListener = frameHeaderViewGroupListener;
    }

    @Override
    public void onClick(View v) {
        // Identity comparison, so other views that might share this listener do not trigger
        // onViewAll.
        if (v == viewAllButtonTextView) {
            frameHeaderViewGroupListener.onViewAll();
        }
    }

    /**
     * Implemented by the host to react to the view-all button.
     */
    public interface FrameHeaderViewGroupListener {
        void onViewAll();
    }
}
