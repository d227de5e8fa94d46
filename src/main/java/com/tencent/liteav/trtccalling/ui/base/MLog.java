/*
 * Logs at info level under a fixed tag. The "" prefix turns a null message into the text "null".
 */
package com.tencent.liteav.trtccalling.ui.base;

import android.util.Log;

/**
 * Log helper of the calling module, under the "yxy" tag the app uses.
 */
public class MLog {

    public static void i(String msg) {
        Log.i("yxy", "" + msg);
    }
}
