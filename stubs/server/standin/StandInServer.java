/*
 * Stand-in server. It replaces the servers the app and its SDK talk to, none of which can be had
 * here: the app's own backend (the api.* hosts), the karaoke API and the music SDK's hosts. The
 * app's network layer sends every request to it when the system property app.server holds its url.
 * One com.sun.net.httpserver server on 127.0.0.1 routes each path to the family of endpoints with
 * the longest matching prefix; each family answers from its own data file in stubs/data (on the
 * class path under /standin/), working the answer out from the request. Picture and media URLs in
 * the data are relative ("/media/...", "/web/...") and are made absolute with url() on the way out.
 * Run on its own: java standin.StandInServer [port]
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, JsonObject> DATA = new ConcurrentHashMap<>();

    private final TreeMap<String, HttpHandler> routes = new TreeMap<>();
    private HttpServer server;
    private String url;
    /** What the reporters sent, for tests. */
    public final StatsApi stats;
    /** The account servers: the SMS codes sent, for tests. */
    public final UserApi user;

    public StandInServer() {
        new MediaFiles(this);
        new AppApi(this);
        new KaraokeApi(this);
        new AdApi(this);
        stats = new StatsApi(this);
        // each family still to come replaces its own line below with new XApi(this); (apart, so merges don't collide)
        new CatalogueApi(this);

        new VideoApi(this);

        user = new UserApi(this);

        new PayApi(this);

        new SingApi(this);

        // last: it passes the /mobi.s requests it does not answer to the family that took the route before
        new PlayApi(this);
    }

    public static void main(String[] args) {
        StandInServer s = new StandInServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    public StandInServer start() {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1, 0 for a free one. */
    public StandInServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return this;
    }

    public String url() {
        return url;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler for every path that starts with pathPrefix; null removes it. Returns the one it replaces. */
    public synchronized HttpHandler route(String pathPrefix, HttpHandler handler) {
        return handler == null ? routes.remove(pathPrefix) : routes.put(pathPrefix, handler);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        HttpHandler handler = null;
        synchronized (this) {
            for (Map.Entry<String, HttpHandler> e : routes.headMap(path, true).descendingMap().entrySet()) {
                if (path.startsWith(e.getKey())) {
                    handler = e.getValue();
                    break;
                }
            }
        }
        try {
            if (handler == null) {
                send(ex, 404, "text/plain", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                handler.handle(ex);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- helpers for the families ----

    /** The data file /standin/NAME.json, read once. */
    public static JsonObject data(String name) {
        return DATA.computeIfAbsent(name, n -> JsonParser.parseString(
                new String(resource(n + ".json"), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A file from /standin/ on the class path, or null. */
    public static byte[] resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The request's parameters: the query string, then a JSON object or form body. Reads the body: call it once. */
    public static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            fields(body, p);
        } else {
            form(body, p);
        }
        return p;
    }

    /** Puts the fields of a JSON object into the map as text. */
    public static Map<String, String> fields(String json, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            into.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return into;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public static int intParam(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    /** Entries offset .. offset+count-1 of the list. */
    public static JsonArray page(JsonArray all, int offset, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && i < offset + count; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The first object of the list whose key holds the value (compared as text), or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sends JSON, with the relative /media/ and /web/ addresses in it made absolute. */
    public void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(abs(body)).getBytes(StandardCharsets.UTF_8));
    }

    public String abs(String s) {
        return s.startsWith("/media/") || s.startsWith("/web/") ? url + s : s;
    }

    public JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(abs(e.getAsString()));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(abs(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue())));
            return o;
        }
        return e;
    }

    /** Sends the bytes; a "Range: bytes=N-" request gets the rest from N (206). */
    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (status == 200 && range != null && range.matches("bytes=\\d+-\\d*")) {
            from = Math.min(Integer.parseInt(range.substring(6, range.indexOf('-'))), bytes.length);
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length - from == 0 ? -1 : bytes.length - from);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, from, bytes.length - from);
        }
    }
}
