package com.priterel.kuwo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Answers of the server kept by key (mostly the request URL with "ks" appended), with the time
 * they were saved.
 */
public class UrlCache {
    private static final String TIME = "#time";

    /** The saved answer, or null when there is none or it is older than expire milliseconds. */
    public static String getCache(Context context, String key, int expire) {
        SharedPreferences prefs = preferences(context);
        if (System.currentTimeMillis() - prefs.getLong(key + TIME, 0) > expire) {
            return null;
        }
        return prefs.getString(key, null);
    }

    public static void saveCache(Context context, String data, String key) {
        preferences(context).edit().putString(key, data).putLong(key + TIME, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("url_cache", Context.MODE_PRIVATE);
    }
}
