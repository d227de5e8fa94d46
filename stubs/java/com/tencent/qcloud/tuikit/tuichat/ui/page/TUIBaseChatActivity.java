// Stand-in for the chat UI kit's TUIBaseChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the kit's chat
// screen base. It reads the chat from the start extras (chatId, chatName, chatType) and hands it to initChat; with
// no chat or no logged-in user it closes. The input bar (inputView), the order being placed (zfbmap) and the chat
// partner's data (chatImidBean) are the app's additions.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatImidBean;

import java.util.Map;

public abstract class TUIBaseChatActivity extends BaseLightActivity {
    public InputView inputView;
    public Map<String, String> zfbmap;
    private ChatImidBean chatImidBean;

    public abstract void initChat(ChatInfo chatInfo);

    public void setInputView(InputView inputView) {
        this.inputView = inputView;
        inputView.setChatActivity(this);
    }

    public ChatImidBean getChatImidBean() {
        return chatImidBean;
    }

    public void setChatImidBean(ChatImidBean chatImidBean) {
        this.chatImidBean = chatImidBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        String chatId = intent.getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId) || !TUILogin.isUserLogined()) {
            finish();
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        chatInfo.setType(intent.getIntExtra("chatType", 1));
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        initChat(chatInfo);
    }
}
