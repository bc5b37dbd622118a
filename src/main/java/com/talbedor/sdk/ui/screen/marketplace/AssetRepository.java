package com.talbedor.sdk.ui.screen.marketplace;

import android.net.Uri;

import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8User;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the asset server of the SDK: its base is the client configuration's environment URL, then
 * the app id and "marketplace/". Every request names the asset type, the filters, the user and the
 * app. Pages are numbered from 1.
 */
final class AssetRepository {

    private final J8Client client;
    private final ClientInfo info;
    private final int assetType;
    private final int[] filters;

    AssetRepository(J8Client client, ClientInfo info, int assetType, int[] filters) {
        this.client = client;
        this.info = info;
        this.assetType = assetType;
        this.filters = filters;
    }

    /** A featured page (301 or 302): its sections with their first items. */
    JsonItemList loadItems(int pageType) throws IOException, JSONException {
        return new JsonItemList(get("featured/" + pageType, 1, null));
    }

    AssetListResult loadPage(int page) throws IOException, JSONException {
        return new AssetListResult(get("assets", page, null));
    }

    /** The video collections. */
    ProductItemResult loadProductPage(int page) throws IOException, JSONException {
        return new ProductItemResult(get("collections", page, null));
    }

    AssetListResult loadSearchPage(String query, int page) throws IOException, JSONException {
        return new AssetListResult(get("assets", page, query));
    }

    /** A featured section with a page of what it lists. */
    CategoryRow loadPromoPage(int sectionId, int page) throws IOException, JSONException {
        return new CategoryRow(get("sections/" + sectionId, page, null));
    }

    /** A category with a page of its assets. */
    CategoryRow loadSectionPage(int categoryId, int page) throws IOException, JSONException {
        return new CategoryRow(get("categories/" + categoryId, page, null));
    }

    /** A video collection with a page of its assets. */
    CategoryRow loadBannerPage(int collectionId, int page) throws IOException, JSONException {
        return new CategoryRow(get("collections/" + collectionId, page, null));
    }

    /** The assets of a category card. */
    AssetListResult loadCategoryPage(int cardId, int page) throws IOException, JSONException {
        return new AssetListResult(get("cards/" + cardId, page, null));
    }

    /** The assets of a search tag. */
    AssetListResult loadFeaturedPage(int tagId, int page) throws IOException, JSONException {
        return new AssetListResult(get("tags/" + tagId, page, null));
    }

    private String get(String path, int page, String query) throws IOException {
        Uri.Builder uri = Uri.parse(client.getClientConfiguration().getBaseEnvironmentURL()).buildUpon()
                .appendPath(client.getAppId()).appendPath("marketplace").appendEncodedPath(path)
                .appendQueryParameter("type", String.valueOf(assetType))
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("app", info.packageName)
                .appendQueryParameter("version", info.appVersion)
                .appendQueryParameter("language", info.language);
        StringBuilder filterList = new StringBuilder();
        for (int i = 0; filters != null && i < filters.length; i++) {
            filterList.append(i > 0 ? "," : "").append(filters[i]);
        }
        if (filterList.length() > 0) {
            uri.appendQueryParameter("filters", filterList.toString());
        }
        J8User user = client.user();
        if (user != null) {
            uri.appendQueryParameter("user", user.getUserId());
        }
        if (query != null) {
            uri.appendQueryParameter("q", query);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        connection.setRequestProperty("X-Jet8-Token", client.getToken());
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("asset server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
