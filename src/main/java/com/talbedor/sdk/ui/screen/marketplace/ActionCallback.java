/*
 * Callback with one no-argument action method, onAction.
 */
package com.talbedor.sdk.ui.screen.marketplace;

public interface ActionCallback {


	void onAction();
}
