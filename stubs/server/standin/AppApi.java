/*
 * The app's own backend for the stand-in server (replaces the api.* hosts: home pages of every tab,
 * sub-recommendation pages, splash, search recommendations, notices, about, account creation,
 * purchase records, favourite topics, update check) and the web pages its data links to (/web/).
 * Answers HTTP 200 with the envelope the app's models read ({code, msg, cost, expire, data}; a
 * refusal is a code other than 200 with its msg) from stubs/data/app.json, whose tiles are references such
 * as "album:201" or "song:1012+vip" into catalogue.json, videos.json and karaoke.json; each tile's
 * name, picture, intent type and value are worked out from the item it names.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AppApi {
    /** How long the app may keep an answer: an hour, in milliseconds (the unit UrlCache reads). */
    static final int EXPIRE = 3600000;
    private static final int COLLECTS_PER_PAGE = 10;
    /** Tiles each block template shows. */
    private static final Map<String, Integer> TILES = new HashMap<>();
    /** Tile kind: intent type, data file, list, id key. */
    private static final Map<String, String[]> KINDS = new HashMap<>();

    static {
        String[] t = {"A2", "B2", "C3", "D4", "E1", "O6", "P5", "Q5", "R3", "S4", "T6", "U6", "V4", "W5", "X1", "H6", "Return0"};
        for (String s : t) {
            TILES.put(s.substring(0, s.length() - 1), s.charAt(s.length() - 1) - '0');
        }
        String[][] k = {
                {"songlist", "14", "catalogue", "songlists", "id"}, {"album", "15", "catalogue", "albums", "id"},
                {"story", "16", "catalogue", "stories", "id"}, {"artist", "17", "catalogue", "artists", "id"},
                {"rank", "19", "catalogue", "ranks", "id"}, {"song", "20", "catalogue", "songs", "rid"},
                {"mv", "21", "videos", "mvs", "id"}, {"mvtopic", "22", "videos", "topics", "id"},
                {"subrec", "23"}, {"fiveone", "24", "catalogue", "fiveone", "id"}, {"ktvhot", "26"},
                {"ktvartists", "27"}, {"ktvcategory", "28", "karaoke", "categories", "id"},
                {"ktvartist", "29", "catalogue", "artists", "id"}, {"ktvtopics", "30"},
                {"ktvsong", "31", "karaoke", "songs", "id"}, {"ktvsearch", "32"}, {"ktvqueue", "34"},
                {"ktvtopic", "35", "karaoke", "topics", "tagId"}, {"web", "5"}, {"pay", "10"}};
        for (String[] e : k) {
            KINDS.put(e[0], e);
        }
    }

    private final StandInServer server;
    private final JsonObject app = StandInServer.data("app");
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final AtomicInteger lastUserId = new AtomicInteger(10000);

    AppApi(StandInServer server) {
        this.server = server;
        for (String page : new String[]{"recommend", "topic", "story", "fiveone"}) {
            route("/index/" + page, (ex, p) -> ok(page(page, app.getAsJsonObject("pages").getAsJsonArray(page))));
        }
        route("/template-recommend/", (ex, p) -> {
            String id = ex.getRequestURI().getPath().substring("/template-recommend/".length());
            JsonObject sub = app.getAsJsonObject("subrec").getAsJsonObject(id);
            return sub == null ? envelope(404, "no such page: " + id) : ok(page(id, sub.getAsJsonArray("blocks")));
        });
        route("/index/ktv", (ex, p) -> ok(list("datalist", tiles(app.getAsJsonObject("pages").getAsJsonArray("ktv")))));
        route("/index/splash", (ex, p) -> ok(splash()));
        route("/index/artistype", (ex, p) -> ok(list("datalist", app.getAsJsonArray("artistypes"))));
        route("/searchrecommends", (ex, p) -> ok(list("datalist", searchRecs(app.getAsJsonArray("searchrec")))));
        route("/searchrecommendsktv", (ex, p) -> ok(list("datalist", searchRecs(app.getAsJsonArray("searchrecktv")))));
        route("/set/about", (ex, p) -> ok(app.getAsJsonObject("about")));
        route("/notice", (ex, p) -> ok(notice()));
        route("/pay/reminder", (ex, p) -> ok(app.getAsJsonObject("vipreminder")));
        route("/pay/record", (ex, p) -> ok(list("datalist", new JsonArray())));
        route("/kuwo/user/create", this::createUser);
        route("/getmp3topiccollects", (ex, p) -> collects(p, "mp3", "mp3topiclist"));
        route("/getmvtopiccollects", (ex, p) -> collects(p, "mv", "mvtopiclist"));
        route("/update", (ex, p) -> ok(update(StandInServer.intParam(p, "version_code", 0))));
        server.route("/getip", ex -> StandInServer.send(ex, 200, "text/plain; charset=utf-8",
                ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8)));
        server.route("/web/", this::webPage);
    }

    private interface Answer {
        JsonObject answer(HttpExchange ex, Map<String, String> params) throws IOException;
    }

    private void route(String path, Answer a) {
        server.route(path, ex -> server.json(ex, 200, a.answer(ex, StandInServer.params(ex))));
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = envelope(200, "ok");
        o.addProperty("expire", EXPIRE);
        o.add("data", data);
        return o;
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("cost", 0);
        return o;
    }

    static JsonObject list(String key, JsonElement items) {
        JsonObject o = new JsonObject();
        o.add(key, items);
        return o;
    }

    /** A page of blocks: each block is [template, block name, tile references...], the references repeated to fill the template. */
    private JsonObject page(String name, JsonArray blocks) {
        JsonArray rows = new JsonArray();
        for (int b = 0; b < blocks.size(); b++) {
            JsonArray block = blocks.get(b).getAsJsonArray();
            String template = block.get(0).getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("template", template);
            row.addProperty("block_name", block.get(1).getAsString());
            row.addProperty("visible_name", template.equals("E") || template.equals("X") ? "0" : "1");
            JsonArray items = new JsonArray();
            for (int i = 0; i < TILES.get(template); i++) {
                JsonObject tile = tile(block.get(2 + i % (block.size() - 2)).getAsString());
                tile.addProperty("v_pos", name + "_" + b + "_" + i);
                tile.addProperty("v_gravity", "2");
                items.add(tile);
            }
            row.add("item", items);
            rows.add(row);
        }
        JsonObject data = list("datalist", rows);
        data.addProperty("admax", app.get("admax").getAsString());
        data.addProperty("ktvmode", app.get("ktvmode").getAsInt());
        return data;
    }

    private JsonArray tiles(JsonArray refs) {
        JsonArray out = new JsonArray();
        refs.forEach(r -> out.add(tile(r.getAsString())));
        return out;
    }

    /**
     * The tile a reference names: "kind:id", "+vip" or "+login" at the end asks for that gate, "=name"
     * names an item the data no longer holds. Such a missing item gives a tile with v_intent_type "-1".
     */
    JsonObject tile(String ref) {
        String fallbackName = ref.contains("=") ? ref.substring(ref.indexOf('=') + 1) : null;
        ref = ref.contains("=") ? ref.substring(0, ref.indexOf('=')) : ref;
        boolean vip = ref.endsWith("+vip");
        boolean login = vip || ref.endsWith("+login");
        ref = ref.replaceAll("\\+(vip|login)$", "");
        String kind = ref.contains(":") ? ref.substring(0, ref.indexOf(':')) : ref;
        String id = ref.contains(":") ? ref.substring(kind.length() + 1) : "0";
        String[] k = KINDS.get(kind);
        if (k == null) {
            throw new IllegalArgumentException("unknown tile kind: " + ref);
        }
        JsonObject o = item(k, id);
        String type = k[1];
        String value = id;
        String name = null;
        String pic = "/media/tile/" + kind + ".png";
        if (o != null) {
            name = text(o, "name", "title", "desc");
            pic = o.has("pic") ? o.get("pic").getAsString() : o.has("img") ? o.get("img").getAsString() : pic;
            vip |= o.has("vip");
            JsonObject song = kind.equals("song") ? o : kind.equals("ktvsong") ? song(o.get("rid").getAsString()) : null;
            if (song != null) {
                name = song.get("name").getAsString();
                pic = "/media/cover/song" + song.get("rid").getAsString() + ".png";
            }
        }
        switch (kind) {
            case "story":
                type = o != null && o.get("kind").getAsString().equals("radio") ? "18" : "16";
                break;
            case "mv":
                value = o == null ? id : StandInServer.GSON.toJson(server.abs(o));
                break;
            case "fiveone":
                value = id + "#" + name;
                break;
            case "ktvtopic":
                value = o == null ? id : o.get("id").getAsString() + "#" + id;
                break;
            case "web":
                JsonObject page = app.getAsJsonObject("web").getAsJsonObject(id);
                name = page == null ? null : page.get("title").getAsString();
                value = "/web/" + id + ".html";
                break;
            case "subrec":
                JsonObject sub = app.getAsJsonObject("subrec").getAsJsonObject(id);
                name = sub == null ? null : sub.get("name").getAsString();
                pic = sub == null ? pic : sub.get("pic").getAsString();
                break;
            default:
                if (k.length == 2) {
                    name = app.getAsJsonObject("labels").get(kind).getAsString();
                }
        }
        if (name == null && fallbackName == null) {
            throw new IllegalArgumentException("no item for tile " + ref);
        }
        JsonObject t = new JsonObject();
        t.addProperty("v_id", id);
        t.addProperty("v_name", name == null ? fallbackName : name);
        t.addProperty("v_pic_url", pic);
        t.addProperty("v_intent_type", name == null ? "-1" : type);
        t.addProperty("v_intent_value", value);
        t.addProperty("v_islogin", login ? "1" : "0");
        t.addProperty("v_isvip", vip ? "1" : "0");
        return t;
    }

    /** The item of a tile kind with that id (for MV topics "topicId|subId"), or null. */
    private static JsonObject item(String[] k, String id) {
        if (k.length == 2) {
            return null;
        }
        JsonObject found = StandInServer.find(StandInServer.data(k[2]).getAsJsonArray(k[3]), k[4], id.split("\\|")[0]);
        boolean subMatches = found == null || !id.contains("|") || found.get("sub").getAsString().equals(id.split("\\|")[1]);
        return subMatches ? found : null;
    }

    static JsonObject song(String rid) {
        return StandInServer.find(StandInServer.data("catalogue").getAsJsonArray("songs"), "rid", rid);
    }

    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.has(key)) {
                return o.get(key).getAsString();
            }
        }
        return null;
    }

    private JsonArray searchRecs(JsonArray refs) {
        JsonArray out = new JsonArray();
        refs.forEach(r -> out.add(shortKeys(tile(r.getAsString()))));
        return out;
    }

    /** A tile under the keys of search recommendations and notices. */
    private static JsonObject shortKeys(JsonObject tile) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"pic_url:imgurl", "name:title", "id:vid", "intent_type:intenttype",
                "intent_value:intentvalue", "islogin:islogin", "isvip:isvip"}) {
            o.add(k.substring(k.indexOf(':') + 1), tile.get("v_" + k.substring(0, k.indexOf(':'))));
        }
        return o;
    }

    private JsonObject splash() {
        String pic = app.getAsJsonObject("splash").get("pic").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("res_id", 0);
        d.addProperty("md5", md5(MediaFiles.bytes(pic.substring(pic.lastIndexOf('/') + 1))));
        d.addProperty("pic", pic);
        return d;
    }

    private JsonObject notice() {
        JsonObject n = app.getAsJsonObject("notice");
        JsonObject d = shortKeys(tile(n.get("ref").getAsString()));
        for (String k : new String[]{"noticeid", "showtimes", "imgurl", "free_albums"}) {
            d.add(k, n.get(k));
        }
        return d;
    }

    /** Creates (or finds) the app-server account of an SDK user id; answers its id. */
    private JsonObject createUser(HttpExchange ex, Map<String, String> p) {
        String uid = p.get("uid");
        if (uid == null || uid.isEmpty() || uid.equals("0")) {
            return envelope(400, "uid missing");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", users.computeIfAbsent(uid, u -> String.valueOf(lastUserId.incrementAndGet())));
        return ok(d);
    }

    /**
     * A user's favourite topics, COLLECTS_PER_PAGE per page (1-based): those kept in the data under
     * the uid the app's user was created for; none for any other user id ("0" included).
     */
    private JsonObject collects(Map<String, String> p, String kind, String listKey) {
        String user = p.getOrDefault("userid", "0");
        JsonArray refs = new JsonArray();
        for (Map.Entry<String, String> u : users.entrySet()) {
            JsonObject mine = app.getAsJsonObject("collects").getAsJsonObject(u.getKey());
            if (u.getValue().equals(user) && mine != null) {
                refs = mine.getAsJsonArray(kind);
            }
        }
        int page = StandInServer.intParam(p, "page", 1);
        String prefix = kind.equals("mp3") ? "s_t_" : "v_t_";
        JsonArray out = new JsonArray();
        for (JsonElement r : StandInServer.page(refs, (page - 1) * COLLECTS_PER_PAGE, COLLECTS_PER_PAGE)) {
            JsonObject t = tile(r.getAsString());
            JsonObject c = new JsonObject();
            c.add(prefix + "id", t.get("v_intent_value"));
            c.add(prefix + "name", t.get("v_name"));
            c.addProperty(prefix + "pub", t.get("v_intent_type").getAsString().equals("-1") ? "0" : "1");
            c.add(kind.equals("mp3") ? "s_t_type" : "v_t_pic", kind.equals("mp3") ? t.get("v_intent_type") : t.get("v_pic_url"));
            out.add(c);
        }
        JsonObject o = ok(list(listKey, out));
        o.addProperty("totalpage", (refs.size() + COLLECTS_PER_PAGE - 1) / COLLECTS_PER_PAGE);
        return o;
    }

    /** The update offered to a client of that version code: the package and its MD5, or update type "200" (none). */
    private JsonObject update(int versionCode) {
        JsonObject u = app.getAsJsonObject("update");
        boolean newer = versionCode < u.get("version_code").getAsInt();
        String file = u.get("file").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("update_type", newer ? u.get("update_type").getAsString() : "200");
        d.addProperty("update_info", newer ? u.get("update_info").getAsString() : "");
        d.addProperty("md5", newer ? md5(MediaFiles.bytes(file)) : "");
        d.addProperty("file_url", newer ? "/media/" + file : "");
        d.addProperty("file_name", newer ? file : "");
        return d;
    }

    private void webPage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject page = app.getAsJsonObject("web").getAsJsonObject(path.substring(5).replace(".html", ""));
        if (page == null) {
            StandInServer.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String title = page.get("title").getAsString();
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>";
        StandInServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
