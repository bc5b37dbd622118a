package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One section of a featured page, or the first page of a section's list:
 * {"id", "name", "layout_type", "items": {page}}. The layout type tells what the page holds:
 * 202 categories, 203 category cards, 204 search tags, 205 video collections, any other assets.
 */
final class CategoryRow extends JSONObject {

    CategoryRow(String json) throws JSONException {
        super(json);
    }

    int getLayoutType() {
        return optInt("layout_type");
    }

    int getType() {
        return getLayoutType();
    }

    int getCategoryId() {
        return optInt("id");
    }

    Object getKey() {
        return getCategoryId();
    }

    String getName() {
        return optString("name");
    }

    String getTitle() {
        return getName();
    }

    PromoItemResult getPrimaryPage() {
        return page(() -> new PromoItemResult(items()));
    }

    PromoItemResult getPromoResult() {
        return getPrimaryPage();
    }

    ProductItemResult getVideoAssetPage() {
        return page(() -> new ProductItemResult(items()));
    }

    ProductItemResult getProductResult() {
        return getVideoAssetPage();
    }

    AssetListResult getDefaultPage() {
        return page(() -> new AssetListResult(items()));
    }

    AssetListResult getAssetResult() {
        return getDefaultPage();
    }

    AssetListResult getItemResult() {
        return getDefaultPage();
    }

    AssetPageBase<MarketplaceGridItem> getImageData() {
        return page(() -> new JsonPage<MarketplaceGridItem>(items()) {
            @Override
            MarketplaceGridItem item(String json) throws JSONException {
                return new MarketplaceGridItem(json);
            }
        });
    }

    AssetPageBase<Category2> getVideoData() {
        return page(() -> new JsonPage<Category2>(items()) {
            @Override
            Category2 item(String json) throws JSONException {
                return new Category2(json);
            }
        });
    }

    private String items() {
        JSONObject items = optJSONObject("items");
        return items == null ? "{}" : items.toString();
    }

    /** Pages are read from this row's own JSON, so a parse error means the row itself is broken. */
    private static <P> P page(Parse<P> parse) {
        try {
            return parse.get();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Parse<P> {
        P get() throws JSONException;
    }
}
