/*
 * Writes app log lines to Android's Log at info, debug or error level, all gated by the one static
 * switch isLog.
 */
package com.telvolin.post.util;

import android.util.Log;

/**
 * App log. Every line goes out under the tag "yxy", the tag the maker's chat-kit classes log under
 * too, so one filter shows the whole app.
 */
public class MLog {
    private static final String TAG = "yxy";

    /**
     * false silences every level.
     */
    public static boolean isLog = true;

    public static void i(String msg) {
        if (isLog) {
            // String.valueOf turns a null msg into the text "null".
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
