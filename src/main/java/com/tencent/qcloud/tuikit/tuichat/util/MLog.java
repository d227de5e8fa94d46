/*
 * Writes info-level lines to logcat; the "" + msg prints a null message as the text null.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/**
 * Log helper of the chat module; every line goes out under the "yxy" tag the module uses.
 */
public class MLog {

    private static final String TAG = "yxy";

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }
}
