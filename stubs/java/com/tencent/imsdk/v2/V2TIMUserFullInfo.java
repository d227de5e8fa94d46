// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMUserFullInfo, a user's profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserFullInfo implements Serializable {
    // who may add this user as a friend
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    private String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private int allowType = V2TIM_FRIEND_ALLOW_ANY;
    // which fields a setSelfInfo call carries
    private boolean hasNickName, hasFaceUrl, hasSelfSignature, hasAllowType;

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
        hasNickName = true;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        hasFaceUrl = true;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
        hasSelfSignature = true;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
        hasAllowType = true;
    }

    /** Copies the fields that were set on changes into this profile. */
    void apply(V2TIMUserFullInfo changes) {
        if (changes.hasNickName) {
            nickName = changes.nickName;
        }
        if (changes.hasFaceUrl) {
            faceUrl = changes.faceUrl;
        }
        if (changes.hasSelfSignature) {
            selfSignature = changes.selfSignature;
        }
        if (changes.hasAllowType) {
            allowType = changes.allowType;
        }
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        info.selfSignature = selfSignature;
        info.allowType = allowType;
        return info;
    }
}
