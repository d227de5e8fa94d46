package com.huawei.hms.push;

import android.content.Context;

/**
 * Stand-in for Huawei HMS push HmsMessaging. No HMS server is reached; it keeps the auto-init
 * switch per application.
 */
public class HmsMessaging {

    /**
     * Only the auto-init switch is kept; HMS HmsMessaging also offers turnOnPush, turnOffPush and
     * subscribe.
     */
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
