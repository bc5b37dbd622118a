/*
 * Bare holder with no bound data, used for view types the adapter doesn't recognise.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyItemViewHolder extends RecyclerView.ViewHolder {

    public EmptyItemViewHolder(View itemView) {
        super(itemView);
    }
}
