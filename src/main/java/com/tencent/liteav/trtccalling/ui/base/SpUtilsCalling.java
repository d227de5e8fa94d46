/*
 * Wraps one private SharedPreferences file with typed getters and setters and derives a display
 * name from the stored user-profile keys. Every put, remove and clear goes through the same Editor
 * and ends with apply, so writes are queued asynchronously, while reads go straight to the
 * preferences object and see those queued writes within this process.
 */
package com.tencent.liteav.trtccalling.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class SpUtilsCalling {
    public static final String USER_REALNAME = "yxy_USER_REALNAME";
    public static final String USER_NIKENAME = "yxy_USER_NIKENAME";
    public static final String USER_IMID = "yxy_USER_IMID";
    public static final String USER_IMAGE_URL = "yxy_USER_IMAGE_URL";
    public static final String SHARED_PREFERENCES_NAME = "yxy_handle_system";

    /**
     * Opened with MODE_PRIVATE under the name passed to the constructor, so two instances built
     * with the same name share one file.
     */
    private SharedPreferences sp;
    /**
     * Created once and reused by every write method, so staged changes from one call are applied
     * together with the next apply.
     */
    private SharedPreferences.Editor editor;

    public SpUtilsCalling(String sharedPreferencesName, Context context) {
        sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Each one-argument getter supplies a fixed fallback for a missing key: null for strings, -1
     * for int, long and float, false for boolean.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, -1);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Returns null when the key is absent, not an empty set.
     */
    public Set<String> getSet(String key) {
        return sp.getStringSet(key, null);
    }

    /**
     * A null set is ignored, so any value already stored under the key is kept rather than
     * removed.
     */
    public void putSet(String key, Set<String> value) {
        if (value != null) {
            editor.putStringSet(key, value).apply();
        }
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void clear() {
        editor.clear().apply();
    }


    /**
     * Prefers the nickname with every comma stripped, falls back to the real name unchanged, and
     * otherwise returns "". For example, a nickname "A,B" yields "AB". Both checks read with a ""
     * default, so a missing key counts as empty and never reaches replace as null.
     */
    public String getName() {
        String name = "";
        if (!TextUtils.isEmpty(getString(SpUtilsCalling.USER_NIKENAME, ""))) {
            name = getString(SpUtilsCalling.USER_NIKENAME).replace(",", "");
        } else if (!TextUtils.isEmpty(getString(SpUtilsCalling.USER_REALNAME, ""))) {
            name = getString(SpUtilsCalling.USER_REALNAME);
        }
        return name;
    }
}
