package com.priterel.kuwo.glide;

import com.bumptech.glide.Glide;
import com.priterel.kuwo.activity.MyApplication;

import java.io.File;

/**
 * Glide's picture cache on disk: how big it is, and emptying it.
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil instance = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return instance;
    }

    /** The cache's size in bytes, as digits ("0" when empty). */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(MyApplication.getInstance());
        return String.valueOf(dir == null ? 0 : sizeOf(dir));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Empties the memory cache now and the disk cache on a thread of its own. */
    public void clearCache() {
        Glide.get(MyApplication.getInstance()).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(MyApplication.getInstance()).clearDiskCache();
            }
        }).start();
    }
}
