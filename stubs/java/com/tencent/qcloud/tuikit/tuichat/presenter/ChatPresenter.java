// Stand-in for the chat UI kit's ChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): forwards a chat's
// messages to other chats through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.util.List;

public class ChatPresenter {
    private static final String MODULE = "TUIChat";
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    public static final int FORWARD_MODE_MERGE = 1;

    private boolean chatFragmentShow;

    /** Whether the chat is shown. */
    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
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
        // Merged forwarding here sends one plain text message made of the title and one line per
        // message, unlike the chat kit, which sends a single merger message carrying a title and
        // an abstract list that the receiver can open to see the forwarded messages.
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
}
