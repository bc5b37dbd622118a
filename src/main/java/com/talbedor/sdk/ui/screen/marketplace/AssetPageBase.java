package com.talbedor.sdk.ui.screen.marketplace;

import java.util.List;

/**
 * One page of a paged list from the asset server. Pages are numbered from 1 to getPageCount().
 */
interface AssetPageBase<T> {

    List<T> getItems();

    int getPageNumber();

    int getPageCount();

    /** The items, as a section hands them to its adapter. */
    default List<T> getPageSource() {
        return getItems();
    }
}
