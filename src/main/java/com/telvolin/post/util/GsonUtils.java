/*
 * Converts between JSON text and Java objects through one shared Gson. createGsonString writes,
 * changeGsonToBean reads one object, and changeGsonToList reads an array element by element.
 * Default Gson settings apply, so null fields are left out when writing.
 */
package com.telvolin.post.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON in and out of beans. A text that does not parse gives null (or an empty list) and is
 * logged, so callers check for null rather than catch.
 */
public class GsonUtils {
    /**
     * One instance serves every call; a Gson object is thread-safe and keeps no per-call state.
     */
    private static final Gson gson = new Gson();

    /**
     * A String is written as a JSON string, e.g. "a" gives "\"a\"".
     */
    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        try {
            // Null text gives null. A type mismatch, such as an array where an object is expected,
            // throws JsonSyntaxException, which is caught here.
            return gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            MLog.i("GsonUtils--changeGsonToBean--error:" + e.toString());
            return null;
        }
    }

    /**
     * Reads a JSON array element by element, so each element becomes a cls bean rather than a
     * map. Anything that is not an array gives an empty list.
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            JsonElement element = JsonParser.parseString(gsonString);
            if (element != null && element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // An element that fails to convert throws out of the loop, so the list holds
                    // only the elements before it: [good, bad, good] gives one bean.
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            MLog.i("GsonUtils--changeGsonToList--error:" + e.toString());
        }
        return list;
    }
}
