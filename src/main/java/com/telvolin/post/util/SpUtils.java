/*
 * Keeps one SharedPreferences and one Editor for the life of the object. Every put goes through
 * that editor and applies at once, and every get reads the SharedPreferences directly.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Wraps one SharedPreferences file (the app uses "yxy_handle_system"). Writes go out with
 * apply(), so they are visible at once to reads through any instance over the same file.
 */
public class SpUtils {
    private SharedPreferences sp;
    /**
     * Shared by all puts; since each put applies immediately, no change is left waiting in it.
     */
    private SharedPreferences.Editor editor;

    public SpUtils(String sharedPreferencesName, Context context) {
        // MODE_PRIVATE keeps the file to this app; the platform hands out the same cached object
        // for one name, so instances over the same file see the same data.
        sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * A missing key reads as null.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // Throws ClassCastException when the key holds another type, e.g. an int written with
        // putInt.
        return sp.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public Set<String> getSet(String key) {
        return sp.getStringSet(key, null);
    }

    /**
     * A null set is ignored, so it never clears the key.
     */
    public void putSet(String key, Set<String> value) {
        if (value != null) {
            editor.putStringSet(key, value).apply();
        }
    }
}
