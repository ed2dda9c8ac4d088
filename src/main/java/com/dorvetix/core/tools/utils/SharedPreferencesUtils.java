/*
 * Thin wrappers over one private SharedPreferences file named by AppSettings.UserPrefs(). Each
 * call looks the file up again rather than caching it. Writes use apply, so they update memory at
 * once and reach disk in the background without reporting failure.
 */
package com.dorvetix.core.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.AppSettings;

/**
 * Reads and writes the user's SharedPreferences file (AppSettings.UserPrefs()). A null context
 * reads as the default value and writes nothing.
 */
public class SharedPreferencesUtils {

    /**
     * Every getter and setter goes through here, so all of them share the one file and mode.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(AppSettings.get().UserPrefs(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return preferences(context).getBoolean(key, defaultValue);
    }

    /**
     * As with SharedPreferences.Editor, a null value removes the key instead of storing null.
     */
    public static void putString(Context context, String key, String value) {
        if (context != null) {
            preferences(context).edit().putString(key, value).apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            preferences(context).edit().putInt(key, value).apply();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) {
            preferences(context).edit().putBoolean(key, value).apply();
        }
    }

    public static void remove(Context context, String key) {
        if (context != null) {
            preferences(context).edit().remove(key).apply();
        }
    }

    /**
     * Clears every key in this file, including keys that were written without this class.
     */
    public static void clearAll(Context context) {
        if (context != null) {
            preferences(context).edit().clear().apply();
        }
    }
}
