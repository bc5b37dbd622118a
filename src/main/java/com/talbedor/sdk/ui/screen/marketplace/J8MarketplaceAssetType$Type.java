package com.talbedor.sdk.ui.screen.marketplace;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The asset type codes of J8MarketplaceAssetType.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({J8MarketplaceAssetType.FRAMES, J8MarketplaceAssetType.STICKERS, J8MarketplaceAssetType.COLLECTIONS,
        J8MarketplaceAssetType.THEMES, J8MarketplaceAssetType.JINGLES, J8MarketplaceAssetType.QUESTIONS,
        J8MarketplaceAssetType.COMICS, J8MarketplaceAssetType.EPISODES, J8MarketplaceAssetType.EPISODE_IMAGES})
public @interface J8MarketplaceAssetType$Type {
}
