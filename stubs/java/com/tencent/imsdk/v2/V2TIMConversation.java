// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMConversation, one conversation of the logged-in user as
// the in-process IM saw it when asked.
package com.tencent.imsdk.v2;

/**
 * This stub lacks getters that the real V2TIMConversation has, such as getGroupType, getRecvOpt,
 * isPinned and getOrderKey.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final String draftText;
    private final long draftTimestamp;

    V2TIMConversation(String conversationID, String showName, String faceUrl, int unreadCount,
                      V2TIMMessage lastMessage, String draftText, long draftTimestamp) {
        this.conversationID = conversationID;
        if (conversationID.startsWith(GROUP_PREFIX)) {
            type = V2TIM_GROUP;
            groupID = conversationID.substring(GROUP_PREFIX.length());
            userID = null;
        } else {
            type = V2TIM_C2C;
            userID = conversationID.substring(C2C_PREFIX.length());
            groupID = null;
        }
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.draftText = draftText;
        this.draftTimestamp = draftTimestamp;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The peer's nickname, else its id. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    /** Seconds since 1970. */
    public long getDraftTimestamp() {
        return draftTimestamp;
    }
}
