package cn.zenrevik.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenrevik.application.App;

/**
 * The SDK's saved settings: each section is a preferences file of the application.
 */
public class PrefsConfig {

    public static String getString(String section, String key, String def) {
        return prefs(section).getString(key, def);
    }

    public static boolean getBoolean(String section, String key, boolean def) {
        return prefs(section).getBoolean(key, def);
    }

    /**
     * @param commitNow true writes the file before returning, false writes it in the background
     */
    public static void putString(String section, String key, String value, boolean commitNow) {
        SharedPreferences.Editor editor = prefs(section).edit().putString(key, value);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    private static SharedPreferences prefs(String section) {
        return App.getApplication().getSharedPreferences(section, Context.MODE_PRIVATE);
    }
}
