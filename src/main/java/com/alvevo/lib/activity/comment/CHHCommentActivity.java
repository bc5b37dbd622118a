/*
 * Base screen for a comment thread. It inflates a layout holding a comment list, an empty-state
 * view and a message box, then routes send clicks, item clicks and scroll-state changes to the
 * controller returned by getController(). Subclasses style the message box through
 * setupMessageBox. The package-level setListAdapter and updateData let the controller attach an
 * adapter and switch between the list and the empty view.
 */
package com.alvevo.lib.activity.comment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.adapter.RecyclerCommentAdapter;
import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.callback.RecycleItemClickCallback;
import com.alvevo.lib.helper.RecyclerViewHelper;
import com.alvevo.lib.view.CHHEditText;
import com.alvevo.lib.view.CHHTextView;


public abstract class CHHCommentActivity<T extends CHHCommentController> extends BaseSwipeBackActivity<T>
        implements View.OnTouchListener {

    RecyclerView commentRecycleView;
    CHHEditText commentEditText;
    CHHTextView sendButton;
    FrameLayout sendButtonLayout;
    private RelativeLayout emptyRelativeLayout;
    RecyclerView.LayoutManager commentLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set; calling requestFeature
        // after setContentView throws an AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_lib);
        initView();
        // Runs after initView because the listeners are attached to sendButton and
        // commentRecycleView, which are still null before the views are looked up.
        setEventController(getController());
    }

    protected void initView() {
        commentRecycleView = (RecyclerView) findViewById(R.id.comment_list_view_lib);

        // This layout manager is only a placeholder until setListAdapter replaces it, and it is
        // not stored in commentLayoutManager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecycleView.setLayoutManager(mLayoutManager);

        commentRecycleView.setItemAnimator(new DefaultItemAnimator());

        emptyRelativeLayout = (RelativeLayout) findViewById(R.id.empty_feed);
        commentEditText = (CHHEditText) findViewById(R.id.message_edit_text_lib);
        sendButtonLayout = (FrameLayout) findViewById(R.id.send_layout);
        sendButton = (CHHTextView) findViewById(R.id.comment_button_lib);

        setupMessageBox(commentEditText, sendButton, sendButtonLayout);
    }

    protected abstract void setupMessageBox(CHHEditText commentEditText, CHHTextView sendButton, FrameLayout sendButtonLayout);

    protected void setEventController(final T controller) {
        // The text is passed as-is, even when empty; any check for empty text is left to the
        // controller.
        sendButton.setOnClickListener(view -> controller.doSendComment(commentEditText.getText().toString()));

        RecycleItemClickCallback.addTo(commentRecycleView).setOnItemClickListener(controller);
        commentRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                controller.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isInvokeSuper;
        // The action-bar home arrow behaves like the back button and reports the event as handled;
        // every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isInvokeSuper = true;
                break;
            default:
                isInvokeSuper = super.onOptionsItemSelected(item);
                break;
        }
        return isInvokeSuper;
    }

    /**
     * Installs a new layout manager and keeps it in commentLayoutManager, so recycleViewScrollTo
     * works only after this has run.
     */
    void setListAdapter(RecyclerCommentAdapter adapter) {
        commentRecycleView.setHasFixedSize(false);
        commentLayoutManager = new LinearLayoutManager(CHHCommentActivity.this);
        commentRecycleView.setLayoutManager(commentLayoutManager);
        commentRecycleView.setAdapter(adapter);
    }

    void updateData(RecyclerCommentAdapter adapter, RecyclerViewHelper helper) {
        // With zero comments the list is hidden and the empty layout is shown. The helper is
        // executed in both cases.
        if (adapter.getCommentCount() > 0) {
            commentRecycleView.setVisibility(View.VISIBLE);
            emptyRelativeLayout.setVisibility(View.GONE);
        } else {
            commentRecycleView.setVisibility(View.GONE);
            emptyRelativeLayout.setVisibility(View.VISIBLE);
        }

        helper.execute(adapter);
    }

    public void clearCommentEditText() {
        // Clears the text in place, then hides the soft keyboard for the edit text's window,
        // passing 0 for no flags.
        commentEditText.getText().clear();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
    }

    public void enableComment(Boolean enableComment) {
        // The Boolean is unboxed here, so a null argument throws a NullPointerException.
        commentEditText.setEnabled(enableComment);
        sendButton.setEnabled(enableComment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        commentEditText.requestLayout();
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs after the relayout request.
        return false;
    }

    public void recycleViewScrollTo(int index) {
        // The scroll target is an adapter position, for example 0 for the first comment.
        commentLayoutManager.scrollToPosition(index);
    }
}
