/*
 * The library server's answer to the music SDK player's request for the address of a song's audio
 * (type=convert_url2, sealed in the q of /mobi.s). Replaces that request of the SDK's library host.
 * Other types of /mobi.s go on to the family that held the route before. The answer is lines of
 * key=value: url= the song's audio on this server (/media/audio/<rid>.wav, a tone MediaFiles makes),
 * for a song the catalogue marks vip its preview (/media/preview/<rid>.wav), as no user of this
 * server is VIP; 404 for a rid the catalogue does not hold.
 */
package standin;

import cn.zenrevik.base.crypto.ByteCipher;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PlayApi {
    private final StandInServer server;
    private final HttpHandler rest;

    PlayApi(StandInServer server) {
        this.server = server;
        rest = server.route("/mobi.s", this::handle);
    }

    /** The parameters sealed in q: AES/CBC with the SDK's ByteCipher key and iv, in URL-safe Base64. */
    public static Map<String, String> query(String q) {
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ByteCipher.key, "AES"), new IvParameterSpec(ByteCipher.iv));
            plain = new String(cipher.doFinal(Base64.getUrlDecoder().decode(q)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : plain.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(StandInServer.params(ex).get("q"));
        if (!"convert_url2".equals(q.get("type"))) {
            if (rest == null) {
                StandInServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                rest.handle(ex);
            }
            return;
        }
        String rid = q.get("rid");
        JsonObject song = StandInServer.find(StandInServer.data("catalogue").getAsJsonArray("songs"), "rid", rid);
        if (song == null) {
            StandInServer.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String kind = song.has("vip") && song.get("vip").getAsInt() == 1 ? "preview" : "audio";
        String answer = "format=wav\nurl=" + server.abs("/media/" + kind + "/" + rid + ".wav");
        StandInServer.send(ex, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }
}
