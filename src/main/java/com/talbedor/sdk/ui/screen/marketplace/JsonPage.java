package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page as the asset server sends it: {"page": n, "page_count": m, "items": [...]}; each item is
 * read by the subclass.
 */
abstract class JsonPage<T> extends JSONObject implements AssetPageBase<T> {

    private final List<T> items = new ArrayList<>();

    JsonPage(String json) throws JSONException {
        super(json);
        JSONArray array = optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(item(array.getJSONObject(i).toString()));
        }
    }

    abstract T item(String json) throws JSONException;

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getPageNumber() {
        return optInt("page", 1);
    }

    @Override
    public int getPageCount() {
        return optInt("page_count", 1);
    }
}
