package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Tencent push (TPNS) XGPushBaseReceiver. It hands each push broadcast it is given
 * on to the matching hook: the action picks the hook, the extras fill its arguments (code,
 * text, the message title/content/custom content).
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTER_RESULT = "com.tencent.android.xg.vip.action.REGISTER.RESULT";
    public static final String ACTION_UNREGISTER_RESULT = "com.tencent.android.xg.vip.action.UNREGISTER.RESULT";
    public static final String ACTION_TAG_RESULT = "com.tencent.android.xg.vip.action.TAG.RESULT";
    public static final String ACTION_ACCOUNT_RESULT = "com.tencent.android.xg.vip.action.ACCOUNT.RESULT";
    public static final String ACTION_ATTRIBUTE_RESULT = "com.tencent.android.xg.vip.action.ATTRIBUTE.RESULT";
    public static final String ACTION_QUERY_TAGS_RESULT = "com.tencent.android.xg.vip.action.QUERY.TAGS.RESULT";
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_NOTIFICATION_SHOWED = "com.tencent.android.xg.vip.action.SHOW.RESULT";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.tencent.android.xg.vip.action.FEEDBACK";

    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_TOKEN = "token";
    /** For tag, account and attribute results: true for delete, false for set. */
    public static final String EXTRA_DELETE = "delete";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_TEXT2 = "text2";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_CODE, 0);
        boolean delete = intent.getBooleanExtra(EXTRA_DELETE, false);
        String text = intent.getStringExtra(EXTRA_TEXT);
        switch (intent.getAction()) {
            case ACTION_REGISTER_RESULT:
                onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case ACTION_UNREGISTER_RESULT:
                onUnregisterResult(context, code);
                break;
            case ACTION_TAG_RESULT:
                if (delete) {
                    onDeleteTagResult(context, code, text);
                } else {
                    onSetTagResult(context, code, text);
                }
                break;
            case ACTION_ACCOUNT_RESULT:
                if (delete) {
                    onDeleteAccountResult(context, code, text);
                } else {
                    onSetAccountResult(context, code, text);
                }
                break;
            case ACTION_ATTRIBUTE_RESULT:
                if (delete) {
                    onDeleteAttributeResult(context, code, text);
                } else {
                    onSetAttributeResult(context, code, text);
                }
                break;
            case ACTION_QUERY_TAGS_RESULT:
                onQueryTagsResult(context, code, text, intent.getStringExtra(EXTRA_TEXT2));
                break;
            case ACTION_PUSH_MESSAGE:
                onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                        intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
                break;
            case ACTION_NOTIFICATION_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(intent.getLongExtra(EXTRA_MSG_ID, 0L),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                        intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
                break;
            case ACTION_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(intent.getLongExtra(EXTRA_MSG_ID, 0L),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                        intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerMessage);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}
