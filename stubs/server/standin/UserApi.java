/*
 * The SDK's account servers for the stand-in server (replaces ar.i.*: /US_NEW/tunewave/... login by
 * SMS code, auto-login, logout and the SMS send; i.*: /qrlogin/ QR login; mreg.*: /regsvr.auth,
 * the device registration; wbd.*: /api/bd/account/bind). Users come from stubs/data/users.json; a
 * phone number not in it becomes a new user at its first SMS login. The /US_NEW/ query q= is the
 * app's AES/ECB (CryptoUtils.KEY for login/logout, ByteCipher.secretKey for the SMS calls) in URL-safe
 * Base64, decrypted here. Answers {"ret": 0 | error, "msg", ...}: a login adds "userInfo", the SMS
 * send adds "success" and "tm" (the one sent); the SMS code is made here at random, readable by a test with
 * code(phone). The QR picture is the placeholder PNG; a QR check (JSONP callback({...});) answers
 * 1001 (waiting) until it has been asked qrPollsBeforeScan times, then logs in the qrScanner user.
 */
package standin;

import cn.zenrevik.base.crypto.ByteCipher;
import cn.zenrevik.base.util.crypto.CryptoUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UserApi {
    private static final String SMS_SALT = "YOUR_SMS_SECRET_SALT";
    private static final String REGISTER_KEY = "YOUR_REGISTER_KEY";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final StandInServer server;
    private final JsonObject data = StandInServer.data("users");
    /** Users by uid, those of the data file first. */
    private final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    private final AtomicInteger lastUid = new AtomicInteger(30000);
    private final AtomicInteger lastDevice = new AtomicInteger(500000);
    /** Session id -> uid. */
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** Phone -> {code, tm} of the SMS sent last. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** QR token -> checks so far. */
    private final Map<String, Integer> qrTokens = new ConcurrentHashMap<>();

    UserApi(StandInServer server) {
        this.server = server;
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("uid").getAsInt(), u.getAsJsonObject());
        }
        server.route("/US_NEW/tunewave/", this::account);
        server.route("/qrlogin/", this::qrLogin);
        server.route("/regsvr.auth", this::register);
        server.route("/api/bd/account/bind", ex -> bind(ex, StandInServer.params(ex)));
    }

    /** The SMS code sent last to the phone, or null. */
    public String code(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    private void account(HttpExchange ex) throws IOException {
        String action = ex.getRequestURI().getPath().substring("/US_NEW/tunewave/".length());
        boolean sms = action.equals("send_sms") || action.equals("login_sms");
        Map<String, String> p = decrypt(StandInServer.params(ex).get("q"), sms ? ByteCipher.secretKey : CryptoUtils.KEY);
        JsonObject answer;
        if (p == null) {
            answer = ret(400, "参数错误");
        } else if (action.equals("send_sms")) {
            answer = sendSms(p);
        } else if (action.equals("login_sms")) {
            answer = loginSms(p);
        } else if (action.equals("login/auto_login")) {
            Integer uid = sessions.get(p.getOrDefault("sid", ""));
            answer = uid != null && String.valueOf(uid).equals(p.get("uid"))
                    ? login(uid, p.get("sid")) : ret(3, "登录已失效，请重新登录");
        } else if (action.equals("login/logout")) {
            answer = sessions.remove(p.getOrDefault("sid", "")) != null ? ret(0, "登出成功") : ret(3, "未登录");
        } else {
            answer = ret(404, "no such call: " + action);
        }
        server.json(ex, 200, answer);
    }

    private JsonObject sendSms(Map<String, String> p) {
        String phone = p.getOrDefault("mobile", "");
        String tm = p.getOrDefault("tm", "");
        String secret = md5(md5(SMS_SALT).toUpperCase() + md5(phone + p.get("type") + tm).toUpperCase()).toUpperCase();
        boolean sent = phone.matches("1\\d{10}") && secret.equals(p.get("secret"));
        if (sent) {
            codes.put(phone, new String[]{String.format("%06d", RANDOM.nextInt(1000000)), tm});
        }
        JsonObject o = sent ? ret(0, "验证码已发送") : ret(1, "手机号码或签名错误");
        o.addProperty("success", sent);
        o.addProperty("tm", tm);
        return o;
    }

    private JsonObject loginSms(Map<String, String> p) {
        String phone = p.getOrDefault("mobile", "");
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(p.get("code")) || !sent[1].equals(p.get("tm"))) {
            return ret(2, "验证码错误");
        }
        codes.remove(phone);
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                user = u;
            }
        }
        if (user == null) {
            user = new JsonObject();
            int uid = lastUid.incrementAndGet();
            user.addProperty("uid", uid);
            user.addProperty("userName", "m_" + phone);
            user.addProperty("nickName", "用户" + phone.substring(7));
            user.addProperty("phone", phone);
            user.addProperty("headPic", "/media/user/" + uid + ".png");
            user.addProperty("gender", 0);
            users.put(uid, user);
        }
        return login(user.get("uid").getAsInt(), null);
    }

    /** The answer of a login of the user, in a new session unless sid is given. */
    private JsonObject login(int uid, String sid) {
        if (sid == null) {
            sid = Long.toHexString(RANDOM.nextLong());
            sessions.put(sid, uid);
        }
        JsonObject info = users.get(uid).deepCopy();
        info.addProperty("sid", sid);
        JsonObject o = ret(0, "登录成功");
        o.add("userInfo", info);
        return o;
    }

    private void qrLogin(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        String token = path.length > 3 ? path[3] : "";
        if (path[2].equals("token")) {
            token = Long.toHexString(RANDOM.nextLong());
            qrTokens.put(token, 0);
            JsonObject o = ret(0, "获取成功");
            o.addProperty("token", token);
            server.json(ex, 200, o);
        } else if (path[2].equals("qrcode") && qrTokens.containsKey(token)) {
            StandInServer.send(ex, 200, "image/png", MediaFiles.bytes("qrcode.png"));
        } else if (path[2].equals("check")) {
            Integer checks = qrTokens.computeIfPresent(token, (t, n) -> n + 1);
            JsonObject o;
            if (checks == null) {
                o = ret(1002, "二维码已失效");
            } else if (checks <= data.get("qrPollsBeforeScan").getAsInt()) {
                o = ret(1001, "等待确认");
            } else {
                qrTokens.remove(token);
                o = login(data.get("qrScanner").getAsInt(), null);
            }
            StandInServer.send(ex, 200, "application/javascript; charset=utf-8",
                    ("callback(" + StandInServer.GSON.toJson(server.abs(o)) + ");").getBytes(StandardCharsets.UTF_8));
        } else {
            server.json(ex, 200, ret(1, "token无效"));
        }
    }

    /** regsvr.auth?LENGTH&CIPHER: answers {"uid"}, the one the installation sent or a new one. */
    private void register(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> p = query == null || query.indexOf('&') < 0 ? null
                : decrypt(query.substring(query.indexOf('&') + 1), md5Bytes(REGISTER_KEY));
        if (p == null) {
            server.json(ex, 400, ret(400, "参数错误"));
            return;
        }
        JsonObject o = ret(0, "ok");
        o.addProperty("uid", p.containsKey("uid") ? p.get("uid") : String.valueOf(lastDevice.incrementAndGet()));
        server.json(ex, 200, o);
    }

    /** Binds an app's account (userId) to a logged-in user: a certification made of the three. */
    private void bind(HttpExchange ex, Map<String, String> p) throws IOException {
        Integer uid = sessions.get(p.getOrDefault("sid", ""));
        if (uid == null || !String.valueOf(uid).equals(p.get("uid"))) {
            server.json(ex, 200, AppApi.envelope(401, "未登录"));
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("certification", md5(p.get("appId") + ":" + p.get("userId") + ":" + uid));
        server.json(ex, 200, AppApi.ok(d));
    }

    private static JsonObject ret(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }

    /** The parameters in the encrypted query, or null when it does not decrypt. */
    private static Map<String, String> decrypt(String q, byte[] key) {
        if (q == null) {
            return null;
        }
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            String plain = new String(aes.doFinal(Base64.getUrlDecoder().decode(q)), StandardCharsets.UTF_8);
            Map<String, String> p = new LinkedHashMap<>();
            for (String pair : plain.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return p;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] md5Bytes(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        return AppApi.md5(s.getBytes(StandardCharsets.UTF_8));
    }
}
