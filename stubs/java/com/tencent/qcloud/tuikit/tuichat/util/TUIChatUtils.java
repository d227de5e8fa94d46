// Stand-in for the chat UI kit's TUIChatUtils (com.tencent.qcloud.tuikit.tuichat.util): chat helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public class TUIChatUtils {

    public static boolean isGroupChat(int chatType) {
        return chatType == V2TIMConversation.V2TIM_GROUP;
    }
}
