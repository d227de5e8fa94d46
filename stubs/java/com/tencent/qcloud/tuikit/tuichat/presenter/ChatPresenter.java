// Stand-in for the chat UI kit's ChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): sends a chat's
// messages through the IM stand-in, forwards messages to other chats and marks the chat read while it is shown.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;

public class ChatPresenter {
    private static final String MODULE = "TUIChat";
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    public static final int FORWARD_MODE_MERGE = 1;

    private ChatInfo chatInfo;
    private boolean chatFragmentShow;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        markRead();
    }

    /** While the chat is shown, what arrives in it counts as read. */
    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
        markRead();
    }

    /** Sends the message into this presenter's chat; the callback gets it back as sent. */
    public void sendMessage(final MessageInfo message, final IUIKitCallback<MessageInfo> callback) {
        if (chatInfo == null || message == null || message.getTimMessage() == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no chat or no message");
            }
            return;
        }
        boolean group = TUIChatUtils.isGroupChat(chatInfo.getType());
        send(message.getTimMessage(), group ? null : chatInfo.getId(), group ? chatInfo.getId() : null,
                new IUIKitCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(sent.getTimestamp());
                        message.setUserId(sent.getUserID());
                        message.setFromUser(sent.getSender());
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (callback != null) {
                            callback.onError(module, errCode, errMsg);
                        }
                    }
                });
    }

    /**
     * Sends the messages to target (a group when isGroup). One by one, each message goes as it is; merged, one
     * text message goes with the title oriSender and a line per message.
     */
    public void forwardMessage(List<MessageInfo> messages, boolean isGroup, String target, String oriSender,
                               int forwardMode, boolean sameTarget, boolean isSingleForward,
                               final IUIKitCallback callback) {
        if (messages == null || messages.isEmpty() || target == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "nothing to forward");
            }
            return;
        }
        String receiver = isGroup ? null : target;
        String groupID = isGroup ? target : null;
        if (forwardMode == FORWARD_MODE_MERGE) {
            StringBuilder text = new StringBuilder(oriSender == null ? "" : oriSender);
            for (MessageInfo info : messages) {
                text.append('\n').append(info.getNickName() != null ? info.getNickName() : info.getFromUser())
                        .append(": ").append(info.getExtra());
            }
            send(V2TIMManager.getMessageManager().createTextMessage(text.toString()), receiver, groupID, callback);
            return;
        }
        for (MessageInfo info : messages) {
            if (info.getTimMessage() != null) {
                send(V2TIMManager.getMessageManager().createForwardMessage(info.getTimMessage()), receiver, groupID,
                        callback);
            }
        }
    }

    private void send(V2TIMMessage message, String receiver, String groupID, final IUIKitCallback callback) {
        V2TIMManager.getMessageManager().sendMessage(message, receiver, groupID, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) {
                            callback.onSuccess(sent);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    private void markRead() {
        if (!chatFragmentShow || chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }
}
