/*
 * HMS push service that passes each callback to its parent first and then logs its string or
 * message through MLog.
 */
package com.telvolin.post.receive;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.telvolin.post.util.MLog;

/**
 * 华为推送消息处理
 */
public class HuaweiMessageService extends HmsMessageService {

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        MLog.i("HuaweiMessageService--onMessageSent--string:"+s);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        // The two-argument token callback gives only the token to the parent's one-argument
        // onNewToken, so the Bundle goes no further.
        super.onNewToken(token);
        MLog.i("HuaweiMessageService--onNewToken--string:"+token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        MLog.i("HuaweiMessageService--onMessageReceived--RemoteMessage:"+remoteMessage.toString());
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        // The exception is passed to the parent but does not appear in the log line.
        super.onMessageDelivered(s, e);
        MLog.i("HuaweiMessageService--onMessageDelivered--string:"+s);
    }
}
