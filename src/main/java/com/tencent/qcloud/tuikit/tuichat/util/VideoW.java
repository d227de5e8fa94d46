/*
 * Converts a voice message's length in seconds to extra bubble width in pixels.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.res.Resources;

/**
 * Extra width of a voice bubble for its length: 6 dp a second up to 10 s, then 2 dp a second,
 * 60 s at most. The caller adds it to the bubble's minimum width and caps it at the maximum.
 */
public class VideoW {

    public static int getW(float seconds) {
        if (seconds <= 0) {
            // Zero or negative lengths add no width.
            return 0;
        }
        if (seconds > 60) {
            seconds = 60;
        }
        float dp;
        if (seconds <= 10) {
            dp = seconds * 6;
        } else {
            dp = 60 + (seconds - 10) * 2;
        }
        // For example, 25 s gives 60 + 15 × 2 = 90 dp, which is 180 px at density 2; the + 0.5
        // rounds to the nearest pixel.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
