package com.priterel.kuwo.utils;

import android.content.Context;

import com.priterel.kuwo.activity.MyApplication;

import java.io.File;

/**
 * Where the karaoke files lie: in "kwsingcar" of the app's external files (or cache), named by
 * the song's rid and its lyric source, so the two sources keep separate files.
 */
public class FileLogic {

    private static File dir() {
        Context context = MyApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getCacheDir(), "kwsingcar");
        FileUtils.prepareDir(dir.getPath());
        return dir;
    }

    public static File getAccompanimentFile(String rid, int lyricFrom) {
        return new File(dir(), rid + "_" + lyricFrom + "_accompany");
    }

    /** The original song, sung. */
    public static File getMusicFile(String rid, int lyricFrom) {
        return new File(dir(), rid + "_" + lyricFrom + "_music");
    }

    /** ext is the lyric format's extension, e.g. ".kdtx". */
    public static File getLyricsFile(String rid, String ext, int lyricFrom) {
        return new File(dir(), rid + "_" + lyricFrom + ext);
    }

    /** The raw recording of the voice. */
    public static File getRecordRawFile() {
        return new File(dir(), "record.raw");
    }

    public static String getAccompanimentPath(String rid, int lyricFrom) {
        return getAccompanimentFile(rid, lyricFrom).getAbsolutePath();
    }

    public static String getMusicPath(String rid, int lyricFrom) {
        return getMusicFile(rid, lyricFrom).getAbsolutePath();
    }
}
