/*
 * Row holder that finds a J8WebView by id and calls startJ8 with the activity once, when the
 * holder is created; bind does nothing, so rebinding a recycled row leaves that view as creation
 * set it up.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvevo.lib.R;
import com.talbedor.sdk.ui.widget.webview.J8WebView;

public class J8ProfileViewHolder extends RecyclerView.ViewHolder {

    private J8WebView jet8WebView;

    public J8ProfileViewHolder(View itemView, Activity activity) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        findViews(itemView);

        jet8WebView.startJ8(activity);
    }

    private void findViews(View itemView) {
        jet8WebView = itemView.findViewById(R.id.web_view);
    }

    protected void bind() {

    }
}
