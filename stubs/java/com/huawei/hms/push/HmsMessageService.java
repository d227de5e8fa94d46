package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for Huawei HMS push HmsMessageService. No HMS server is reached: the service hands
 * the intents it is given on to the hooks (action "com.huawei.push.action.MESSAGING_EVENT" with
 * a "message_type" extra of "new_token", "received_message", "sent_message" or "delivered",
 * the token in "push_token" and the message data in the other extras). The base hooks log only.
 */
public class HmsMessageService extends Service {

    private static final String TAG = "HmsMessageService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = intent.getStringExtra("message_type");
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            if ("new_token".equals(type)) {
                onNewToken(extras.getString("push_token"), extras);
            } else if ("received_message".equals(type)) {
                onMessageReceived(new RemoteMessage(extras));
            } else if ("sent_message".equals(type)) {
                onMessageSent(extras.getString("message_id"));
            } else if ("delivered".equals(type)) {
                // The exception is always null here; HMS passes the failure's exception, and
                // reports send failures through onSendError, which this stub lacks.
                onMessageDelivered(extras.getString("message_id"), null);
            }
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
        Log.i(TAG, "onNewToken:" + token);
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "onMessageReceived:" + message);
    }

    public void onMessageSent(String msgId) {
        Log.i(TAG, "onMessageSent:" + msgId);
    }

    public void onMessageDelivered(String msgId, Exception exception) {
        Log.i(TAG, "onMessageDelivered:" + msgId);
    }
}
