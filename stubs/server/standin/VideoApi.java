/*
 * The MV part of the SDK's open API for the stand-in server (replaces /api/bd/video/ of the wbd
 * hosts, which KwVideoApi calls): feed (the MVs of a category or topic: firstId, secondId), info
 * (an MV's qualities and the URL of each: mvId), mvUrl (the URL of one quality: mvId, rate), rec,
 * search (key, pn, rn over title and artist) and like (with op, id: add (1) or remove (0) a favourite; without: the favourites). Favourites are
 * kept in memory per user (uid, or the device while uid is 0). A request carries data= (its JSON
 * body, AES with the app's alias key, as UrlManager.buildSignedParams makes it), sign=, appId= and
 * time=; the signature is checked with the app's own signer and the key looked up by appId in
 * stubs/data/videos.json, which the answers come from: {code, msg, data}.
 */
package standin;

import cn.zenrevik.base.sign.SignUtils2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VideoApi {
    private static final String PREFIX = "/api/bd/video/";
    private final JsonObject videos = StandInServer.data("videos");
    private final Map<String, List<String>> favourites = new ConcurrentHashMap<>();

    VideoApi(StandInServer server) {
        server.route(PREFIX, signedRoute(server, this::answer));
    }

    /**
     * Answers signed requests with {code, msg, data}: data is what answer makes of the request's
     * body, 404 when that is null; 403 when the signature does not hold.
     */
    static HttpHandler signedRoute(StandInServer server, BiFunction<HttpExchange, Map<String, String>, JsonElement> answer) {
        return ex -> {
            Map<String, String> p = signed(StandInServer.params(ex));
            JsonElement data = p == null ? null : answer.apply(ex, p);
            server.json(ex, p == null ? 403 : data == null ? 404 : 200, p == null ? AppApi.envelope(403, "bad signature")
                    : data == null ? AppApi.envelope(404, "not found") : AppApi.ok(data));
        };
    }

    private JsonElement answer(HttpExchange ex, Map<String, String> p) {
        List<String> mine = favourites.computeIfAbsent("0".equals(p.get("uid")) ? "dev:" + p.get("devId") : p.get("uid"),
                k -> new CopyOnWriteArrayList<>());
        JsonElement data = null;
        switch (ex.getRequestURI().getPath().substring(PREFIX.length())) {
            case "feed":
                JsonObject list = feed(p.getOrDefault("firstId", "0"), p.getOrDefault("secondId", "0"));
                data = list == null ? null : mvs(list.getAsJsonArray("mvs"));
                break;
            case "info":
                data = info(p.getOrDefault("mvId", ""));
                break;
            case "mvUrl":
                JsonObject details = info(p.getOrDefault("mvId", ""));
                data = details == null ? null : details.getAsJsonObject("urls").get(p.getOrDefault("rate", ""));
                break;
            case "rec":
                JsonArray rec = new JsonArray();
                for (JsonElement mv : videos.getAsJsonArray("mvs")) {
                    if (!mine.contains(mv.getAsJsonObject().get("id").getAsString())) {
                        rec.add(mv);
                    }
                }
                data = rec;
                break;
            case "search":
                JsonArray found = new JsonArray();
                for (JsonElement mv : videos.getAsJsonArray("mvs")) {
                    JsonObject o = mv.getAsJsonObject();
                    if (CatalogueApi.matches(p.getOrDefault("key", ""), o.get("title"), o.get("userName"))) {
                        found.add(o);
                    }
                }
                int rn = StandInServer.intParam(p, "rn", 30);
                data = AppApi.list("videos", StandInServer.page(found, StandInServer.intParam(p, "pn", 0) * rn, rn));
                data.getAsJsonObject().addProperty("total", found.size());
                break;
            case "like":
                data = p.containsKey("op") ? like(mine, p.get("op"), p.getOrDefault("id", "")) : mvs(ids(mine));
                break;
            default:
        }
        return data;
    }

    /** The category or topic with that id and sub-category. */
    private JsonObject feed(String id, String sub) {
        for (String kind : new String[]{"categories", "topics"}) {
            for (JsonElement e : videos.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(id) && o.get("sub").getAsString().equals(sub)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** The MV with its qualities ("MP4;MP4UL") and a URL for each. */
    private JsonObject info(String id) {
        JsonObject mv = StandInServer.find(videos.getAsJsonArray("mvs"), "id", id);
        if (mv == null) {
            return null;
        }
        JsonObject o = mv.deepCopy();
        JsonObject urls = new JsonObject();
        for (String rate : mv.get("rate").getAsString().split(";")) {
            urls.addProperty(rate, rate.equals("MP4") ? mv.get("url").getAsString()
                    : mv.get("url").getAsString().replace(".mp4", "_" + rate.toLowerCase() + ".mp4"));
        }
        o.add("urls", urls);
        return o;
    }

    private JsonElement like(List<String> mine, String op, String id) {
        if (StandInServer.find(videos.getAsJsonArray("mvs"), "id", id) == null) {
            return null;
        }
        mine.remove(id);
        if ("1".equals(op)) {
            mine.add(0, id);
        }
        return new JsonPrimitive(true);
    }

    private static JsonArray ids(List<String> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    private JsonArray mvs(JsonArray ids) {
        JsonArray out = new JsonArray();
        ids.forEach(id -> out.add(StandInServer.find(videos.getAsJsonArray("mvs"), "id", id.getAsString())));
        return out;
    }

    /** The JSON body of a signed request as fields, or null when its app is unknown or the signature does not hold. */
    static Map<String, String> signed(Map<String, String> q) {
        JsonObject app = StandInServer.find(StandInServer.data("videos").getAsJsonArray("apps"), "appId", q.getOrDefault("appId", ""));
        String data = q.get("data");
        if (app == null || data == null || !SignUtils2.sign(q.get("appId") + data + q.get("time")).equals(q.get("sign"))) {
            return null;
        }
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(app.get("aliasKey").getAsString().getBytes(StandardCharsets.UTF_8));
            return StandInServer.fields(decrypt("AES/ECB/PKCS5Padding", key, null, data), new HashMap<>());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** AES of URL-safe Base64 text, undone. */
    static String decrypt(String transformation, byte[] key, byte[] iv, String text) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance(transformation);
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), iv == null ? null : new IvParameterSpec(iv));
        return new String(aes.doFinal(Base64.getUrlDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
