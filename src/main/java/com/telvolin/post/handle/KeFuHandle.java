/*
 * Opens the one-to-one TUICore chat page with the customer-service IM account, putting that chat
 * at the top. The chat id and shown name come from Constants.ksimid and MyMessageInfoYuan.CSName.
 */
package com.telvolin.post.handle;

import android.os.Bundle;

import com.telvolin.post.base.MyMessageInfoYuan;
import com.telvolin.post.util.MLog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.base.Constants;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;

/**
 * 客服: opens the one-to-one chat with the customer-service account.
 */
public class KeFuHandle {
    private JudgmentPermissions judgmentPermissions;

    public KeFuHandle(JudgmentPermissions judgmentPermissions) {
        this.judgmentPermissions = judgmentPermissions;
    }

    /**
     * Builds the extras the chat page reads and starts it by its registered name.
     */
    public void kefuPage() {
        try {
            Bundle bundle = new Bundle();
            // The IM account id of customer service, taken from the conversation module's
            // constants.
            bundle.putString("chatId", Constants.ksimid);
            bundle.putString("chatName", MyMessageInfoYuan.CSName);
            bundle.putInt("chatType", 1);
            // Asks for the chat to be pinned at the top.
            bundle.putBoolean("isTopChat", true);
            // TUICore looks the page up by this name, so the string has to match the name the chat
            // module registered.
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } catch (Exception e) {
            MLog.i("KeFuHandle--kefuPage--error:" + e.toString());
        }
    }
}
