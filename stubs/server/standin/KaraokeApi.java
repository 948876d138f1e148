/*
 * The karaoke API for the stand-in server (replaces the /api/bd/sing/ paths of the karaoke hosts):
 * search, rec (hot list), topic, topicMusic, artistCategory, artistList, artistMusic, musicInfo.
 * A request carries its JSON body in data= (DES of KuwoDES.KSING_SECRET_KEY, URL-safe Base64),
 * then time= and sign=; the signature is checked with the app's own KSingUrlManagerUtils.createSign.
 * Body keys read: offset, count, keyword, topicId, topType, artistId, categoryId, songId.
 * Answers from stubs/data/karaoke.json; names, artists and pictures come from catalogue.json.
 * The sing files (accompaniment, original, karaoke lyric) are SingApi's.
 */
package standin;

import cn.zenrevik.base.utils.crypt.KuwoDES;
import cn.zenrevik.sing.utils.KSingUrlManagerUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KaraokeApi {
    private static final String PREFIX = "/api/bd/sing/";
    private final StandInServer server;
    private final JsonObject karaoke = StandInServer.data("karaoke");
    private final JsonObject catalogue = StandInServer.data("catalogue");

    KaraokeApi(StandInServer server) {
        this.server = server;
        server.route(PREFIX, this::handle);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = body(StandInServer.params(ex));
        if (p == null) {
            server.json(ex, 403, AppApi.envelope(403, "bad signature"));
            return;
        }
        int offset = StandInServer.intParam(p, "offset", 0);
        int count = StandInServer.intParam(p, "count", 100);
        JsonElement data;
        switch (ex.getRequestURI().getPath().substring(PREFIX.length())) {
            case "search":
                data = AppApi.list("list", StandInServer.page(search(p.getOrDefault("keyword", "")), offset, count));
                break;
            case "rec":
                data = StandInServer.page(songs(karaoke.getAsJsonArray("hot")), offset, count);
                break;
            case "topic":
                data = AppApi.list("list", StandInServer.page(topics(), offset, count));
                break;
            case "topicMusic":
                data = AppApi.list("list", StandInServer.page(topicSongs(p.get("topicId"), p.get("topType")), offset, count));
                break;
            case "artistCategory":
                data = AppApi.list("list", karaoke.getAsJsonArray("categories"));
                break;
            case "artistList":
                data = artistList(p.getOrDefault("categoryId", ""));
                break;
            case "artistMusic":
                data = StandInServer.page(artistSongs(p.getOrDefault("artistId", "")), offset, count);
                break;
            case "musicInfo":
                JsonObject k = StandInServer.find(karaoke.getAsJsonArray("songs"), "id", p.getOrDefault("songId", ""));
                data = k == null ? null : AppApi.list("info", song(k));
                break;
            default:
                data = null;
        }
        server.json(ex, data == null ? 404 : 200, data == null ? AppApi.envelope(404, "not found") : answer(data));
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject o = AppApi.envelope(200, "ok");
        o.add("data", data);
        return o;
    }

    /** The request's JSON body when data=, time= and sign= agree, else null. */
    private static Map<String, String> body(Map<String, String> q) {
        String data = q.get("data");
        if (data == null || !KSingUrlManagerUtils.createSign(new StringBuilder("data=" + data + "&time=" + q.get("time"))).equals(q.get("sign"))) {
            return null;
        }
        try {
            Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
            des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KuwoDES.KSING_SECRET_KEY, 0, 8, "DES"));
            String json = new String(des.doFinal(Base64.getUrlDecoder().decode(data)), StandardCharsets.UTF_8);
            return StandInServer.fields(json, new HashMap<>());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Songs whose name and artist hold every word of the keyword, case-insensitive. */
    private JsonArray search(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement k : karaoke.getAsJsonArray("songs")) {
            JsonObject s = song(k.getAsJsonObject());
            String text = (s.get("name").getAsString() + " " + s.get("artist").getAsString()).toLowerCase();
            boolean all = true;
            for (String word : keyword.toLowerCase().trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                out.add(s);
            }
        }
        return out;
    }

    private JsonArray topics() {
        JsonArray out = new JsonArray();
        for (JsonElement t : karaoke.getAsJsonArray("topics")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            o.remove("songs");
            out.add(o);
        }
        return out;
    }

    private JsonArray topicSongs(String topicId, String topType) {
        for (JsonElement t : karaoke.getAsJsonArray("topics")) {
            JsonObject o = t.getAsJsonObject();
            if (o.get("tagId").getAsString().equals(topicId) && o.get("id").getAsString().equals(topType)) {
                return songs(o.getAsJsonArray("songs"));
            }
        }
        return new JsonArray();
    }

    /** The hot artists (a category named 热门…) under the key "", else the category's artists by initial letter. */
    private JsonArray artistList(String categoryId) {
        JsonObject category = StandInServer.find(karaoke.getAsJsonArray("categories"), "id", categoryId);
        boolean hot = category != null && category.get("name").getAsString().contains("热门");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : karaoke.getAsJsonArray("artists")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.getAsJsonArray("categories").contains(new JsonPrimitive(categoryId))) {
                continue;
            }
            String id = a.get("id").getAsString();
            JsonObject artist = StandInServer.find(catalogue.getAsJsonArray("artists"), "id", id);
            String name = artist.get("name").getAsString();
            String letter = hot ? "" : name.substring(0, 1).toUpperCase().matches("[A-Z]") ? name.substring(0, 1).toUpperCase() : "#";
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.add("img", artist.get("pic"));
            o.addProperty("id", id);
            o.addProperty("num", String.valueOf(artistSongs(id).size()));
            o.add("img300", artist.get("pic"));
            groups.computeIfAbsent(letter, l -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        groups.forEach((letter, artists) -> out.add(AppApi.list(letter, artists)));
        return out;
    }

    /** The artist's songs, ids as text and the album picture as img. */
    private JsonArray artistSongs(String artistId) {
        JsonArray out = new JsonArray();
        for (JsonElement k : karaoke.getAsJsonArray("songs")) {
            JsonObject s = song(k.getAsJsonObject());
            if (s.get("artistid").getAsString().equals(artistId)) {
                s.addProperty("id", s.get("id").getAsString());
                s.add("img", s.get("albumPic"));
                out.add(s);
            }
        }
        return out;
    }

    private JsonArray songs(JsonArray ids) {
        JsonArray out = new JsonArray();
        ids.forEach(id -> out.add(song(StandInServer.find(karaoke.getAsJsonArray("songs"), "id", id.getAsString()))));
        return out;
    }

    /** A karaoke song with the name, artist and album picture of the catalogue song it sings. */
    private JsonObject song(JsonObject k) {
        String rid = k.get("rid").getAsString();
        JsonObject s = AppApi.song(rid);
        JsonObject o = new JsonObject();
        o.add("id", k.get("id"));
        o.add("name", s.get("name"));
        o.add("artistid", s.get("artistid"));
        o.add("artist", StandInServer.find(catalogue.getAsJsonArray("artists"), "id", s.get("artistid").getAsString()).get("name"));
        o.addProperty("albumPic", "/media/cover/song" + rid + ".png");
        for (JsonElement a : catalogue.getAsJsonArray("albums")) {
            if (a.getAsJsonObject().getAsJsonArray("songs").contains(new JsonPrimitive(Long.parseLong(rid)))) {
                o.add("albumPic", a.getAsJsonObject().get("pic"));
            }
        }
        return o;
    }
}
