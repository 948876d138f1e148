/*
 * Saves and loads, with Java serialization, the list of artist-index sections for each artist type
 * id, one cache file per id. saveSectionList writes a copy of the list and loadSectionList reads
 * it back. Both print and swallow their errors, so a failed load returns null just as a missing
 * file does.
 */
package com.priterel.kuwo.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.zenrevik.base.bean.online.BaseOnlineSection;

/**
 * Keeps the artist index's sections of each artist kind in a file of the app's cache.
 */
public class FileUtil {

    private static File sectionFile(Context context, int artistTypeId) {
        // One file per id, so id 3 gives artistsections_3 in the cache dir, and a later save for
        // that id overwrites it.
        return new File(context.getCacheDir(), "artistsections_" + artistTypeId);
    }

    public static void saveSectionList(Context context, List<BaseOnlineSection> sections, int artistTypeId) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(sectionFile(context, artistTypeId)));
            try {
                // Copied into an ArrayList, which is Serializable, so any List can be passed; the
                // sections themselves must be serializable too.
                out.writeObject(new ArrayList<>(sections));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The sections saved for the kind, or null when none are. */
    @SuppressWarnings("unchecked")
    public static List<BaseOnlineSection> loadSectionList(Context context, int artistTypeId) {
        File file = sectionFile(context, artistTypeId);
        if (!file.exists()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                // The cast is unchecked, so a wrong element type surfaces only when the elements
                // are used.
                return (List<BaseOnlineSection>) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
