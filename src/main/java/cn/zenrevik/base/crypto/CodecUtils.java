package cn.zenrevik.base.crypto;

import cn.zenrevik.base.utils.crypt.Base64Coder;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Text forms of bytes for URLs: Base64Coder's alphabet, plain or over CipherUtils' encryption with a key. */
public class CodecUtils {

    public static char[] encode(byte[] data, int len) {
        return Base64Coder.encode(data, len);
    }

    public static char[] encodeWithKey(byte[] data, int len, String key) {
        byte[] encrypted = CipherUtils.encrypt(Arrays.copyOf(data, len), key.getBytes(StandardCharsets.UTF_8));
        return encode(encrypted, encrypted.length);
    }

    /** The UTF-8 bytes of text, encoded (a password in the sign-in URL). */
    public static String encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new String(encode(bytes, bytes.length));
    }
}
