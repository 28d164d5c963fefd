/*
 * Reads and writes single values in the default shared preferences. Writes use apply, so the value
 * is visible in memory at once and reaches disk in the background.
 */
package com.cydadex.library.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values in the app's default shared preferences.
 */
public class PreferenceUtils {

    public static void setPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * defValue is returned when the key is absent.
     */
    public static String getPrefString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void setPrefString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
