// Stand-in for the talbedor SDK's asset server (part of StubServer): answers the marketplace's
// requests under {events URL}{app id}/marketplace/ from the "marketplace" part of seed.json —
// featured pages of sections, paged lists of assets by type, filter, category, collection, card,
// tag and name.
package com.syvonex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Marketplace {

    private static final int PAGE_SIZE = 10;

    private final JsonObject seed;
    private final Function<String, String> image;
    /** While true every request is answered 503, as a server that is down. */
    volatile boolean down;

    Marketplace(JsonObject seed, Function<String, String> image) {
        this.seed = seed;
        this.image = image;
    }

    /** The answer to the path after "marketplace/", or null for an unknown one. */
    JsonElement answer(String[] seg, Map<String, String> p) {
        int page = number(p.get("page"), 1);
        List<JsonObject> assets = list("assets", a -> a.get("type").getAsString().equals(p.get("type"))
                && (p.get("filters") == null || Arrays.asList(p.get("filters").split(",")).contains(a.get("filter").getAsString())));
        String id = seg.length > 1 ? seg[1] : null;
        switch (seg[0]) {
            case "featured":
                JsonArray sections = new JsonArray();
                for (JsonObject s : list("sections", s -> s.get("page").getAsString().equals(id))) {
                    sections.add(section(s, assets, 1));
                }
                JsonObject featured = new JsonObject();
                featured.add("sections", sections);
                return featured;
            case "assets":
                String q = p.get("q") == null ? null : p.get("q").toLowerCase(Locale.ROOT);
                return page(assets.stream().filter(a -> q == null || a.get("name").getAsString().toLowerCase(Locale.ROOT)
                        .contains(q)).map(this::asset).toList(), page);
            case "collections":
                if (id == null) {
                    return page(list("collections", c -> true).stream().map(this::collection).toList(), page);
                }
                return row(find("collections", id), 201, byField(assets, "collection", id), page);
            case "sections":
                JsonObject s = find("sections", id);
                return s == null ? null : section(s, assets, page);
            case "categories":
                return row(find("categories", id), 201, byField(assets, "category", id), page);
            case "cards":
                return page(byField(assets, "card", id), page);
            case "tags":
                return page(assets.stream().filter(a -> a.getAsJsonArray("tags").contains(new JsonPrimitive(number(id, 0))))
                        .map(this::asset).toList(), page);
            default:
                return null;
        }
    }

    /** A section with one page of what its layout type lists. */
    private JsonObject section(JsonObject s, List<JsonObject> assets, int page) {
        int layout = s.get("layout_type").getAsInt();
        List<JsonObject> items = switch (layout) {
            case 202 -> list("categories", c -> true).stream().map(c -> category(c, assets)).toList();
            case 203 -> list("cards", c -> true).stream().map(c -> with(c, "thumbnail", image.apply("card-" + c.get("id")))).toList();
            case 204 -> list("tags", t -> true);
            case 205 -> list("collections", c -> true).stream().map(this::collection).toList();
            default -> assets.stream().map(this::asset).toList();
        };
        return row(s, layout, items, page);
    }

    private JsonObject row(JsonObject from, int layout, List<JsonObject> items, int page) {
        if (from == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.add("id", from.get("id"));
        row.add("name", from.get("name"));
        row.addProperty("layout_type", layout);
        row.add("items", page(items, page));
        return row;
    }

    private static JsonObject page(List<JsonObject> items, int page) {
        JsonObject out = new JsonObject();
        JsonArray array = new JsonArray();
        items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(array::add);
        out.addProperty("page", page);
        out.addProperty("page_count", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.add("items", array);
        return out;
    }

    private JsonObject asset(JsonObject a) {
        JsonObject out = with(a, "thumbnail", image.apply("asset-" + a.get("id")));
        out.addProperty("url", image.apply("asset-" + a.get("id") + "-full"));
        return out;
    }

    private JsonObject category(JsonObject c, List<JsonObject> assets) {
        JsonObject out = with(c, "cover_picture", image.apply("category-" + c.get("id")));
        out.addProperty("items_count", byField(assets, "category", c.get("id").getAsString()).size());
        return out;
    }

    private JsonObject collection(JsonObject c) {
        return with(c, "thumbnail", image.apply("collection-" + c.get("id")));
    }

    private List<JsonObject> byField(List<JsonObject> assets, String field, String id) {
        return assets.stream().filter(a -> a.get(field).getAsString().equals(id)).map(this::asset).toList();
    }

    private List<JsonObject> list(String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(String name, String id) {
        List<JsonObject> found = list(name, o -> o.get("id").getAsString().equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject with(JsonObject o, String key, String value) {
        JsonObject out = o.deepCopy();
        out.addProperty(key, value);
        return out;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
