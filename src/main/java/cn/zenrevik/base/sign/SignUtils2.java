package cn.zenrevik.base.sign;

import cn.zenrevik.base.crypto.CipherUtils;
import cn.zenrevik.base.crypto.Md5Utils;

import java.nio.charset.StandardCharsets;

/** Encryption and signature of the SDK's open-API requests. */
public class SignUtils2 {

    /** CipherUtils' AES of the body's UTF-8 bytes with key, as text. */
    public static String aesEncrypt(String body, String key) {
        return CipherUtils.encode(CipherUtils.encrypt(body.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 (lowercase hex) of text. */
    public static String sign(String text) {
        return Md5Utils.md5(text);
    }
}
