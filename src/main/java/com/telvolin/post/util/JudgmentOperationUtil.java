/*
 * Checks whether a given activity is already running in one of the app's tasks. It builds the
 * activity's ComponentName and compares it with the base and top activity of up to ten tasks from
 * ActivityManager. Any exception counts as not running.
 */
package com.telvolin.post.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * 判断运行状态.
 */
public class JudgmentOperationUtil {

    /**
     * 判断某一个activity是否在任务栈中: true when one of the app's running tasks starts with or
     * shows the activity cls (MainActivity: the app is already past the start screens).
     */
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        try {
            Intent intent = new Intent(context, cls);
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
            // resolveActivity returns null when no component answers the intent; building the
            // ComponentName from the context and class still yields the package and class name to
            // compare.
            if (cmpName == null) {
                cmpName = new ComponentName(context, cls);
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks returns only the app's own tasks on current Android.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            if (taskInfoList != null) {
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    // Only the root and the visible activity of each task are compared, so cls
                    // sitting in the middle of a back stack is not found.
                    if (cmpName.equals(taskInfo.baseActivity) || cmpName.equals(taskInfo.topActivity)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            MLog.i("JudgmentOperationUtil--isExsitMianActivity--error:" + e.toString());
        }
        return false;
    }
}
