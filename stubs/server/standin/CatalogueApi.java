/*
 * The music catalogue of the SDK's servers for the stand-in server (replaces the search, picture,
 * library and tag-list hosts and the 5.1 part of the open API, which KwApi calls), answering from
 * stubs/data/catalogue.json:
 * - /r.s: songs by id (RID=MUSIC_1001) as {songs}; search (all= words, ft= music|artist|album,
 *   pn= page, rn= page size) over names, artists and albums, every word, case-insensitive;
 * - /pic.web: the cover URL of a song (rid=, size=) as {url};
 * - /mobi.s: q= is the request (AES/CBC with ByteCipher's key and iv, URL-safe Base64), by type=:
 *   lyric (rid) as {lrc}, library_sublist (the songs of a song list, album, story, rank list or 5.1
 *   album: id, start, count), library_artist_music_list (an artist's songs: id, start, count),
 *   artist_list (the artists of a category 1-12: Chinese, Asian, Western x all, male, female, group);
 * - /mobicase/taglist.jsp: digest=2, the rank lists as items (start, count);
 * - /api/bd/album/501[/music]: the 5.1 albums, or the songs of albumId, signed as VideoApi reads it.
 * Lists answer {sections:[{name, total, items}]}, no section when nothing matches; an unknown id 404.
 */
package standin;

import cn.zenrevik.base.crypto.ByteCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CatalogueApi {
    /** The lists that hold songs; their ids differ. */
    private static final String[] LISTS = {"songlists", "albums", "stories", "ranks", "fiveone"};
    private static final String[] REGIONS = {"华语", "日韩", "欧美"};
    private static final String[] KINDS = {"", "男", "女", "组合"};
    private static final int VIP_SONG = 0xFF00FF;
    private static final int PAID_ALBUM = 0xFF;
    private final StandInServer server;
    private final JsonObject data = StandInServer.data("catalogue");

    CatalogueApi(StandInServer server) {
        this.server = server;
        server.route("/r.s", ex -> answer(ex, search(StandInServer.params(ex))));
        server.route("/pic.web", ex -> answer(ex, picture(StandInServer.params(ex))));
        server.route("/mobi.s", ex -> answer(ex, mobi(StandInServer.params(ex))));
        server.route("/mobicase/taglist.jsp", ex -> answer(ex, ranks(StandInServer.params(ex))));
        server.route("/api/bd/album/501", VideoApi.signedRoute(server, this::fiveOne));
    }

    private void answer(HttpExchange ex, JsonObject answer) throws IOException {
        server.json(ex, answer == null ? 404 : 200, answer == null ? new JsonObject() : answer);
    }

    /** Whether the texts together hold every word of key, case-insensitive. */
    static boolean matches(String key, JsonElement... texts) {
        StringBuilder all = new StringBuilder();
        for (JsonElement t : texts) {
            all.append(t.getAsString().toLowerCase()).append(' ');
        }
        for (String word : key.toLowerCase().trim().split("\\s+")) {
            if (!all.toString().contains(word)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject search(Map<String, String> p) {
        if (p.containsKey("RID")) {
            JsonArray songs = new JsonArray();
            for (String rid : p.get("RID").trim().split("\\s+")) {
                JsonObject s = AppApi.song(rid.replace("MUSIC_", ""));
                if (s != null) {
                    songs.add(song(s));
                }
            }
            return songs.size() == 0 ? null : AppApi.list("songs", songs);
        }
        String key = p.getOrDefault("all", "");
        JsonArray found = new JsonArray();
        switch (p.getOrDefault("ft", "")) {
            case "music":
                for (JsonElement e : data.getAsJsonArray("songs")) {
                    JsonObject s = song(e.getAsJsonObject());
                    if (matches(key, s.get("name"), s.get("artist"), s.get("album"))) {
                        found.add(s);
                    }
                }
                break;
            case "artist":
                for (JsonElement e : data.getAsJsonArray("artists")) {
                    if (matches(key, e.getAsJsonObject().get("name"))) {
                        found.add(item(e.getAsJsonObject()));
                    }
                }
                break;
            case "album":
                for (JsonElement e : data.getAsJsonArray("albums")) {
                    JsonObject a = e.getAsJsonObject();
                    if (matches(key, a.get("name"), artist(a.get("artistid")).get("name"))) {
                        found.add(item(a));
                    }
                }
                break;
            default:
                return null;
        }
        int rn = StandInServer.intParam(p, "rn", 30);
        JsonArray sections = new JsonArray();
        if (found.size() > 0) {
            sections.add(section(key, found, StandInServer.intParam(p, "pn", 0) * rn, rn));
        }
        return AppApi.list("sections", sections);
    }

    /** The cover of the album the song is on (of its artist if none) in the size asked for. */
    private JsonObject picture(Map<String, String> p) {
        JsonObject s = AppApi.song(p.getOrDefault("rid", ""));
        JsonObject answer = new JsonObject();
        if (s != null) {
            JsonObject album = album(s.get("rid"));
            String pic = (album != null ? album : artist(s.get("artistid"))).get("pic").getAsString();
            answer.addProperty("url", pic.replace(".png", "_" + p.getOrDefault("size", "500") + ".png"));
        }
        return answer;
    }

    private JsonObject mobi(Map<String, String> q) {
        Map<String, String> p = new HashMap<>();
        try {
            StandInServer.form(VideoApi.decrypt("AES/CBC/PKCS5Padding", ByteCipher.key, ByteCipher.iv, q.getOrDefault("q", "")), p);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
        String id = p.getOrDefault("id", "");
        int start = StandInServer.intParam(p, "start", 0);
        int count = StandInServer.intParam(p, "count", 30);
        switch (p.getOrDefault("type", "")) {
            case "lyric":
                JsonObject s = AppApi.song(p.getOrDefault("rid", ""));
                return s == null || s.get("lrc").getAsString().isEmpty() ? null : AppApi.list("lrc", s.get("lrc"));
            case "library_sublist":
                JsonObject list = list(id);
                return list == null ? null : sections(section(list.get("name").getAsString(), songs(list.getAsJsonArray("songs")), start, count));
            case "library_artist_music_list":
                JsonObject artist = artist(new JsonPrimitive(id));
                JsonArray songs = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("songs")) {
                    if (e.getAsJsonObject().get("artistid").getAsString().equals(id)) {
                        songs.add(song(e.getAsJsonObject()));
                    }
                }
                return artist == null ? null : sections(section(artist.get("name").getAsString(), songs, start, count));
            case "artist_list":
                return artists(StandInServer.intParam(p, "category", 0));
            default:
                return null;
        }
    }

    /** Category c (1-12): "@" the artists on the rank lists, most often first, then one section per initial. */
    private JsonObject artists(int c) {
        if (c < 1 || c > 12) {
            return null;
        }
        List<JsonObject> hot = new ArrayList<>();
        Map<Integer, Integer> entries = new HashMap<>();
        Map<String, JsonArray> byInitial = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("artists")) {
            JsonObject a = e.getAsJsonObject();
            String type = a.get("type").getAsString();
            if (!type.startsWith(REGIONS[(c - 1) / 4]) || !type.endsWith(KINDS[(c - 1) % 4])) {
                continue;
            }
            for (JsonElement rank : data.getAsJsonArray("ranks")) {
                for (JsonElement rid : rank.getAsJsonObject().getAsJsonArray("songs")) {
                    if (AppApi.song(rid.getAsString()).get("artistid").equals(a.get("id"))) {
                        entries.merge(a.get("id").getAsInt(), 1, Integer::sum);
                    }
                }
            }
            if (entries.containsKey(a.get("id").getAsInt())) {
                hot.add(a);
            }
            byInitial.computeIfAbsent(a.get("name").getAsString().substring(0, 1).toUpperCase(), k -> new JsonArray()).add(item(a));
        }
        hot.sort((a, b) -> entries.get(b.get("id").getAsInt()) - entries.get(a.get("id").getAsInt()));
        JsonArray hotItems = new JsonArray();
        hot.forEach(a -> hotItems.add(item(a)));
        JsonObject answer = hotItems.size() == 0 ? sections() : sections(section("@", hotItems, 0, hotItems.size()));
        byInitial.forEach((initial, items) -> answer.getAsJsonArray("sections").add(section(initial, items, 0, items.size())));
        return answer;
    }

    private JsonObject ranks(Map<String, String> p) {
        if (!"2".equals(p.get("digest"))) {
            return null;
        }
        JsonArray ranks = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("ranks")) {
            ranks.add(item(r.getAsJsonObject()));
        }
        return sections(section("ranks", ranks, StandInServer.intParam(p, "start", 0), StandInServer.intParam(p, "count", 30)));
    }

    private JsonArray fiveOne(HttpExchange ex, Map<String, String> p) {
        if (ex.getRequestURI().getPath().endsWith("/music")) {
            JsonObject album = StandInServer.find(data.getAsJsonArray("fiveone"), "id", p.getOrDefault("albumId", ""));
            return album == null ? null : songs(album.getAsJsonArray("songs"));
        }
        JsonArray albums = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("fiveone")) {
            albums.add(item(a.getAsJsonObject()));
        }
        return albums;
    }

    private static JsonObject sections(JsonObject... sections) {
        JsonArray a = new JsonArray();
        for (JsonObject s : sections) {
            a.add(s);
        }
        return AppApi.list("sections", a);
    }

    /** Entries start .. start+count-1 of all, with the number of all. */
    private static JsonObject section(String name, JsonArray all, int start, int count) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("total", all.size());
        s.add("items", StandInServer.page(all, start, count));
        return s;
    }

    /** An artist or album as a catalogue item. */
    private static JsonObject item(JsonObject o) {
        JsonObject i = new JsonObject();
        i.add("id", o.get("id"));
        i.add("name", o.get("name"));
        i.add("imageUrl", o.get("pic"));
        return i;
    }

    /** A song as the SDK's Music: names instead of ids; a VIP song or a song of a paid album is charged. */
    private JsonObject song(JsonObject s) {
        JsonObject album = album(s.get("rid"));
        JsonObject m = new JsonObject();
        m.add("rid", s.get("rid"));
        m.add("name", s.get("name"));
        m.add("artist", artist(s.get("artistid")).get("name"));
        m.add("album", album == null ? new JsonPrimitive("") : album.get("name"));
        m.add("duration", s.get("duration"));
        m.addProperty("chargeType", s.has("vip") ? VIP_SONG : album != null && album.has("vip") ? PAID_ALBUM : 0);
        return m;
    }

    private JsonArray songs(JsonArray rids) {
        JsonArray out = new JsonArray();
        rids.forEach(rid -> out.add(song(AppApi.song(rid.getAsString()))));
        return out;
    }

    private JsonObject artist(JsonElement id) {
        return StandInServer.find(data.getAsJsonArray("artists"), "id", id.getAsString());
    }

    /** The album, story or 5.1 album the song is on, or null. */
    private JsonObject album(JsonElement rid) {
        for (String kind : new String[]{"albums", "stories", "fiveone"}) {
            for (JsonElement a : data.getAsJsonArray(kind)) {
                if (a.getAsJsonObject().getAsJsonArray("songs").contains(rid)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject list(String id) {
        for (String kind : LISTS) {
            JsonObject list = StandInServer.find(data.getAsJsonArray(kind), "id", id);
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
