/*
 * The ad service for the stand-in server (replaces the ad SDK's server, which is not rebuilt):
 * /ad answers the picture of the asked slot in the asked size, one plain placeholder picture
 * served by MediaFiles, as {code, msg, cost, expire, data: {pic}}.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Map;

public class AdApi {
    AdApi(StandInServer server) {
        server.route("/ad", ex -> {
            Map<String, String> p = StandInServer.params(ex);
            JsonObject d = new JsonObject();
            d.addProperty("pic", "/media/ad/" + p.getOrDefault("slotid", "0") + "_"
                    + StandInServer.intParam(p, "width", 0) + "x" + StandInServer.intParam(p, "height", 0) + ".png");
            server.json(ex, 200, AppApi.ok(d));
        });
    }
}
