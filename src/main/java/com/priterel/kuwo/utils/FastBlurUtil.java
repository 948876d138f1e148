package com.priterel.kuwo.utils;

import android.graphics.Bitmap;

/**
 * Blurs backgrounds: a box blur of the given radius, run across the rows and then down the
 * columns with a running sum, so its cost does not grow with the radius.
 */
public class FastBlurUtil {

    /**
     * Returns the blurred picture: sentBitmap itself when canReuseInBitmap is set and it is
     * mutable, otherwise a copy.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurLines(pix, tmp, h, w, w, 1, radius);
        blurLines(tmp, pix, w, h, 1, w, radius);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel of lines lines of length len over the window [i - radius, i + radius]
     * (clamped at the ends); lineStep and step are the distances between lines and pixels.
     */
    private static void blurLines(int[] in, int[] out, int lines, int len, int lineStep, int step, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + clamp(i, len) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            int div = radius * 2 + 1;
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
                int add = in[base + clamp(i + radius + 1, len) * step];
                int sub = in[base + clamp(i - radius, len) * step];
                a += (add >>> 24) - (sub >>> 24);
                r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
