/*
 * An unknown or missing method extra is dropped without a hook call. Param values become strings
 * through String.valueOf, and a null value stays null. Params are built even for regId, which uses
 * none.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for vivo push OpenClientPushMessageReceiver. No vendor server is reached: the
 * receiver hands each broadcast it is given on to a hook by its "method" extra ("regId" with
 * "regId", "transmission" or "notificationClicked" with "content"); every other extra becomes a
 * message param. The base hooks log only.
 */
public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "OpenClientPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        String method = extras.getString("method");
        Map<String, String> params = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!"method".equals(key) && !"content".equals(key) && !"regId".equals(key)) {
                Object value = extras.get(key);
                params.put(key, value == null ? null : String.valueOf(value));
            }
        }
        if ("regId".equals(method)) {
            onReceiveRegId(context, extras.getString("regId"));
        } else if ("transmission".equals(method)) {
            onTransmissionMessage(context, new UnvarnishedMessage(extras.getString("content"), params));
        } else if ("notificationClicked".equals(method)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(extras.getString("content"), params));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "onReceiveRegId:" + regId);
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        Log.i(TAG, "onTransmissionMessage:" + message);
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Log.i(TAG, "onNotificationMessageClicked:" + message);
    }
}
