/*
 * Works on the same "kwconfig" file as SpUtil, reached through the application instance, so keys
 * here and there share one namespace; lists are written as Gson JSON arrays and read back element
 * by element.
 */
package com.priterel.kuwo.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.priterel.kuwo.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings without a Context: values keep their type (Integer, Long, String, Boolean,
 * Float), and lists are kept as JSON.
 */
public class SharedPreferencesUtil {
    private static final Gson gson = new Gson();

    private static SharedPreferences preferences() {
        return SpUtil.preferences(MyApplication.getInstance());
    }

    /** The value saved under key, or defValue, whose type says how the value is read. */
    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = preferences();
        // The default's runtime type picks the getter, so a value must be read with a default of
        // the type it was put with; e.g. a key put as 5 is read with getData(key, 0).
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, null included, reads the value as a String.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types without their own setter are stored as their toString(), e.g. a Double 1.5
            // becomes "1.5" and later reads back only as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The list saved under key; empty when there is none. */
    public static <T> List<T> getDataList(String key, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        String json = preferences().getString(key, null);
        if (json != null) {
            // The stored text must be a JSON array; Gson turns each element into cls.
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }

    public static void putDataList(String key, List<?> list) {
        preferences().edit().putString(key, gson.toJson(list)).apply();
    }
}
