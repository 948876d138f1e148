/*
 * Reporters' end of the stand-in server (replaces the report and log servers): /report/<kind>,
 * where OKUtils' fire-and-forget reporters post (click, event, exit, play, mvplay, album, topic),
 * and /music.yl, the SDK's play log (UrlManager.getLogUrl). Keeps each report's parameters in
 * memory, for a test to read with received(kind), and answers OK.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatsApi {
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();

    StatsApi(StandInServer server) {
        server.route("/report/", ex -> keep(server, ex));
        server.route("/music.yl", ex -> keep(server, ex));
    }

    private void keep(StandInServer server, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        received.computeIfAbsent(path.substring(path.lastIndexOf('/') + 1), k -> Collections.synchronizedList(new ArrayList<>()))
                .add(StandInServer.params(ex));
        server.json(ex, 200, AppApi.envelope(200, "ok"));
    }

    /** The parameters of each report of that kind ("click", "play", ..., "music.yl") received so far, oldest first. */
    public List<Map<String, String>> received(String kind) {
        return new ArrayList<>(received.getOrDefault(kind, Collections.emptyList()));
    }
}
