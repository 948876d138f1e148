/*
 * Lyrics are stored as UTF-8 files in the app's private files directory, one per name; saving
 * overwrites, reading returns the whole text, and I/O failures are printed rather than thrown.
 */
package com.priterel.kuwo.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps a lyric text in a file of the app, by name.
 */
public class kwSaveLrcUtil {

    public static void saveLrc(Context context, String content, String name) {
        try {
            // Opening the stream empties any file of that name, so a save replaces the old lyric.
            FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name));
            try {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            } finally {
                // Closing in finally releases the file even when the write fails.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The text saved under name, or null when there is none. */
    public static String readLrc(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                // A single read may return fewer bytes than asked, so reading repeats until the
                // buffer is full.
                while (read < data.length) {
                    read += in.read(data, read, data.length - read);
                }
                return new String(data, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
