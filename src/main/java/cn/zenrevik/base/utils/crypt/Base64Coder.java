package cn.zenrevik.base.utils.crypt;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 in the URL-safe alphabet ('-' and '_'), without padding or line breaks, so that the
 * text can stand in a URL as it is.
 */
public class Base64Coder {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /** Encodes the first len bytes of data. */
    public static char[] encode(byte[] data, int len) {
        return Base64.encodeToString(data, 0, len, FLAGS).toCharArray();
    }

    /** Decodes s, undoes the XOR of its bytes with the bytes of key (repeated) and reads them in charset. */
    public static String decodeString(String s, String charset, String key) {
        byte[] bytes = Base64.decode(s, FLAGS);
        byte[] keyBytes = key.getBytes(Charset.forName(charset));
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyBytes[i % keyBytes.length];
        }
        return new String(bytes, Charset.forName(charset));
    }
}
