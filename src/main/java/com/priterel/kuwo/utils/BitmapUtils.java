package com.priterel.kuwo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Pictures read from files.
 */
public class BitmapUtils {
    /** The picture in the file, or null when it is not one. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
