/*
 * Serializes and parses JSON with one shared Gson that is set to write null fields.
 */
package com.telvolin.post.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON for request bodies (RequestManagerPost) and for bundled asset files. Unlike GsonUtils, nulls
 * are written out, so a map entry with a null value reaches the server as null instead of
 * vanishing.
 */
public class JsonUtilsHandle {
    /**
     * With serializeNulls, a map {"a": null} becomes {"a":null}, where the default Gson in
     * GsonUtils writes {}. Parsing is unaffected.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null for null or unparseable text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            MLog.i("JsonUtilsHandle--fromJson--error:" + e.toString());
            return null;
        }
    }
}
