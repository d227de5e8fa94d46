/*
 * Wraps one SharedPreferences file, opened at construction; the getters read it directly and
 * return the given default when the key is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's SharedPreferences file by name (the chat module reads "yxy_handle_system",
 * where the app stores its token, user type and doctor photo).
 */
public class SpUtils {

    private SharedPreferences sp;

    public SpUtils(String name, Context context) {
        // MODE_PRIVATE limits the file to this app.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
