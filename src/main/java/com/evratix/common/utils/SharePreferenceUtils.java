/*
 * Keeps strings, longs, byte arrays and objects under keys in one private preferences file reached
 * through the application context. Byte arrays (as Base64) and objects (as Gson JSON) are both
 * stored through saveString, so all share one key space. Writes use apply, so they reach disk in
 * the background; a null value removes the key.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

/**
 * Key-value storage in one SharedPreferences file; objects are kept as JSON.
 */
public final class SharePreferenceUtils {
    private static final String FILE_NAME = "share_data";
    private static final Gson GSON = new Gson();

    private SharePreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        // The application context keeps the cached preferences from holding on to an activity.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void saveLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return preferences(context).getLong(key, 0);
    }

    public static void saveBytes(Context context, String key, byte[] value) {
        // Read it back with getString and Base64-decode it.
        saveString(context, key, value == null ? null : Base64.encodeToString(value, Base64.DEFAULT));
    }

    public static void saveObject(Context context, String key, Object value) {
        saveString(context, key, value == null ? null : GSON.toJson(value));
    }

    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = getString(context, key);
        // Null for a missing key; a string not written by saveObject may fail to parse.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
