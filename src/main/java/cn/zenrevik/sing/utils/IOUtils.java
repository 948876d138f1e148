package cn.zenrevik.sing.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers and 16-bit little-endian PCM conversions. Ints in the lyric container are
 * little-endian too. closeIoStream is the SDK's.
 */
public class IOUtils extends cn.zenrevik.base.utils.IOUtils {

    /**
     * Turns srcLen bytes into at most dstLen samples.
     */
    public static void convertToShortArray(byte[] src, int srcOff, int srcLen, short[] dst, int dstOff, int dstLen) {
        int n = Math.min(srcLen / 2, dstLen);
        for (int i = 0; i < n; i++) {
            int b = srcOff + i * 2;
            dst[dstOff + i] = (short) ((src[b] & 0xff) | (src[b + 1] << 8));
        }
    }

    /**
     * Turns srcLen samples into at most dstLen bytes.
     */
    public static void convertToBytes(short[] src, int srcOff, int srcLen, byte[] dst, int dstOff, int dstLen) {
        int n = Math.min(srcLen, dstLen / 2);
        for (int i = 0; i < n; i++) {
            short s = src[srcOff + i];
            dst[dstOff + i * 2] = (byte) s;
            dst[dstOff + i * 2 + 1] = (byte) (s >> 8);
        }
    }

    /**
     * Index of the first occurrence of pattern in data at or after from, or -1.
     */
    public static int indexOf(byte[] data, int from, byte[] pattern) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
                | (data[offset + 3] & 0xff) << 24;
    }

    public static int readInt(InputStream in) throws IOException {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            int c = in.read();
            if (c == -1) {
                throw new IOException("end of stream");
            }
            b[i] = (byte) c;
        }
        return readInt(b, 0);
    }

    public static byte[] readLeftBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Reads up to and including the next '\n'; at the end of the stream, what is left (maybe "").
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            out.write(c);
            if (c == '\n') {
                break;
            }
        }
        return out.toString("UTF-8");
    }
}
