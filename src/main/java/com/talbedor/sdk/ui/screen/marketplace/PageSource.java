/*
 * Returns the page for a page number. PagedList calls it on a worker thread.
 */
package com.talbedor.sdk.ui.screen.marketplace;

interface PageSource<T> {

	AssetPageBase<T> getPage(int pageNum);
}
