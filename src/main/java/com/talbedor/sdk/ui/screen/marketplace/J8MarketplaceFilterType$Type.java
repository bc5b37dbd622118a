package com.talbedor.sdk.ui.screen.marketplace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the filter codes a host passes to J8Marketplace$Builder.filterBy; the asset server keeps
 * the assets that carry one of them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface J8MarketplaceFilterType$Type {
}
