/*
 * Creates and fills the item views for PagedAdapter: createView builds an empty view for a parent,
 * and bindView puts one item into a view that was made earlier.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;

interface ItemViewFactory<V extends View, I> {

    V createView(ViewGroup parent);

    void bindView(V view, I item);

}
