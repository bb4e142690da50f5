/*
 * Reads and writes single values in one private preferences file, fetching it from the given
 * Context on every call. Each setter commits its edit before returning, so a getter called right
 * after sees the new value. The token helpers use the same string storage and keys as any other
 * string.
 */
package com.pt.englishGrammerBook.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the one "APP_PREF" preferences file. Missing keys read as 0, false or "".
 */
public class AppPreference {

    /**
     * AccountTest clears the file by this same literal name, so renaming it here also changes what
     * the tests must clear.
     */
    private static final String PREF_NAME = "APP_PREF";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringPreference(Context context, String key, String value) {
        // commit() writes the change before returning; its boolean result is ignored, so a failed
        // write goes unnoticed by the caller.
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getStringPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setIntegerPreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getIntegerPreference(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPreference(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setTokenPreference(Context context, String key, String value) {
        setStringPreference(context, key, value);
    }

    public static String getTokenPreference(Context context, String key) {
        return getStringPreference(context, key);
    }
}
