/*
 * Process-wide list of live activities behind a lazily made singleton. Activities register and
 * unregister themselves, and the two closing methods walk the list, finish each entry and reset
 * it. The list holds its references until an activity removes itself.
 */
package com.telvolin.post.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens (BaseActivity and Base3Activity add and remove themselves) so they can be
 * closed together on logout or exit.
 */
public class ActivityUtil {
    private static ActivityUtil instance;
    private final List<Activity> activityList = new ArrayList<Activity>();

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice leaves a single entry, and null is ignored.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Closes every kept screen except keep (the login screen after logout or re-login).
     */
    public void removeActivitysKeepA(Activity keep) {
        // Loops over a copy so an activity removing itself during the loop cannot disturb the
        // iteration. Activities already finishing are not finished again.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is then reset to hold just keep, whether or not keep was listed before.
        activityList.clear();
        if (keep != null) {
            activityList.add(keep);
        }
    }

    /**
     * 退出程序: closes every kept screen and the given one. The process itself is left to Android,
     * so a screen started just before (initYActivity opening InitActivity) still comes up.
     */
    public void exitSystem(Activity activity) {
        // Same copy-and-skip rule as above; the list ends empty, and the given activity is
        // finished separately because it may not be listed.
        for (Activity a : new ArrayList<Activity>(activityList)) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activityList.clear();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
