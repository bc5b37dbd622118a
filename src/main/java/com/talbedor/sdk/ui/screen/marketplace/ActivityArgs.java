package com.talbedor.sdk.ui.screen.marketplace;

import android.support.v7.widget.Toolbar;

/**
 * Lets a fragment hand its toolbar to the activity, with the menu the activity should show.
 */
interface ActivityArgs {

    /** menuResId 0 shows no menu. */
    void setupToolbarWithType(Toolbar toolbar, int menuResId);

    /** The toolbar with the search menu. */
    void setupToolbarDefault(Toolbar toolbar);
}
