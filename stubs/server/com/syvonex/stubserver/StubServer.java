// Stand-in for the app's outside servers: one small HTTP server on a loopback port that serves the app's REST
// API (under /api), placeholder images, the talbedor SDK's event upload and the update checker's store page from
// the seed data next to this file (seed.json), and keeps what the app posts. Used only by the tests and the start.
package com.syvonex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start with {@link #start()}; the app's REST endpoint is {@code baseUrl() + "/api"}. All state is in memory and
 * guarded by this object's lock. Every request is logged to stderr as method, URI and status.
 */
public final class StubServer {

    private static final String SEED = "stubs/server/com/syvonex/stubserver/seed.json";
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    /** Routes that need a known X-Authorization token. */
    private static final Set<String> SIGNED_IN = Set.of("GET me", "GET user", "POST like", "DELETE like",
            "POST favourite", "DELETE favourite", "POST favourites", "POST rate", "POST comment");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final LocalDateTime started = LocalDateTime.now().withNano(0);
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();        // user id -> user
    private final Map<String, String> sessions = new HashMap<>();               // session token -> user id
    private final Map<String, String> socialUsers = new HashMap<>();            // provider:token -> user id
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, JsonObject> comics = new LinkedHashMap<>();       // comic id -> comic
    private final Map<String, JsonObject> episodes = new HashMap<>();           // episode id -> episode in its comic
    private final Map<String, Integer> seedLikes = new HashMap<>();             // episode id -> likes before the start
    private final Map<String, List<JsonObject>> comments = new HashMap<>();     // episode id -> oldest first
    private final List<JsonObject> activities = new ArrayList<>();              // newest first
    private final Map<String, Set<String>> likes = new HashMap<>();             // episode id -> user ids
    private final Map<String, Set<String>> favourites = new HashMap<>();        // user id -> comic ids
        private final Map<String, Map<String, Double>> ratings = new HashMap<>();   // comic id -> user id -> rate
    private final List<Map<String, String>> socialLogins = new ArrayList<>();
    private final List<String> pushTokens = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final Map<String, String[]> oauthRequests = new HashMap<>();       // request token -> callback, verifier
    private Marketplace marketplace;
    private String storeVersion = System.getProperty("stub.store.version", "1.0");
    private int nextId = 5000;
    private int nextImageId = 1;

    private record Reply(int status, String type, byte[] body) {
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the server until the process ends, for trying it by hand. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + port();
        loadSeed(GSON.fromJson(readSeed(), JsonObject.class));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() { return baseUrl; }
    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- what the app posted, for the tests ----

    /** Each sign-in: provider, token, user_id and the session token handed out. */
    public synchronized List<Map<String, String>> socialLogins() { return new ArrayList<>(socialLogins); }
    public synchronized List<String> pushTokens() { return new ArrayList<>(pushTokens); }
    /** The rates given: comic id -> user id -> rate. */
    public synchronized Map<String, Map<String, Double>> ratings() { return new LinkedHashMap<>(ratings); }

    /** Each event as received, plus the key "X-Jet8-Session-Id" holding that header of its request. */
    public synchronized List<Map<String, Object>> events() { return new ArrayList<>(events); }

    /** While down, the marketplace's asset server answers every request with 503. */
    public void setMarketplaceDown(boolean down) { marketplace.down = down; }

    /** The version the store page shows; null makes the page "not found". */
    public synchronized void setStoreVersion(String version) { storeVersion = version; }

    /** Publishes a new episode of a comic now, adds a feed item for it, and returns the episode id. */
    public synchronized String publishEpisode(String comicId, String title) {
        JsonObject comic = comics.get(comicId);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        addActivity("new_comic", comicId, "1", "@" + str(users.get("1"), "name") + ": " + str(comic, "title")
                + " has a new episode", now);
        return str(addEpisode(comic, title, now, 0), "id");
    }

    // ---- seed ----

    private static String readSeed() throws IOException {
        Path path = Path.of(System.getProperty("stubserver.seed", SEED));
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path) : StubServer.class.getResourceAsStream("seed.json")) {
            return new String(Objects.requireNonNull(in, "no seed data at " + path.toAbsolutePath()).readAllBytes(), UTF_8);
        }
    }

    private void loadSeed(JsonObject seed) {
        marketplace = new Marketplace(seed.getAsJsonObject("marketplace"), this::image);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            completeUser(u);
            users.put(str(u, "id"), u);
        }
        seed.getAsJsonArray("categories").forEach(e -> categories.put(e.getAsJsonObject().get("id").getAsInt(),
                e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("comics")) {
            JsonObject s = e.getAsJsonObject();
            String id = str(s, "id");
            JsonArray colors = s.getAsJsonArray("colors");
            JsonArray cats = new JsonArray();
            s.getAsJsonArray("categories").forEach(k -> cats.add(categories.get(k.getAsInt()).deepCopy()));
            JsonObject c = obj("id", id, "jet8_asset_id", "asset-comic-" + id, "status", "published",
                    "development_status", s.get("completed").getAsBoolean() ? "completed" : "ongoing",
                    "user_id", str(s.getAsJsonObject("artist"), "id"), "theme", "light",
                    "background_color", colors.get(0), "text_color", colors.get(1),
                    "cell_background_color", colors.get(0), "cell_text_color", colors.get(1),
                    "artist_name", str(s.getAsJsonObject("artist"), "name"),
                    "principal_category", categories.get(s.get("principal_category").getAsInt()).deepCopy(),
                    "categories", cats, "favourited", false, "published_episodes", new JsonArray());
            for (String key : List.of("title", "description", "highlighted", "completed", "rate", "n_rates", "views",
                    "language", "days", "artist")) {
                c.add(key, s.get(key));
            }
            for (String kind : List.of("cover_picture_image", "new_cover_picture_image", "cover_square_picture",
                    "cover_square_picture_image", "square_image", "highlighted_img_image")) {
                c.addProperty(kind, image("comic-" + id + "-" + kind));
            }
            comics.put(id, c);
            for (JsonElement ep : s.getAsJsonArray("episodes")) {
                JsonObject o = ep.getAsJsonObject();
                addEpisode(c, str(o, "title"), started.minusDays(o.get("ago").getAsLong()), o.get("likes").getAsInt());
            }
            c.add("date_from", c.getAsJsonArray("published_episodes").get(0).getAsJsonObject().get("publish_date"));
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            addComment(str(o, "episode"), str(o, "user"), str(o, "text"), started.minusDays(o.get("ago").getAsLong()));
        }
        List<JsonObject> seeded = new ArrayList<>();
        seed.getAsJsonArray("activities").forEach(e -> seeded.add(e.getAsJsonObject()));
        seeded.sort((x, y) -> y.get("ago").getAsInt() - x.get("ago").getAsInt()); // oldest first: ids grow with time
        for (JsonObject o : seeded) {
            addActivity(str(o, "type"), str(o, "feed_id"), str(o, "user"), str(o, "text"),
                    started.minusDays(o.get("ago").getAsLong()));
        }
    }

    private void completeUser(JsonObject u) {
        String created = TIME.format(started.minusDays(100));
        obj(u, "avatar", image("avatar-" + str(u, "id")), "token", null, "created_at", created, "updated_at", created);
    }

    private JsonObject addEpisode(JsonObject comic, String title, LocalDateTime when, int likeCount) {
        JsonArray eps = comic.getAsJsonArray("published_episodes");
        String id = String.valueOf(Integer.parseInt(str(comic, "id")) * 100 + eps.size() + 1);
        JsonArray pages = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            pages.add(obj("id", nextImageId++, "image", image("episode-" + id + "-page-" + i), "episode_id", id));
        }
        String time = TIME.format(when);
        JsonObject ep = obj("id", id, "jet8_asset_id", "asset-episode-" + id, "title", title, "status", "published",
                "n_likes", String.valueOf(likeCount), "n_comments", "0", "order", String.valueOf(eps.size() + 1),
                "comic_id", str(comic, "id"), "created_at", time, "updated_at", time, "publish_date", time,
                "liked", false, "cover_picture_image", image("episode-" + id + "-cover"), "images", pages);
        eps.add(ep);
        obj(comic, "episodes_count", eps.size(), "updated_at", time);
        episodes.put(id, ep);
        seedLikes.put(id, likeCount);
        return ep;
    }

    private JsonObject addComment(String episodeId, String userId, String text, LocalDateTime when) {
        JsonObject u = users.get(userId);
        JsonObject c = obj("id", String.valueOf(nextId++), "text", text, "created_at", TIME.format(when),
                "episode_id", episodeId, "user_id", userId,
                "user", obj("id", userId, "name", u.get("name"), "avatar", u.get("avatar")));
        comments.computeIfAbsent(episodeId, k -> new ArrayList<>()).add(c);
        return c;
    }

    private void addActivity(String type, String feedId, String userId, String text, LocalDateTime when) {
        activities.add(obj("id", String.valueOf(nextId++), "type", type, "feed_id", feedId, "user_id", userId,
                "avatar", users.get(userId).get("avatar"), "text", text, "created_at", TIME.format(when), "unread", 1));
        activities.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
    }

    private String image(String name) { return baseUrl + "/images/" + name + ".png"; }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try (InputStream raw = ex.getRequestBody()) {
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            byte[] body = (gzip ? new GZIPInputStream(raw) : raw).readAllBytes();
            Map<String, String> p = params(ex, body);
            if (path.startsWith("/images/") && path.matches(".*\\.(png|jpg|GIF)")) {
                String format = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replace("jpg", "jpeg");
                reply = new Reply(200, "image/" + format, images.computeIfAbsent(path.substring(8), key -> png(key.substring(0, key.lastIndexOf('.')), format)));
            } else if (path.startsWith("/store")) {
                reply = store(p.get("id"));
            } else if (path.startsWith("/api/")) {
                String language = ex.getRequestHeaders().getFirst("X-Language");
                if (language != null && !language.isEmpty()) {
                    p.putIfAbsent("language", language);
                }
                synchronized (this) {
                    reply = api(method, path.substring(4).split("/"), p, userOf(ex));
                }
            } else if (path.startsWith("/oauth/")) {
                reply = oauth(path.substring(7), ex.getRequestHeaders().getFirst("Authorization"), p);
            } else if (path.contains("/marketplace/")) {
                JsonElement answer = marketplace.down ? null
                        : marketplace.answer(path.substring(path.indexOf("/marketplace/") + 13).split("/"), p);
                reply = marketplace.down ? error(503, "asset server down") : answer == null ? error(404, "not found") : json(answer);
            } else if (path.endsWith("events") && method.equals("POST")) {
                reply = events(new String(body, UTF_8), ex.getRequestHeaders().getFirst("X-Jet8-Session-Id"));
            } else {
                reply = error(404, "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        System.err.println("[stub-server] " + method + " " + ex.getRequestURI() + " " + reply.status());
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type());
            if (reply.status() == 302) {
                ex.getResponseHeaders().set("Location", new String(reply.body(), UTF_8));
            }
            ex.sendResponseHeaders(reply.status(), reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (IOException e) {
            System.err.println("[stub-server] could not answer: " + e);
        } finally {
            ex.close();
        }
    }

    /** Query parameters, then url-encoded or multipart form parts of the body. */
    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, UTF_8), p);
        } else if (type.startsWith("application/json") && body.length > 0 && ex.getRequestURI().getPath().startsWith("/api/")) {
            GSON.fromJson(new String(body, UTF_8), JsonObject.class).entrySet().forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, UTF_8).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(part);
                if (split >= 0 && m.find() && m.start() < split) {
                    String value = part.substring(split + 4);
                    p.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        }
        return p;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** The id of the user of the first known X-Authorization token (the app may send the header twice). */
    private String userOf(HttpExchange ex) {
        for (String value : ex.getRequestHeaders().getOrDefault("X-Authorization", List.of())) {
            for (String token : value.split(",")) {
                if (sessions.containsKey(token.trim())) {
                    return sessions.get(token.trim());
                }
            }
        }
        return null;
    }

    private Reply api(String method, String[] seg, Map<String, String> p, String uid) {
        String route = method + " " + (seg.length > 1 ? seg[1] : "");
        String id = seg.length > 2 ? seg[2] : null;
        if (SIGNED_IN.contains(route) && uid == null) {
            return error(401, "unauthorized");
        }
        boolean post = method.equals("POST");
        JsonObject out = obj("error", null);
        switch (route) {
            case "POST social-login":
                return socialLogin(p.get("provider"), p.get("token"));
            case "POST push-token":
                if (empty(p.get("token"))) {
                    return error(400, "token is required");
                }
                pushTokens.add(p.get("token"));
                return json(uid == null ? out : envelope(uid, str(users.get(uid), "token")));
            case "GET me":
                return json(users.get(uid));
            case "POST logout":
                sessions.remove(p.get("token"));
                sessions.values().removeIf(u -> u.equals(uid));
                return json(out);
            case "GET comic":
            case "GET comics":
                if (id != null) {
                    return comics.containsKey(id) ? json(comicsJson(List.of(comics.get(id)), uid)) : error(404, "no comic");
                }
                return json(comicsJson(comics.values().stream()
                        .filter(c -> empty(p.get("language")) || str(c, "language").equalsIgnoreCase(p.get("language")))
                        .toList(), uid));
            case "GET search":
                String text = id != null ? id : String.valueOf(p.get("searchString"));
                return json(comicsJson(comics.values().stream()
                        .filter(c -> str(c, "title").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))).toList(), uid));
            case "GET user":
                return json(obj("error", null, "user", users.get(uid)));
            case "GET episode":
                return episodes.containsKey(id) ? json(obj("error", null, "episode", episode(episodes.get(id).deepCopy(), uid)))
                        : error(404, "no episode");
            case "GET categories":
                return json(obj("error", null, "categories", GSON.toJsonTree(categories.values())));
            case "GET feed":
                return feed(p.get("since"), number(p.get("page"), 1));
            case "POST like":
            case "DELETE like":
                if (!episodes.containsKey(id)) {
                    return error(404, "no episode");
                }
                out.addProperty("changed", post ? set(likes, id).add(uid) : set(likes, id).remove(uid));
                out.add("episode", episode(episodes.get(id).deepCopy(), uid));
                return json(out);
            case "POST favourite":
            case "DELETE favourite":
                if (!comics.containsKey(id)) {
                    return error(404, "no comic");
                }
                out.addProperty("changed", post ? set(favourites, uid).add(id) : set(favourites, uid).remove(id));
                return json(out);
            case "POST favourites":
                return json(comicsJson(set(favourites, uid).stream().map(comics::get).toList(), uid));
            case "POST rate":
                double rate = decimal(p.get("rate"));
                if (!comics.containsKey(id) || !(rate >= 0 && rate <= 10)) {
                    return error(comics.containsKey(id) ? 400 : 404, "no comic or no rate from 0 to 10");
                }
                ratings.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(uid, rate);
                return json(comicsJson(List.of(comics.get(id)), uid));
            case "GET comments":
                return commentsPage(id, number(p.get("page"), 1), p.get("comment_id"));
            case "POST comment":
                if (!episodes.containsKey(id) || empty(p.get("comment"))) {
                    return error(episodes.containsKey(id) ? 400 : 404, "no episode or empty comment");
                }
                out.add("comment", addComment(id, uid, p.get("comment").trim(), LocalDateTime.now().withNano(0)));
                return json(out);
            default:
                return error(404, "not found");
        }
    }

    private Reply socialLogin(String provider, String token) {
        if (empty(provider) || empty(token)) {
            return error(400, "provider and token are required");
        }
        String uid = socialUsers.get(provider + ":" + token);
        if (uid == null) {
            uid = String.valueOf(nextId++);
            String name = Character.toUpperCase(provider.charAt(0)) + provider.substring(1) + " Reader " + uid;
            JsonObject u = obj("id", uid, "name", name, "gender", "female", "birthday", "1995-05-05", "country", "GB");
            completeUser(u);
            users.put(uid, u);
            socialUsers.put(provider + ":" + token, uid);
        }
        String session = "session-" + uid + "-" + (nextId++);
        sessions.put(session, uid);
        obj(users.get(uid), "token", session, "updated_at", TIME.format(LocalDateTime.now()));
        socialLogins.add(Map.of("provider", provider, "token", token, "user_id", uid, "session", session));
        return json(envelope(uid, session));
    }

    /** The answer of social-login and push-token (models.UserImpl). */
    private JsonObject envelope(String uid, String session) {
        return obj("error", null, "user", users.get(uid).deepCopy(), "token", session);
    }

    /** {"error":null,"comics":[...]} with copies whose per-user and counted fields are filled. */
    private JsonObject comicsJson(List<JsonObject> list, String uid) {
        JsonArray array = new JsonArray();
        for (JsonObject c : list) {
            String id = str(c, "id");
            Map<String, Double> given = ratings.getOrDefault(id, Map.of());
            int count = c.get("n_rates").getAsInt() + given.size();
            double total = c.get("rate").getAsDouble() * c.get("n_rates").getAsInt()
                    + given.values().stream().mapToDouble(Double::doubleValue).sum();
            JsonObject r = obj(c.deepCopy(), "favourited", uid != null && set(favourites, uid).contains(id),
                    "rate", String.format(Locale.ROOT, "%.1f", count == 0 ? 0 : total / count),
                    "n_rates", String.valueOf(count));
            r.getAsJsonArray("published_episodes").forEach(e -> episode(e.getAsJsonObject(), uid));
            array.add(r);
        }
        return obj("error", null, "comics", array);
    }

    private JsonObject episode(JsonObject ep, String uid) {
        String id = str(ep, "id");
        return obj(ep, "n_likes", String.valueOf(seedLikes.get(id) + set(likes, id).size()),
                "liked", uid != null && set(likes, id).contains(uid),
                "n_comments", String.valueOf(comments.getOrDefault(id, List.of()).size()));
    }

    /** Pages are 1-based, oldest comments first; a known comment_id picks the page holding that comment. */
    private Reply commentsPage(String episodeId, int page, String commentId) {
        List<JsonObject> all = comments.getOrDefault(episodeId, List.of());
        for (int i = 0; commentId != null && i < all.size(); i++) {
            page = str(all.get(i), "id").equals(commentId) ? i / PAGE_SIZE + 1 : page;
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); page >= 1 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            data.add(all.get(i));
        }
        return json(obj("error", null, "comments", obj("id", episodeId, "data", data, "current_page", page,
                "last_page", pages(all), "total", all.size())));
    }

    /** Activities newest first; pages 0 and 1 are the first page; items up to the "since" id are read. */
    private Reply feed(String since, int page) {
        page = Math.max(page, 1);
        JsonArray data = new JsonArray();
        boolean unread = true;
        for (int i = 0; i < activities.size(); i++) {
            unread = unread && !str(activities.get(i), "id").equals(since);
            if (i >= (page - 1) * PAGE_SIZE && i < page * PAGE_SIZE) {
                data.add(obj(activities.get(i).deepCopy(), "unread", unread ? 1 : 0));
            }
        }
        return json(obj("error", null, "activities", obj("data", data, "current_page", page,
                "last_page", pages(activities))));
    }

    /** Takes {"events":[...]} (any array members of an object), a bare array, or one event object. */
    private Reply events(String body, String session) {
        JsonElement root = GSON.fromJson(body, JsonElement.class);
        List<JsonElement> got = new ArrayList<>();
        if (root != null && root.isJsonArray()) {
            root.getAsJsonArray().forEach(got::add);
        } else if (root != null && root.isJsonObject()) {
            root.getAsJsonObject().entrySet().stream().filter(m -> m.getValue().isJsonArray())
                    .forEach(m -> m.getValue().getAsJsonArray().forEach(got::add));
            if (got.isEmpty()) {
                got.add(root);
            }
        }
        synchronized (this) {
            for (JsonElement e : got) {
                Map<String, Object> event = new LinkedHashMap<>();
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(m -> event.put(m.getKey(), GSON.fromJson(m.getValue(), Object.class)));
                } else {
                    event.put("value", GSON.fromJson(e, Object.class));
                }
                event.put("X-Jet8-Session-Id", session);
                events.add(event);
                System.err.println("[stub-server] event " + event.get("name") + " " + event.get("attributes"));
            }
        }
        return json(obj("status", "ok", "received", got.size()));
    }

    /**
     * The store page as the update checker reads it: one line holding
     * {@code </script> </div> <div class="details-wrapper">} and {@code itemprop="softwareVersion"> VERSION  </div> </div>}.
     */
    private Reply store(String packageName) {
        String version;
        synchronized (this) {
            version = storeVersion;
        }
        if (packageName == null || version == null) {
            return new Reply(404, "text/html; charset=utf-8",
                    "<html><body>We're sorry, the requested URL was not found on this server.</body></html>\n".getBytes(UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><title>" + packageName + "</title></head><body>\n"
                + "<div class=\"id-app-title\">" + packageName + "</div>\n"
                + "<script></script> </div> <div class=\"details-wrapper\"><div class=\"details-section\">"
                + "<div class=\"content\" itemprop=\"softwareVersion\"> " + version + "  </div> </div></div>\n"
                + "</body></html>\n";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    /** A 200x260 image (png, jpeg or gif) of one colour taken from the name. */
    private static byte[] png(String name, String format) {
        int h = name.hashCode();
        int[] pixels = new int[200 * 260];
        Arrays.fill(pixels, Color.HSBtoRGB((h & 0xffff) / 65536f, 0.35f + ((h >>> 16) & 0xff) / 640f, 0.85f));
        BufferedImage img = new BufferedImage(200, 260, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 200, 260, pixels, 0, 200);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- small helpers ----

    /** A new JSON object from key/value pairs. */
    private static JsonObject obj(Object... keyValues) { return obj(new JsonObject(), keyValues); }

    /** Sets key/value pairs on an object: JSON elements as they are, null as JSON null, others as primitives. */
    private static JsonObject obj(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    // ---- Tumblr's OAuth 1.0a sign-in (reached through the http proxy setting): a plain stand-in that
    // hands out tokens, redirects the authorise page to the callback, and refuses a verifier it did not hand out.

    private synchronized Reply oauth(String step, String authorization, Map<String, String> p) {
        Map<String, String> a = new HashMap<>();
        // Only oauth_token, oauth_callback and oauth_verifier are read from these Authorization
        // parameters, and no step checks the consumer key or oauth_signature. An OAuth 1.0a
        // provider refuses any request whose signature does not verify against the consumer and
        // token secrets. The secrets handed out here are built from the token and never used.
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(String.valueOf(authorization));
        while (m.find()) {
            a.put(m.group(1), URLDecoder.decode(m.group(2), UTF_8));
        }
        String token = "request_token".equals(step) ? "rt-" + nextId++ : "authorize".equals(step) ? p.get("oauth_token") : a.get("oauth_token");
        String[] request = oauthRequests.get(token);
        switch (step) {
            case "request_token":
                // A missing oauth_callback is stored as null rather than refused, although OAuth
                // 1.0a requires the parameter, with "oob" when there is no callback. The verifier
                // is made here, at the request-token step, so authorize only hands back one that
                // already exists.
                oauthRequests.put(token, new String[]{a.get("oauth_callback"), "v-" + nextId++});
                return form("oauth_token=" + token + "&oauth_token_secret=rs-" + token + "&oauth_callback_confirmed=true");
            case "authorize":
                return request == null ? error(404, "unknown request token")
                        : new Reply(302, "text/plain", (request[0] + "?oauth_token=" + token + "&oauth_verifier=" + request[1]).getBytes(UTF_8));
            case "access_token":
                if (request == null || !request[1].equals(a.get("oauth_verifier"))) {
                    return error(401, "verifier refused");
                }
                oauthRequests.remove(token);
                return form("oauth_token=at-" + token + "&oauth_token_secret=as-" + token);
            default:
                return error(404, "not found");
        }
    }

    private static Reply form(String body) {
        return new Reply(200, "application/x-www-form-urlencoded", body.getBytes(UTF_8));
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Reply error(int status, String message) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(obj("error", message)).getBytes(UTF_8));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static int pages(List<?> items) { return Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE); }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }
}
