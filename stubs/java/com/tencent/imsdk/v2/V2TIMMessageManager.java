// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMMessageManager. It creates messages, sends them into the
// conversations the in-process IM keeps, reads history back and marks it read.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager im;
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        message.setTextElem(elem);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        message.setCustomElem(elem);
        return message;
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage();
        message.setSoundElem(new V2TIMSoundElem(soundPath, duration));
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.setImageElem(new V2TIMImageElem(imagePath));
        return message;
    }

    /** type is the file type ("mp4"); duration in seconds. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage message = new V2TIMMessage();
        message.setVideoElem(new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
        return message;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage message = new V2TIMMessage();
        message.setFileElem(new V2TIMFileElem(filePath, fileName));
        return message;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage message = new V2TIMMessage();
        message.setLocationElem(new V2TIMLocationElem(desc, longitude, latitude));
        return message;
    }

    /** A new message with the element of message, to send on to another chat. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        V2TIMMessage copy = new V2TIMMessage();
        if (message != null) {
            copy.copyElemFrom(message);
        }
        return copy;
    }

    /**
     * Sends message from the logged-in user to receiver (one-to-one) or into groupID. It lands in the
     * conversation at once; listeners are told when it reaches the logged-in user. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        String user = im.getLoginUser();
        if (user == null) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return message.getMsgID();
        }
        boolean hasReceiver = receiver != null && !receiver.isEmpty();
        boolean hasGroup = groupID != null && !groupID.isEmpty();
        if (hasReceiver == hasGroup || message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS,
                    "a message needs an element and either a receiver or a group");
            return message.getMsgID();
        }
        // In this stub the send finishes inside the call: onProgress(100) and onSuccess both run
        // before sendMessage returns, and priority, onlineUserOnly and offlinePushInfo are never
        // read. The real SDK answers later, once the server has taken the message, and uses those
        // arguments for delivery and offline push.
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SENDING);
        if (callback != null) {
            callback.onProgress(100);
        }
        im.store(message, user, hasReceiver ? receiver : null, hasGroup ? groupID : null);
        if (callback != null) {
            callback.onSuccess(message);
        }
        // reaches the logged-in user (a message to oneself) or the group they write in
        if (user.equals(receiver) || hasGroup) {
            // In this stub the sender's own listeners hear of every group message it sends and of
            // messages to itself. The real SDK reports a message sent from this device through the
            // send callback, not through onRecvNewMessage.
            received(message);
        }
        return message.getMsgID();
    }

    /** Tells the listeners that message reached the logged-in user. */
    void received(V2TIMMessage message) {
        List<V2TIMAdvancedMsgListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (V2TIMAdvancedMsgListener listener : copy) {
            listener.onRecvNewMessage(message);
        }
    }

    /** Up to count messages with userID older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.C2C_PREFIX + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.GROUP_PREFIX + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all = im.allMessages();
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && (count <= 0 || result.size() < count); i--) {
            V2TIMMessage message = all.get(i);
            if (conversationID.equals(message.conversationIDFor(user))
                    && (lastMsg == null || message.getSeq() < lastMsg.getSeq())) {
                result.add(message);
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.C2C_PREFIX + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.GROUP_PREFIX + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (V2TIMMessage message : im.allMessages()) {
            if (conversationID.equals(message.conversationIDFor(user))) {
                message.markRead(user);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Removes the messages for both sides. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (im.getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (messages != null) {
            for (V2TIMMessage message : messages) {
                // Removes the message from the one store both sides read, so the other side loses
                // it too. The real SDK deletes only the logged-in user's own copy, both local and
                // roaming.
                im.remove(message);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
