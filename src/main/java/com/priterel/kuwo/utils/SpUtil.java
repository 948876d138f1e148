/*
 * Every setting of the app lives in the private file "kwconfig"; writes use apply(), so the new
 * value is seen at once in memory and reaches disk later.
 */
package com.priterel.kuwo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings file.
 */
public class SpUtil {
    static final String FILE_NAME = "kwconfig";

    /**
     * Package-private so that SharedPreferencesUtil opens the same file as these helpers.
     */
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }
}
