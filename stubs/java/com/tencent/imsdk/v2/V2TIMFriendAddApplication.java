// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMFriendAddApplication, a request to add userID as a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private int addType = V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_BOTH;
    private String addWording;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** V2TIM_FRIEND_TYPE_SINGLE (into my list only) or V2TIM_FRIEND_TYPE_BOTH. */
    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddWording() {
        return addWording;
    }
}
