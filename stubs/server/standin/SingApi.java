/*
 * The sing files of the stand-in server (replaces the karaoke server's ksong.s queries and the
 * karaoke audio host): a song's karaoke lyric, the address of its accompaniment or original, and
 * those two files. Songs are karaoke.json's, by id; their lyric is the LRC of the catalogue song
 * they sing.
 * - /ksong.s?q=...: q is a query in DES (KuwoDES.KSING_SECRET_KEY) and URL-safe Base64, as
 *   DefaultService.getUrl and KSingUrlManagerUtils.createPara make it.
 *   type=lyric&req=N&rid=ID: "TP=content\r\nlrcx=K\r\n\r\n", the zlib stream's length and the text's
 *   length (little-endian ints) and the zlib stream of the GBK text, as MusicService reads it; K is
 *   req: 0 the LRC, 1 word-timed LRC XORed with MusicService's key in Base64, 2 kdtx (words with
 *   length and pitch); 3, the lyric of songs from source 1, is kdtx too. "TP=none" for a song
 *   without a lyric. The words of a line share its time evenly, up to the next line.
 *   type=1..4&rid=ID: {"data":{"music":{url,format,bitrate,artistid,filesize}}}, XORed with
 *   KSingUrlManagerUtils.KEY in Base64 as UrlUtils.decryptUrl reads it; 1 and 3 the accompaniment,
 *   2 and 4 the original.
 * - /media/audio/ID-accompany.wav and ID-original.wav (the names karaoke.json gives): 44.1 kHz
 *   16-bit mono WAV, as long as the lyric plus one line; a tone, and for the original a second
 *   tone over it (the voice). Other names there (the songs' own audio) are MediaFiles'.
 */
package standin;

import cn.zenrevik.base.utils.crypt.KuwoDES;
import cn.zenrevik.sing.logic.service.MusicService;
import cn.zenrevik.sing.utils.KSingUrlManagerUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SingApi {
    private static final Pattern LRC_LINE = Pattern.compile("\\[(\\d+):(\\d+)\\.(\\d+)\\](.*)");
    private static final Pattern WORD = Pattern.compile("\\S+\\s*");
    private static final Charset GBK = Charset.forName("gbk");
    private static final int RATE = 44100;
    private final StandInServer server;

    SingApi(StandInServer server) {
        this.server = server;
        server.route("/ksong.s", this::query);
        server.route("/media/audio/", this::audio);
    }

    private void query(HttpExchange ex) throws IOException {
        Map<String, String> q = decrypt(StandInServer.params(ex).get("q"));
        JsonObject song = q == null ? null : StandInServer.find(StandInServer.data("karaoke").getAsJsonArray("songs"), "id", q.getOrDefault("rid", ""));
        if ("lyric".equals(q == null ? null : q.get("type"))) {
            byte[] lyric = song == null ? null : lyric(song, Math.min(StandInServer.intParam(q, "req", 2), 2));
            StandInServer.send(ex, 200, "application/octet-stream", lyric == null ? "TP=none".getBytes(StandardCharsets.US_ASCII) : lyric);
        } else if (song != null && q.getOrDefault("type", "").matches("[1-4]")) {
            JsonObject music = new JsonObject();
            music.addProperty("url", server.abs(song.get(Integer.parseInt(q.get("type")) % 2 == 1 ? "accompany" : "original").getAsString()));
            music.addProperty("format", "wav");
            music.addProperty("bitrate", String.valueOf(RATE * 16 / 1000));
            music.addProperty("artistid", AppApi.song(song.get("rid").getAsString()).get("artistid").getAsString());
            music.addProperty("filesize", String.valueOf(44 + 2 * samples(song)));
            JsonObject data = new JsonObject();
            data.add("music", music);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            byte[] text = xor(answer.toString().getBytes(StandardCharsets.UTF_8), KSingUrlManagerUtils.KEY.getBytes(StandardCharsets.UTF_8));
            StandInServer.send(ex, 200, "text/plain", Base64.getUrlEncoder().withoutPadding().encode(text));
        } else {
            StandInServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private void audio(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (JsonElement e : StandInServer.data("karaoke").getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject();
            if (path.equals(song.get("accompany").getAsString()) || path.equals(song.get("original").getAsString())) {
                StandInServer.send(ex, 200, "audio/wav", wav(song, path.equals(song.get("original").getAsString())));
                return;
            }
        }
        MediaFiles.handle(ex);
    }

    /** The query in q, or null when it does not decrypt. */
    private static Map<String, String> decrypt(String q) {
        if (q == null) {
            return null;
        }
        try {
            Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
            des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KuwoDES.KSING_SECRET_KEY, 0, 8, "DES"));
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : new String(des.doFinal(Base64.getUrlDecoder().decode(q)), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                out.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
            return out;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The lines of the song's lyric (the LRC of its catalogue song), with each line's start and end
     * (ms) in times; the last line lasts as long as the one before it. None without an LRC.
     */
    private static List<String> lines(JsonObject song, List<long[]> times) {
        List<String> lines = new ArrayList<>();
        JsonObject s = AppApi.song(song.get("rid").getAsString());
        for (String line : s == null || !s.has("lrc") ? new String[0] : s.get("lrc").getAsString().split("\n")) {
            Matcher m = LRC_LINE.matcher(line.trim());
            if (m.matches()) {
                long start = (Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 1000 + Long.parseLong((m.group(3) + "00").substring(0, 3));
                if (!times.isEmpty()) {
                    times.get(times.size() - 1)[1] = start;
                }
                times.add(new long[]{start, start + 5000});
                lines.add(m.group(4));
            }
        }
        if (times.size() > 1) {
            long[] last = times.get(times.size() - 1);
            last[1] = 2 * last[0] - times.get(times.size() - 2)[0];
        }
        return lines;
    }

    /** The lyric answer of kind lrcx (0 to 2) for the song, null when it has no lyric. */
    private static byte[] lyric(JsonObject song, int lrcx) throws IOException {
        List<long[]> times = new ArrayList<>();
        List<String> lines = lines(song, times);
        if (lines.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder("[ti:" + AppApi.song(song.get("rid").getAsString()).get("name").getAsString() + "]\r\n");
        for (int i = 0; i < lines.size(); i++) {
            long start = times.get(i)[0];
            long end = times.get(i)[1];
            List<String> words = new ArrayList<>();
            Matcher w = WORD.matcher(lines.get(i));
            while (w.find()) {
                words.add(w.group());
            }
            text.append(lrcx == 2 ? "[" + start + "," + (end - start) + "]" : "[" + lrc(start) + "]");
            for (int j = 0; j < words.size() && lrcx > 0; j++) {
                long from = start + (end - start) * j / words.size();
                long to = start + (end - start) * (j + 1) / words.size();
                text.append(lrcx == 2 ? "<" + (from - start) + "," + (to - from) + "," + (48 + Math.floorMod(words.get(j).hashCode(), 24)) + ">" : "<" + lrc(from) + ">");
                text.append(words.get(j));
            }
            text.append(lrcx == 0 ? lines.get(i) : lrcx == 1 ? "<" + lrc(end) + ">" : "").append("\r\n");
        }
        if (lrcx == 0) {
            text.append("[").append(lrc(times.get(lines.size() - 1)[1])).append("]\r\n");
        }
        byte[] body = text.toString().getBytes(GBK);
        if (lrcx == 1) {
            body = Base64.getUrlEncoder().withoutPadding().encode(xor(body, new MusicService().PWD.getBytes(GBK)));
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(body);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(("TP=content\r\nlrcx=" + lrcx + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(zipped.size()).putInt(body.length).array());
        zipped.writeTo(out);
        return out.toByteArray();
    }

    /** Samples of the song's files: as long as its lyric, 10 seconds without one. */
    private static int samples(JsonObject song) {
        List<long[]> times = new ArrayList<>();
        lines(song, times);
        return (int) ((times.isEmpty() ? 10000 : times.get(times.size() - 1)[1]) * RATE / 1000);
    }

    /** The song's accompaniment, a tone, or with voice its original, a second tone over it. */
    private static byte[] wav(JsonObject song, boolean voice) {
        int samples = samples(song);
        int hz = 110 + Math.floorMod(song.get("id").getAsInt(), 12) * 20;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (6000 * Math.sin(2 * Math.PI * hz * i / RATE) + (voice ? 6000 * Math.sin(3 * Math.PI * hz * i / RATE) : 0)));
        }
        return wav.array();
    }

    private static String lrc(long ms) {
        return String.format("%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms % 1000 / 10);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = data.clone();
        for (int i = 0; i < out.length; i++) {
            out[i] ^= key[i % key.length];
        }
        return out;
    }
}
