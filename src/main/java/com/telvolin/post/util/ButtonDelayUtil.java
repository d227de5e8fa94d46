/*
 * One static timestamp is shared by every caller, so a tap accepted on any button blocks taps on
 * all buttons for the next second.
 */
package com.telvolin.post.util;

/**
 * Guards buttons against double taps.
 */
public class ButtonDelayUtil {
    /**
     * Minimum time between two accepted clicks, in milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    /**
     * true when this click may go ahead: the first click, or one at least a second after the last
     * accepted one. A quicker repeat returns false and does not restart the second.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Example: taps at 0, 600 and 1000 ms give true, false, true, because the 600 ms tap does
        // not move lastClickTime.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
