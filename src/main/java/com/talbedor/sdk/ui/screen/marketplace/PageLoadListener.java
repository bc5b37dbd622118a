/*
 * Told after a page is appended, with the previous size and the added count.
 */
package com.talbedor.sdk.ui.screen.marketplace;

interface PageLoadListener {


	void onPageLoaded(int count, int newCount);
}
