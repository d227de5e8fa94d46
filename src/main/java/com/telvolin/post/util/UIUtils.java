/*
 * Builds and removes the update download's progress notification. creatNotification returns a
 * builder that the caller fills in and posts, and cancleNotification removes it by the shared id.
 */
package com.telvolin.post.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.telvolin.post.handle.AppUtils;

/**
 * The download-progress notification of the app update (UpdateActivity shows it under id 99).
 */
public class UIUtils {
    /**
     * Notification id UpdateActivity posts the progress under.
     */
    public static final int NOTIFICATION_ID = 99;
    private static final String CHANNEL_ID = "yxy_update";

    /**
     * A progress notification builder at 0%, on its own low-importance channel from Android 8.
     * The caller sets the progress and posts it.
     */
    public static Notification.Builder creatNotification(NotificationManager notificationManager) {
        Notification.Builder builder;
        // Channels exist from Android 8 (API 26); below that, the builder takes no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows without sound; creating a channel whose id already exists is
            // allowed, so this can run on every call.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "应用升级", NotificationManager.IMPORTANCE_LOW);
            // Without a manager no channel is created, but a builder on CHANNEL_ID is still
            // returned.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(AppUtils.getApp(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(AppUtils.getApp());
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setContentText("0%")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        return builder;
    }

    /**
     * Removes the progress notification.
     */
    public static void cancleNotification(NotificationManager notificationManager) {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
