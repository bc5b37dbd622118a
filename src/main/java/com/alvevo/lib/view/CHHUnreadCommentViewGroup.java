/*
 * Builds a full-width RecyclerView row that shows a pluralised unread-comment message on a colored
 * background. Constructors set the layout params and background before inflating the single text
 * view. setUnreadText fills the message from a count, and setUnreadBackground swaps the background
 * color.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvevo.lib.R;

public class CHHUnreadCommentViewGroup extends LinearLayout {

    private CHHTextView unreadText;

    public CHHUnreadCommentViewGroup(Context context) {
        super(context);
        init();
    }

    public CHHUnreadCommentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CHHUnreadCommentViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Must have run before setUnreadText, which uses the text view found here.
     */
    public void init() {

        initViewProperty();

        LayoutInflater.from(getContext()).inflate(
                R.layout.view_group_unread_comment_lib, this, true);

        unreadText = (CHHTextView) findViewById(R.id.unread_text_view_lib);
    }

    private void initViewProperty() {

        // Set Layout Params

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        setBackgroundColor(getResources().getColor(R.color.background_unread_comment_lib));
    }

    public void setUnreadText(int unreadCount) {

        // The count is passed twice: once to pick the locale's plural form and once as the format
        // argument, so 3 yields the plural string with 3 filled in.
        String string = getContext().getResources().getQuantityString(R.plurals.comment_textview_unread_lib,
                unreadCount,
                unreadCount);
        unreadText.setText(string);
    }

    /**
     * Expects a color resource id, not a color value; it is resolved to a color before being
     * applied.
     */
    public void setUnreadBackground(int resId) {

        setBackgroundColor(getContext().getResources().getColor(resId));
    }
}
