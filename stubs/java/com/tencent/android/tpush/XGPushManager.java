package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for Tencent push (TPNS) XGPushManager. There is no push server here: registerPush
 * makes a device token (kept until unregisterPush), calls back with it, and sends the register
 * result to the app's XGPushBaseReceiver; unregisterPush drops the token, calls back and sends
 * the unregister result. bindAccount binds this device to an account (the one bound last, kept
 * until another is bound), so a push addressed to that account reaches it, and sends the set
 * account result.
 */
public class XGPushManager {

    private static final String TAG = "XGPushManager";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFail(null, -1, "context is null");
            }
            return;
        }
        String token = XGPushConfig.getToken(context);
        if (token.isEmpty()) {
            // The token is a random UUID with the dashes removed, made on the device; in TPNS the
            // token is issued by the push service.
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.prefs(context).edit().putString(XGPushConfig.KEY_TOKEN, token).apply();
        }
        if (XGPushConfig.isDebug(context)) {
            Log.i(TAG, "registerPush token:" + token);
        }
        if (callback != null) {
            // The callback runs at once on the calling thread. In TPNS it comes only after the
            // push service has answered.
            callback.onSuccess(token, 0);
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_REGISTER_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_CODE, 0);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }

    public static void bindAccount(Context context, String account) {
        XGPushConfig.prefs(context).edit().putString(XGPushConfig.KEY_ACCOUNT, account).apply();
        if (XGPushConfig.isDebug(context)) {
            Log.i(TAG, "bindAccount account:" + account);
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_ACCOUNT_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_CODE, 0);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TEXT, account);
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFail(null, -1, "context is null");
            }
            return;
        }
        String token = XGPushConfig.getToken(context);
        XGPushConfig.prefs(context).edit().remove(XGPushConfig.KEY_TOKEN).apply();
        if (XGPushConfig.isDebug(context)) {
            Log.i(TAG, "unregisterPush token:" + token);
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_UNREGISTER_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_CODE, 0);
        context.sendBroadcast(intent);
    }
}
