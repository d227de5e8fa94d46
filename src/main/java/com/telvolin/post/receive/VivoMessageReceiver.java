/*
 * Push receiver whose notification-click callback opens PushHandleActivity with the notification's
 * ext parameter. The transparent-message and registration-id callbacks only call the parent and
 * then log.
 */
package com.telvolin.post.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.telvolin.post.activity.PushHandleActivity;
import com.telvolin.post.util.MLog;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {

    /**
     * 通知栏消息点击回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        super.onNotificationMessageClicked(context, msg);
        try {
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--String:" + msg.toString());
            // The ext value is cast to String; a non-String value or a null params map throws, the
            // catch below logs it, and no screen opens.
            String value = (String) msg.getParams().get("ext");
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--value:" + value);
            Intent intent = new Intent(context, PushHandleActivity.class);
            Bundle bundle = new Bundle();
            // A missing ext key yields null, which is still passed on as the ext extra.
            bundle.putString("ext", value);
            intent.putExtras(bundle);
            // A receiver's context has no task of its own, so the screen starts in a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--error:" + e.toString());
        }
    }

    /**
     * 透传消息回调
     */
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        super.onTransmissionMessage(context, msg);
        MLog.i("VivoMessageReceiver--onTransmissionMessage--String:" + msg.toString());
    }

    /**
     * 获取push的regId
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        MLog.i("VivoMessageReceiver--onReceiveRegId--regId:" + regId);
    }

}
