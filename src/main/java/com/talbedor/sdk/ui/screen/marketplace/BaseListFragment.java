/*
 * Base for the marketplace list fragments. It keeps the BackgroundTasks registered through
 * SectionListener and, in onDestroy, calls onAction on each one in the order they were added, then
 * forgets all of them.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public abstract class BaseListFragment extends Fragment implements SectionListener {

    /**
     * An ArrayList, so a task added twice is held twice, and each remove drops only its first
     * copy.
     */
    private final ArrayList<BackgroundTask<?, ?>> listeners = new ArrayList<>();

    @Override
    public final void onItemSelected(BackgroundTask<?, ?> task) {
        listeners.add(task);
    }

    @Override
    public final void onItemDeselected(BackgroundTask<?, ?> task) {
        listeners.remove(task);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAction();
        }
        listeners.clear();
    }

}
