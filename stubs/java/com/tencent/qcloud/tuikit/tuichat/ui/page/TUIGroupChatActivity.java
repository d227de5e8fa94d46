// Stand-in for the chat UI kit's TUIGroupChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the kit's group
// chat screen, the group's chat in the chat fragment.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIGroupChatActivity extends TUIBaseChatActivity {

    @Override
    public void initChat(ChatInfo chatInfo) {
        showChat(chatInfo);
    }
}
