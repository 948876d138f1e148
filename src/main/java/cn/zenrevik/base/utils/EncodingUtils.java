package cn.zenrevik.base.utils;

import java.io.UnsupportedEncodingException;

/**
 * Text to bytes and back in a named charset; the platform's charset stands in for an unknown
 * name.
 */
public class EncodingUtils {

    public static String getString(byte[] data, String charset) {
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    public static byte[] getBytes(String text, String charset) {
        try {
            return text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}
