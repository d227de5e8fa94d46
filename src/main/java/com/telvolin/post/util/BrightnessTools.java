/*
 * Reads and sets brightness through the window's screenBrightness fraction (0 to 1), converting to
 * and from 0..255. Failures are logged and give 0 or no change.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 屏幕亮度 on a 0..255 scale. Setting it changes only the given activity's window, not the
 * system setting, and ends with that window.
 */
public class BrightnessTools {

    /**
     * The window's own brightness when one was set, otherwise the system setting; 0 when neither
     * can be read.
     */
    public static int getScreenBrightness(Activity activity) {
        try {
            float own = activity.getWindow().getAttributes().screenBrightness;
            // A negative value means the window has no override of its own; a fraction of 0.5
            // reads back as 127.
            if (own >= 0) {
                return (int) (own * 255f);
            }
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            MLog.i("BrightnessTools--getScreenBrightness--error:" + e.toString());
            return 0;
        }
    }

    /**
     * brightness 0..255; values outside are clamped.
     */
    public static void setBrightness(Activity activity, int brightness) {
        try {
            // Clamped to 1..255 before scaling, so 0 becomes 1/255 and 300 becomes 1.0.
            int value = Math.max(1, Math.min(255, brightness));
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = value / 255f;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            MLog.i("BrightnessTools--setBrightness--error:" + e.toString());
        }
    }
}
