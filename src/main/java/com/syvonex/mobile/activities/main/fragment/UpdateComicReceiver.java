/*
 * Responds to the comic-update broadcast by reloading the fragment's day list and redrawing its
 * grid. When hosted by MainActivity, it also recomputes every tab's update badge.
 */
package com.syvonex.mobile.activities.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.syvonex.mobile.activities.main.MainActivity;

class UpdateComicReceiver extends BroadcastReceiver {
    final MainFragmentController controller;

    UpdateComicReceiver(MainFragmentController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainFragment fragment = controller.getFragment();
        if (fragment != null) {

            // Uses the controller's same-package members to refill the shared list that its
            // adapter displays.
            controller.getComicFromDb(fragment.getPosition());
            fragment.updateListAdapter(controller.adapter);

            FragmentActivity activity = fragment.getActivity();
            // Badges are recomputed only when the host is MainActivity. Any other host skips this
            // step.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).getNewUpdate();
            }
        }
    }
}
