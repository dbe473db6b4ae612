/*
 * Stand-in for the app's API server and the hotspot's status page, which can't be had here: a small
 * HTTP server on 127.0.0.1 that answers every endpoint the app calls, from the accounts, providers,
 * theme and assets in stubs/server/data.json. It checks passwords, device limits and tokens, keeps
 * what the app changes (profile, password, devices, watch later, view tracks) while it runs, and
 * hands out stream URLs encrypted as the app decrypts them, pointing at playlists it serves itself.
 * The app reaches it through the flow.server system property (the server's root URL).
 */
package com.telbetia.streaming.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    private static final String API = "/iptv/api/v1/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonArray> tracks = new HashMap<>();
    private final List<String> searches = new ArrayList<>();

    /** Starts a server on 127.0.0.1 at the given port (0: any free one) with the data file's content. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, new File("stubs/server/data.json"));
    }

    private ApiServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL, as the flow.server setting takes it. */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The view-track events the app has sent for a user. */
    public synchronized JsonArray tracks(String uid) {
        return tracks.getOrDefault(uid, new JsonArray());
    }

    /** Publishes a newer version of the app: the version endpoint and the update package follow. */
    public synchronized void release(String version) {
        data.addProperty("version", version);
    }

    /** The keywords searched for, in order. */
    public synchronized List<String> searches() {
        return new ArrayList<>(searches);
    }

    /** Thrown by a handler to answer with an error body that the app's ErrorResponseUtil reads. */
    private static class Refusal extends Exception {
        final int code;
        final JsonObject body = new JsonObject();

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/json/status")) {
                body = json(status());
            } else if (path.equals("/android/MyanmarCast.apk")) {
                body = apk();
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/hls/")) {
                body = playlist(path);
                type = "application/vnd.apple.mpegurl";
            } else if (path.startsWith(API)) {
                body = json(api(exchange, path.substring(API.length())));
            } else {
                throw new Refusal(404, "Not found");
            }
        } catch (Refusal | RuntimeException refusal) {
            code = refusal instanceof Refusal ? ((Refusal) refusal).code : 400;
            JsonObject error = refusal instanceof Refusal ? ((Refusal) refusal).body : new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", refusal instanceof Refusal ? refusal.getMessage() : "Bad request.");
            body = json(error);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement api(HttpExchange exchange, String path) throws IOException, Refusal {
        String method = exchange.getRequestMethod();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String raw = new String(readAll(exchange), StandardCharsets.UTF_8);
        Map<String, String> form = form(raw);
        Matcher m;
        if (path.equals("version")) {
            return wrap(data.get("version"));
        }
        if (path.equals("auth") && method.equals("POST")) {
            return auth(exchange, form);
        }
        if (path.equals("themes/active")) {
            JsonObject theme = new JsonObject();
            JsonArray screens = new JsonArray();
            for (JsonElement s : data.getAsJsonObject("theme").getAsJsonArray("screens")) {
                JsonObject screen = new JsonObject();
                screen.add("name", s.getAsJsonObject().get("name"));
                screen.add("categories", categories(s.getAsJsonObject().getAsJsonArray("categories")));
                screens.add(screen);
            }
            theme.add("screens", screens);
            return wrap(theme);
        }
        if (path.equals("search/providers")) {
            JsonArray list = new JsonArray();
            for (JsonElement p : data.getAsJsonArray("providers")) {
                JsonObject provider = p.getAsJsonObject().deepCopy();
                provider.remove("categories");
                list.add(provider);
            }
            return wrap(list);
        }
        if ((m = match("search/providers/(\\d+)", path)) != null) {
            JsonObject detail = new JsonObject();
            detail.add("categories", categories(find(data.getAsJsonArray("providers"), m.group(1)).getAsJsonArray("categories")));
            return wrap(detail);
        }
        if ((m = match("categories/(\\d+)/assets", path)) != null) {
            return page(find(data.getAsJsonArray("categories"), m.group(1)).getAsJsonArray("assets"), query);
        }
        if ((m = match("series/(\\d+)/episodes", path)) != null) {
            return page(asset(m.group(1)).getAsJsonArray("episodes"), query);
        }
        if (path.equals("search")) {
            searches.add(query.getOrDefault("q", ""));
            String keyword = query.getOrDefault("q", "").toLowerCase();
            JsonArray ids = new JsonArray();
            for (JsonElement a : data.getAsJsonArray("assets")) {
                if (a.getAsJsonObject().get("name").getAsString().toLowerCase().contains(keyword)) {
                    ids.add(a.getAsJsonObject().get("id"));
                }
            }
            return page(ids, query);
        }
        if ((m = match("user/([^/]+)(/.*)?", path)) == null) {
            throw new Refusal(404, "Not found");
        }
        JsonObject account = authorised(exchange, m.group(1));
        String rest = m.group(2) == null ? "" : m.group(2);
        return user(exchange, method, account, rest, form, raw);
    }

    private JsonElement user(HttpExchange exchange, String method, JsonObject account, String rest,
                             Map<String, String> form, String raw) throws Refusal {
        JsonObject user = account.getAsJsonObject("user");
        Matcher m;
        if (rest.isEmpty() && method.equals("GET")) {
            return wrap(user);
        }
        if (rest.isEmpty() && method.equals("PUT")) {
            user.addProperty("firstname", form.get("firstname"));
            user.addProperty("email", form.get("email"));
            user.addProperty("mobilephone", form.get("mobilephone"));
            return wrap(new com.google.gson.JsonPrimitive("Your profile is updated."));
        }
        if (rest.equals("/password")) {
            if (!account.get("password").getAsString().equals(form.get("old_password"))) {
                throw new Refusal(403, "The old password is wrong.");
            }
            String password = form.get("new_password");
            if (password == null || password.isEmpty() || !password.equals(form.get("update_password"))) {
                throw new Refusal(422, "The new password and its confirmation do not match.");
            }
            account.addProperty("password", password);
            return message("Your password is changed.");
        }
        if (rest.equals("/device")) {
            JsonArray devices = new JsonArray();
            for (JsonElement d : account.getAsJsonArray("devices")) {
                JsonObject device = d.getAsJsonObject().deepCopy();
                device.remove("identifier");
                devices.add(device);
            }
            return wrap(devices);
        }
        if ((m = match("/device/(\\d+)", rest)) != null && method.equals("PUT")) {
            if (!account.get("password").getAsString().equals(form.get("password"))) {
                throw new Refusal(403, "The password is wrong.");
            }
            account.getAsJsonArray("devices").remove(find(account.getAsJsonArray("devices"), m.group(1)));
            return message("The device is removed.");
        }
        if (rest.equals("/subscription/history")) {
            if (account.getAsJsonArray("subscriptions").size() == 0) {
                throw new Refusal(404, "You have no plan yet.");
            }
            return wrap(account.getAsJsonArray("subscriptions"));
        }
        if (rest.equals("/track")) {
            JsonArray events = JsonParser.parseString(raw).getAsJsonObject().getAsJsonArray("events");
            tracks.computeIfAbsent(user.get("uuid").getAsString(), k -> new JsonArray()).addAll(events);
            return message(events.size() + " events are saved.");
        }
        if (rest.equals("/watch/later")) {
            JsonArray later = account.getAsJsonArray("watch_later");
            if (method.equals("POST")) {
                JsonElement id = new com.google.gson.JsonPrimitive(Integer.parseInt(form.get("video_id")));
                if (!later.contains(id)) {
                    later.add(id);
                }
                return message("Saved to watch later.");
            }
            return wrap(assets(later));
        }

        if ((m = match("/watch/later/(\\d+)", rest)) != null && method.equals("DELETE")) {
            account.getAsJsonArray("watch_later").remove(new com.google.gson.JsonPrimitive(Integer.parseInt(m.group(1))));
            return message("Removed from watch later.");
        }
        if (rest.equals("/channels")) {
            // The app asks for no second page of channels, so every channel comes in the one page.
            JsonArray channels = data.getAsJsonArray("channels");
            return page(channels, new HashMap<>(), Math.max(1, channels.size()));
        }
        if ((m = match("/(assets|channels)/(\\d+)", rest)) != null) {
            JsonObject asset = asset(m.group(2));
            JsonObject detail = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(card(asset));
            detail.add("assets", list);
            JsonObject meta = new JsonObject();
            meta.add(asset.get("id").getAsString(), asset.get("meta"));
            detail.add("meta_data", meta);
            return wrap(detail);
        }
        if ((m = match("/(assets|channels)/(\\d+)/show", rest)) != null) {
            return show(exchange, account, asset(m.group(2)), m.group(1).equals("channels"));
        }
        throw new Refusal(404, "Not found");
    }

    /** Password or hotspot-session login; a new device counts against the account's limit. */
    private JsonElement auth(HttpExchange exchange, Map<String, String> form) throws Refusal {
        JsonObject account = account(form.get("name"));
        if (form.containsKey("session_id")) {
            if (account == null || !account.get("name").getAsString().equals(sessions.get(form.get("session_id")))) {
                throw new Refusal(401, "The hotspot session is not valid.");
            }
        } else if (account == null || !account.get("password").getAsString().equals(form.get("password"))) {
            throw new Refusal(401, "The user name or the password is wrong.");
        }
        String identifier = form.get("identifier");
        JsonArray devices = account.getAsJsonArray("devices");
        boolean known = false;
        int nextId = 1;
        for (JsonElement d : devices) {
            known |= d.getAsJsonObject().get("identifier").getAsString().equals(identifier);
            nextId = Math.max(nextId, d.getAsJsonObject().get("id").getAsInt() + 1);
        }
        if (!known) {
            if (devices.size() >= account.get("device_limit").getAsInt()) {
                // The refusal lets the user remove a device: it names the account and gives a token.
                Refusal refusal = new Refusal(409, "This account is already used on " + devices.size() + " devices.");
                refusal.body.add("data", account.get("user"));
                refusal.body.addProperty("access_token", token(account));
                throw refusal;
            }
            JsonObject device = new JsonObject();
            device.addProperty("id", nextId);
            device.addProperty("name", form.get("device"));
            device.addProperty("identifier", identifier);
            device.addProperty("os_version", form.get("os_version"));
            device.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            device.addProperty("allow", 1);
            devices.add(device);
        }
        JsonObject auth = new JsonObject();
        auth.add("data", account.get("user"));
        auth.addProperty("access_token", token(account));
        return auth;
    }

    private String token(JsonObject account) {
        String token = hex(16);
        tokens.put(token, account);
        return token;
    }

    /** The hotspot's status page: a new session for the account that the hotspot has signed in. */
    private JsonObject status() {
        String sessionId = hex(8);
        String name = data.getAsJsonObject("hotspot").get("user").getAsString();
        sessions.put(sessionId, name);
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sessionId);
        session.addProperty("userName", name);
        JsonObject status = new JsonObject();
        status.addProperty("clientState", 1);
        status.add("session", session);
        return status;
    }

    private JsonObject authorised(HttpExchange exchange, String uid) throws Refusal {
        JsonObject account = tokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null || !account.getAsJsonObject("user").get("uuid").getAsString().equals(uid)) {
            throw new Refusal(401, "Please log in again.");
        }
        return account;
    }

    /**
     * The stream's domain and path, each AES/CBC encrypted with the key md5(identifier + secret_key)
     * and the first 16 characters of the caller's token as IV, as Hash.decryptURl reads them.
     */
    private JsonElement show(HttpExchange exchange, JsonObject account, JsonObject asset, boolean live) throws Refusal {
        if (!account.getAsJsonArray("packs").contains(asset.get("pack"))) {
            throw new Refusal(403, "Your subscription does not include this content.");
        }
        if (asset.has("off_air") && asset.get("off_air").getAsBoolean()) {
            throw new Refusal(500, "The stream is off the air.");
        }
        String identifier = exchange.getRequestHeaders().getFirst("X-Telbetia-Identifier");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String secret = hex(8);
        String domain = root().substring(0, root().length() - 1);
        String path = "/hls/" + asset.get("id").getAsString() + "/index.m3u8";
        JsonObject stream = new JsonObject();
        stream.addProperty("http_streaming_domain", encrypt(domain, identifier, secret, token));
        if (live) {
            stream.addProperty("hls_hd_streaming_path", encrypt(path, identifier, secret, token));
            stream.addProperty("hls_sd_streaming_path", encrypt(path, identifier, secret, token));
        } else {
            stream.addProperty("hls_org_streaming_path", encrypt(path, identifier, secret, token));
        }
        JsonArray list = new JsonArray();
        list.add(stream);
        JsonObject show = new JsonObject();
        show.add("data", list);
        show.addProperty("secret_key", secret);
        return show;
    }

    static String encrypt(String plain, String identifier, String secret, String token) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder key = new StringBuilder();
            for (byte b : md5.digest((identifier + secret).getBytes(StandardCharsets.UTF_8))) {
                key.append(String.format("%02x", b));
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.toString().getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(token.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] playlist(String path) throws Refusal {
        Matcher m = match("/hls/(\\d+)/index.m3u8", path);
        if (m == null) {
            throw new Refusal(404, "Not found");
        }
        asset(m.group(1));
        // The playlist names six 10-second segments, segment0.ts to segment5.ts, under /hls/<id>/.
        // A request for one of them, such as /hls/7/segment0.ts, passes the "/hls/" check in
        // handle, fails the index.m3u8 pattern above and gets a 404. An HLS player fetches the
        // segments that a playlist lists, so a player reading this playlist gets the list here but
        // no media.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int segment = 0; segment < 6; segment++) {
            playlist.append("#EXTINF:10.0,\nsegment").append(segment).append(".ts\n");
        }
        return playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The newest version's package: a made-up archive of 256 KiB, the same bytes every time. */
    private byte[] apk() {
        byte[] apk = new byte[256 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31 + data.get("version").getAsString().hashCode());
        }
        return apk;
    }

    private JsonObject page(JsonArray ids, Map<String, String> query) {
        return page(ids, query, data.get("page_size").getAsInt());
    }

    private JsonObject page(JsonArray ids, Map<String, String> query, int size) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int lastPage = Math.max(1, (ids.size() + size - 1) / size);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            slice.add(ids.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("data", assets(slice));
        list.addProperty("current_page", page);
        list.addProperty("last_page", lastPage);
        return list;
    }

    private JsonArray assets(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(card(find(data.getAsJsonArray("assets"), id.getAsString())));
        }
        return list;
    }

    private JsonObject card(JsonObject asset) {
        String id = asset.get("id").getAsString();
        JsonObject card = new JsonObject();
        card.add("id", asset.get("id"));
        card.add("name", asset.get("name"));
        card.addProperty("poster_image_url", "poster/" + id + ".jpg");
        card.addProperty("landscape_poster_image_url", "landscape/" + id + ".jpg");
        card.add("provider_id", asset.get("provider_id"));
        card.add("provider_name", find(data.getAsJsonArray("providers"), asset.get("provider_id").getAsString()).get("name"));
        card.add("vod_type", asset.get("vod_type"));
        if (asset.has("episodes") || asset.has("series")) {
            String series = asset.has("series") ? asset.get("series").getAsString() : id;
            card.addProperty("associated_url", "series/" + series + "/episodes");
        }
        return card;
    }

    private JsonArray categories(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject category = new JsonObject();
            category.add("name", find(data.getAsJsonArray("categories"), id.getAsString()).get("name"));
            category.addProperty("associated_url", "categories/" + id.getAsString() + "/assets");
            list.add(category);
        }
        return list;
    }

    private JsonObject asset(String id) throws Refusal {
        JsonObject asset = find(data.getAsJsonArray("assets"), id);
        if (asset == null) {
            throw new Refusal(404, "No such content.");
        }
        return asset;
    }

    /** The account with this name or this uid. */
    private JsonObject account(String name) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("name").getAsString().equals(name)
                    || account.getAsJsonObject("user").get("uuid").getAsString().equals(name)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject wrap(JsonElement content) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", content);
        return wrapper;
    }

    private static JsonObject message(String text) {
        return wrap(new com.google.gson.JsonPrimitive(text));
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty() || raw.startsWith("{")) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    private static byte[] json(JsonElement element) {
        return new Gson().toJson(element).getBytes(StandardCharsets.UTF_8);
    }

    private static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder text = new StringBuilder();
        for (byte b : random) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** Runs the server alone: java ApiServer [port]; prints its root URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).root());
    }
}
