/*
 * Push receiver for the XGPush SDK that logs each registration, tag, account, attribute, message
 * and notification callback through MLog. onTextMessage is the only callback that does more: after
 * logging, it also loads two font files from assets.
 */
package com.telvolin.post.receive;

import android.content.Context;
import android.graphics.Typeface;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.telvolin.post.util.MLog;

public class MyMessageReceiver extends XGPushBaseReceiver {


    /**
     * The int argument is not logged here; of these callbacks, only onUnregisterResult prints it,
     * and the others print their string argument.
     */
    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        MLog.i("MyMessageReceiver--onRegisterResult--xgPushRegisterResult:"+xgPushRegisterResult.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        MLog.i("MyMessageReceiver--onUnregisterResult--i:"+i);
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetTagResult--String:"+s);
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteTagResult--String:"+s);
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetAccountResult--String:"+s);
    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteAccountResult--String:"+s);
    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetAttributeResult--String:"+s);
    }

    /**
     * Only the first string is logged; s1 is not used.
     */
    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {
        MLog.i("MyMessageReceiver--onQueryTagsResult--String:"+s);
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteAttributeResult--String:"+s);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        MLog.i("MyMessageReceiver--onTextMessage--StriXGPushTextMessageng:"+xgPushTextMessage.toString());
        // Each call builds a new Typeface and the results are not kept; a missing asset makes
        // createFromAsset throw, and this method has no catch for it.
        Typeface.createFromAsset(context.getAssets(), "siyuan_medium.ttf");
        Typeface.createFromAsset(context.getAssets(), "siyuan_regular.ttf");
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        MLog.i("MyMessageReceiver--onNotificationClickedResult--xgPushClickedResult:"+xgPushClickedResult.toString());
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        MLog.i("MyMessageReceiver--onNotificationShowedResult--xgPushShowedResult:"+xgPushShowedResult.toString());
    }
}
