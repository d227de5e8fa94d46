/*
 * Wraps one shared Gson instance for both directions: createGsonString serializes any object, and
 * changeGsonToBean parses text into the given class.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;

/**
 * JSON to bean and back with Gson.
 */
public class GsonUtils {

    /**
     * Gson instances hold no per-call state, so one can serve every caller.
     */
    private static final Gson gson = new Gson();

    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null for text that is not JSON of that shape, after logging it.
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        try {
            return gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            MLog.i("GsonUtils--changeGsonToBean--error:" + e.toString());
            return null;
        }
    }
}
