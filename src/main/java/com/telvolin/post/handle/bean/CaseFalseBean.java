/*
 * Holds one default case entry as six plain strings with no parsing or defaults.
 */
package com.telvolin.post.handle.bean;

/**
 * 默认病例 (本地 JSON)
 */
public class CaseFalseBean {

    private String userID;
    private String nickName;
    private String sickName;
    private String faceUrl;
    /**
     * select is a string, not a boolean, so any flag meaning comes from the text the caller
     * compares it with.
     */
    private String select;
    /**
     * time is kept as text in whatever format it was set in; nothing here parses or orders it.
     */
    private String time;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSickName() {
        return sickName;
    }

    public void setSickName(String sickName) {
        this.sickName = sickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
