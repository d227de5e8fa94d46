/*
 * Returns the process's Application from a static method, so code without a Context can reach it.
 * It is looked up once by reflection and then cached in a static field.
 */
package com.telvolin.post.handle;

import android.app.Application;

import com.telvolin.post.util.MLog;

/**
 * The running Application, reachable without a Context (the process has one Application).
 */
public class AppUtils {
    private static Application app;

    /**
     * The Application of this process, found once through the framework's ActivityThread.
     */
    public static Application getApp() {
        // The value is cached only after a lookup succeeds; if the lookup fails, app stays null
        // and the next call tries again.
        if (app == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                app = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // A failure is only logged, and getApp then returns null, so callers have to
                // handle a null Application.
                MLog.i("AppUtils--getApp--error:" + e.toString());
            }
        }
        return app;
    }
}
