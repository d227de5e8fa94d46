/*
 * A plain data holder that copies a chat message's fields into a storable form. It covers identity
 * and ordering (msgID, seq, random, timestamp as text), sender naming (nickName, friendRemark,
 * nameCard, faceURL), the conversation target (groupID or userID), status and read flags, and one
 * element slot per kind of content. Text, custom, image, video and location elements use the SFY
 * types. File and group-tip elements keep the IM SDK's V2TIMFileElem and V2TIMGroupTipsElem
 * classes directly. No method does more than get or set, so keeping elemType consistent with the
 * filled slot is up to whoever builds the copy.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import java.util.List;

/**
 * V2TIMMessage 的可保存副本 (聊天记录)
 */
public class MyMessage {

    private String msgID;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceURL;
    /**
     * groupID and userID are independent strings; nothing here makes them exclusive.
     */
    private String groupID;
    private String userID;
    /**
     * When a stored copy lacks them, the primitive fields (seq, random, status, elemType,
     * localCustomInt) read 0 and the booleans read false, so these defaults cannot be told apart
     * from real values.
     */
    private long seq;
    private long random;
    private int status;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private List<String> groupAtUserList;
    /**
     * Tells which element slot holds content. Setting one slot never clears the others.
     */
    private int elemType;
    private SFYV2TIMTextElem textElem;
    private SFYV2TIMCustomElem customElem;
    private SFYV2TIMImageElem imageElem;
    private SFYV2TIMVideoElem videoElem;
    private SFYV2TIMLocationElem locationElem;
    /**
     * Unlike the SFY copies above, these are the SDK's own classes, so saving and restoring them
     * depends on how those classes serialize.
     */
    private V2TIMFileElem fileElem;
    private V2TIMGroupTipsElem groupTipsElem;
    private String localCustomData;
    private int localCustomInt;
    private String cloudCustomData;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getRandom() {
        return random;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The boolean accessors use the is- form, so a bean-based mapper names these properties self,
     * read, peerRead, excludedFromUnreadCount and excludedFromLastMessage.
     */
    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     */
    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public SFYV2TIMTextElem getTextElem() {
        return textElem;
    }

    public void setTextElem(SFYV2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public SFYV2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(SFYV2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public SFYV2TIMImageElem getImageElem() {
        return imageElem;
    }

    public void setImageElem(SFYV2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public SFYV2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public void setVideoElem(SFYV2TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    public SFYV2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public void setLocationElem(SFYV2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public void setFileElem(V2TIMFileElem fileElem) {
        this.fileElem = fileElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public void setGroupTipsElem(V2TIMGroupTipsElem groupTipsElem) {
        this.groupTipsElem = groupTipsElem;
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
}
