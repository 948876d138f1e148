/*
 * Media files of the stand-in server. Replaces the picture, audio, video and download hosts that the
 * real data points at. Serves /media/<kind>/<name>: any picture (.png, .jpg) is one plain placeholder
 * PNG (stubs/data/media/placeholder.png); any .wav is a one-second tone made here, its pitch taken
 * from the name (the karaoke files under /media/audio/ are SingApi's); any .mp4 is a two-second
 * clip (stubs/data/media/clip.mp4); any other name is the file of that name in stubs/data/media
 * (the update package).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MediaFiles {
    private static final int RATE = 8000;

    MediaFiles(StandInServer server) {
        server.route("/media/", MediaFiles::handle);
    }

    static void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        name = name.substring(name.lastIndexOf('/') + 1);
        byte[] bytes = bytes(name);
        if (bytes == null) {
            StandInServer.send(ex, 404, "text/plain", new byte[0]);
        } else {
            StandInServer.send(ex, 200, name.endsWith(".wav") ? "audio/wav" : name.endsWith(".mp4") ? "video/mp4"
                    : name.matches(".*\\.(png|jpg)") ? "image/png" : "application/octet-stream", bytes);
        }
    }

    /** The file served under that name, or null. */
    public static byte[] bytes(String name) {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            return StandInServer.resource("media/placeholder.png");
        }
        if (name.endsWith(".wav")) {
            return tone(220 + Math.floorMod(name.hashCode(), 12) * 40);
        }
        return StandInServer.resource("media/" + (name.endsWith(".mp4") ? "clip.mp4" : name));
    }

    /** One second of a sine tone: 16-bit mono PCM in a WAV container. */
    private static byte[] tone(int hz) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = RATE * 2;
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + size, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, RATE, 4);
        le(out, RATE * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.writeBytes("data".getBytes());
        le(out, size, 4);
        for (int i = 0; i < RATE; i++) {
            le(out, (int) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)), 2);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int n) {
        for (int i = 0; i < n; i++) {
            out.write(v >> (8 * i));
        }
    }
}
