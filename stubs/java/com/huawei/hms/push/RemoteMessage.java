package com.huawei.hms.push;

import android.os.Bundle;

/**
 * Stand-in for Huawei HMS push RemoteMessage: the data of a received message.
 */
public class RemoteMessage {

    private final Bundle data;

    public RemoteMessage(Bundle data) {
        // No getters here, unlike HMS getData and getMessageId.
        this.data = data == null ? new Bundle() : data;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }
}
