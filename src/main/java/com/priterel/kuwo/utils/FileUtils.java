package com.priterel.kuwo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.zenrevik.base.util.FileHasher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files and pictures of the app.
 */
public class FileUtils {
    /** Where the app's cached files go; chosen by the screens from the storage state. */
    private static String cacheDir;

    /**
     * Decodes a picture resource at 16 bits a pixel, which halves the memory the many
     * backgrounds take.
     */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream in = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setCacheDir(String path) {
        cacheDir = path;
    }

    /** The download folder inside the cache directory, made when missing. */
    public static File getDownloadDir(Context context) {
        File dir = new File(cacheDir != null ? cacheDir : context.getCacheDir().getPath(), "download");
        prepareDir(dir.getPath());
        return dir;
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** The file's MD5 in lower-case hex, or "" when it cannot be read. */
    public static String getFileMd5(File file) {
        return FileHasher.getFileName(file.getPath());
    }

    public static boolean hasStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isExternalStorageWritable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context);
    }

    /** Deletes the directory and everything in it. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child.getPath());
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /** Makes the directory and its parents when missing; true when it is there afterwards. */
    public static boolean prepareDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
