package com.talbedor.sdk.ui.screen.marketplace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The filter codes a host passes to J8Marketplace.Builder.filterBy; the asset server keeps the
 * assets that carry one of them.
 */
public final class J8MarketplaceFilterType {

	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
	}
}
