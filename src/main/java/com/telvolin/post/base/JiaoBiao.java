/*
 * Sets or clears the launcher-icon badge count. It sends the common badge broadcast that names the
 * app's launcher activity, and then tries Huawei's launcher provider with the same package, class
 * and count. Launchers that accept neither show nothing, and no error is raised.
 */
package com.telvolin.post.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvolin.post.util.MLog;

/**
 * 桌面角标: the unread count on the launcher icon. Launchers that take the common badge broadcast
 * (and Huawei's launcher through its content provider) show it; 0 clears it.
 */
public class JiaoBiao {
    private Context context;

    public JiaoBiao(Context context) {
        this.context = context;
    }

    /**
     * A negative count is clamped, for example -3 becomes 0, which clears the badge; all failures
     * are only logged.
     */
    public void setBadgeNum(int num) {
        try {
            if (num < 0) {
                num = 0;
            }
            // Without a launch activity there is no class to name, so nothing is sent at all.
            String launcher = launcherClassName();
            if (launcher == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", num);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcher);
            context.sendBroadcast(intent);
            // Its own try block keeps a launcher without this provider from cancelling the
            // broadcast already sent.
            try {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher);
                extra.putInt("badgenumber", num);
                context.getContentResolver().call(
                        android.net.Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                // not a Huawei launcher
            }
        } catch (Exception e) {
            MLog.i("JiaoBiao--setBadgeNum--error:" + e.toString());
        }
    }

    private String launcherClassName() {
        // Null when the package declares no launcher entry; the component is read from that
        // intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        ComponentName componentName = intent.getComponent();
        return componentName == null ? null : componentName.getClassName();
    }
}
