/*
 * Receives selection and deselection of background-task items.
 */
package com.talbedor.sdk.ui.screen.marketplace;

interface SectionListener {

	void onItemSelected(BackgroundTask<?, ?> item);

	void onItemDeselected(BackgroundTask<?, ?> item);
}
