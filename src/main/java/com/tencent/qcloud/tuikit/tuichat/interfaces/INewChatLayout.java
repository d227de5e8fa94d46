/*
 * Contract for a chat screen layout. It exposes its message list, input bar, notice bar and
 * @-mention text view, and drives the chat: it holds the ChatInfo, loads messages, sends them,
 * exits and applies default settings.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ILayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputNewView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public interface INewChatLayout extends ILayout {

    MessageRecyclerView getMessageLayout();

    InputNewView getInputLayout();
    NoticeLayout getNoticeLayout();
    TextView getAtInfoLayout();

    /**
     * 加载消息
     */
    void loadMessages(final int unread);

    /**
     * 退出聊天界面
     */
    void exitChat();

    void sendMessage(MessageInfo messageInfo, boolean retry);

    void setChatInfo(ChatInfo chatInfo);

    ChatInfo getChatInfo();

    /**
     * 初始化默认设置
     */
    void initDefault();

}
