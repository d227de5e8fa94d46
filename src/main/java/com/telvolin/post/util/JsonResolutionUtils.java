/*
 * Reads a bundled asset file into one String through the AssetManager, for callers that then parse
 * it as JSON.
 */
package com.telvolin.post.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from src/main/assets (e.g. "blood.json").
 */
public class JsonResolutionUtils {

    /**
     * Returns the whole file as text, or "" when it is missing or cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes the asset stream on both success and failure; the bytes are
        // decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and the lines are joined directly, which JSON allows
                // because breaks are only whitespace there. A failure partway returns the lines
                // read before it.
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            MLog.i("JsonResolutionUtils--getJson--error:" + e.toString());
        }
        return stringBuilder.toString();
    }
}
