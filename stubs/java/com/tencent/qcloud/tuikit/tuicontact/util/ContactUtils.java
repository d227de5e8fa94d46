// Stand-in for the chat UI kit's ContactUtils (com.tencent.qcloud.tuikit.tuicontact.util): opens a chat with a
// contact through TUICore. startNewChatActivity, the app's addition, opens the app's own chat screen by its name.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactUtils {

    /** chatType V2TIM_C2C or V2TIM_GROUP; draft is the unsent text to show. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String draft) {
        Bundle bundle = chatBundle(chatId, chatType, chatName, draft);
        if (bundle == null) {
            return;
        }
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    public static void startNewChatActivity(String chatId, int chatType, String chatName, String draft) {
        Bundle bundle = chatBundle(chatId, chatType, chatName, draft);
        if (bundle != null) {
            TUICore.startActivity("TUIC2CChatNewActivity", bundle);
        }
    }

    private static Bundle chatBundle(String chatId, int chatType, String chatName, String draft) {
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("draftText", draft);
        return bundle;
    }
}
