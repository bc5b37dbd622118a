package com.syvonex.mobile.interfaces;

/**
 * Implemented by whatever must reload the comics list for a position.
 */
public interface IMySyvonexFragmentRefresh {
    /**
     * This method allows to refresh the comics in the listview
     */
    void onRefresh(int position);
}
