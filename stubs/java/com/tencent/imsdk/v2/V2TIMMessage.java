// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMMessage, one message with its element, sender, peer and
// state. Self, read and peer-read are seen from the user logged in at the time of the call, since the in-process IM
// keeps one copy of each message for both sides.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private String msgID;
    private long timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;
    private String receiver;
    private String groupID;
    private int status;
    private int elemType = V2TIM_ELEM_TYPE_NONE;
    private long seq;
    private long random;
    private String localCustomData;
    private int localCustomInt;
    private String cloudCustomData;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;
    private List<String> groupAtUserList = new ArrayList<>();
    // the users who have read it
    private final Set<String> readBy = new HashSet<>();

    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMSoundElem soundElem;
    private V2TIMVideoElem videoElem;
    private V2TIMFileElem fileElem;
    private V2TIMLocationElem locationElem;
    private V2TIMGroupTipsElem groupTipsElem;

    public V2TIMMessage() {
        msgID = V2TIMManager.nextUUID("msg");
        random = msgID.hashCode() & 0xffffffffL;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970; 0 until the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Nothing in this stub sets friendRemark, so this is always null. The SDK gives the remark the
     * logged-in user has set for the sender.
     */
    public String getFriendRemark() {
        return friendRemark;
    }

    /**
     * Nothing in this stub sets nameCard, so this is always null. The SDK gives the sender's name
     * card in the group.
     */
    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other party of a one-to-one message: the receiver for one's own message, else the sender. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public boolean isSelf() {
        String user = V2TIMManager.getInstance().getLoginUser();
        return sender != null && sender.equals(user);
    }

    public synchronized boolean isRead() {
        return isSelf() || readBy.contains(V2TIMManager.getInstance().getLoginUser());
    }

    /** For one's own one-to-one message: whether the receiver has read it. */
    public synchronized boolean isPeerRead() {
        return isSelf() && receiver != null && readBy.contains(receiver);
    }

    public List<String> getGroupAtUserList() {
        // The list is private and nothing adds to it, so it is always empty in this stub. The SDK
        // lists the users that a group message @-mentions.
        return groupAtUserList;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    // ---- filled in by the message manager ----

    void setTextElem(V2TIMTextElem elem) {
        textElem = elem;
        elemType = V2TIM_ELEM_TYPE_TEXT;
    }

    void setCustomElem(V2TIMCustomElem elem) {
        customElem = elem;
        elemType = V2TIM_ELEM_TYPE_CUSTOM;
    }

    void setImageElem(V2TIMImageElem elem) {
        imageElem = elem;
        elemType = V2TIM_ELEM_TYPE_IMAGE;
    }

    void setSoundElem(V2TIMSoundElem elem) {
        soundElem = elem;
        elemType = V2TIM_ELEM_TYPE_SOUND;
    }

    void setVideoElem(V2TIMVideoElem elem) {
        videoElem = elem;
        elemType = V2TIM_ELEM_TYPE_VIDEO;
    }

    void setFileElem(V2TIMFileElem elem) {
        fileElem = elem;
        elemType = V2TIM_ELEM_TYPE_FILE;
    }

    void setLocationElem(V2TIMLocationElem elem) {
        locationElem = elem;
        elemType = V2TIM_ELEM_TYPE_LOCATION;
    }

    void copyElemFrom(V2TIMMessage other) {
        textElem = other.textElem;
        customElem = other.customElem;
        imageElem = other.imageElem;
        soundElem = other.soundElem;
        videoElem = other.videoElem;
        fileElem = other.fileElem;
        locationElem = other.locationElem;
        elemType = other.elemType;
    }

    /** Stamps the message as sent by sender (with the sender's profile) to receiver or into groupID. */
    void stamp(V2TIMUserFullInfo senderInfo, String receiver, String groupID, long seq, long timestamp) {
        this.sender = senderInfo.getUserID();
        this.nickName = senderInfo.getNickName();
        this.faceUrl = senderInfo.getFaceUrl();
        this.receiver = receiver;
        this.groupID = groupID;
        this.seq = seq;
        this.timestamp = timestamp;
        this.status = V2TIM_MSG_STATUS_SEND_SUCC;
        markRead(senderInfo.getUserID());
    }

    void setStatus(int status) {
        this.status = status;
    }

    String getReceiver() {
        return receiver;
    }

    /** The conversation the message belongs to: c2c_&lt;peer&gt; as seen by user, or group_&lt;id&gt;. */
    String conversationIDFor(String user) {
        if (groupID != null) {
            return V2TIMConversation.GROUP_PREFIX + groupID;
        }
        if (user == null) {
            return null;
        }
        if (user.equals(sender)) {
            return V2TIMConversation.C2C_PREFIX + receiver;
        }
        if (user.equals(receiver)) {
            return V2TIMConversation.C2C_PREFIX + sender;
        }
        return null;
    }

    synchronized boolean isReadBy(String user) {
        return readBy.contains(user);
    }

    synchronized void markRead(String user) {
        readBy.add(user);
    }
}
