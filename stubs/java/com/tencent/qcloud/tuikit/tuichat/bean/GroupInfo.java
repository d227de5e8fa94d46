// Stand-in for the chat UI kit's GroupInfo (com.tencent.qcloud.tuikit.tuichat.bean): a group chat with its group's
// details.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * Holds a group chat's details as plain fields with no checks, on top of the chat fields it
 * inherits from ChatInfo.
 */
public class GroupInfo extends ChatInfo {
    private String faceUrl;
    private String groupName;
    private String groupType;
    private int joinType;
    private int memberCount;
    private List memberDetails;
    private boolean messageReceiveOption;
    private String notice;
    private String owner;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List memberDetails) {
        this.memberDetails = memberDetails;
    }

    public boolean getMessageReceiveOption() {
        return messageReceiveOption;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
