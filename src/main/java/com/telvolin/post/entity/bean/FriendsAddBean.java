/*
 * A flat holder that pairs a sender (fromImId, fromDisPlayName, fromheaderUrl) with a receiver
 * (toImId, toDisPlayName, toHeaderUrl), plus sendMessage and status, all as strings. It has no
 * nested types and no checks, so the caller sets every field it needs before passing the object
 * on.
 */
package com.telvolin.post.entity.bean;

/**
 * 添加好友的请求体
 */
public class FriendsAddBean {

    private String fromImId;
    private String fromDisPlayName;
    /**
     * The sender field is fromheaderUrl with a lowercase h, while the receiver field is
     * toHeaderUrl; a name-based mapping uses exactly these spellings as keys.
     */
    private String fromheaderUrl;
    private String toImId;
    private String toDisPlayName;
    private String toHeaderUrl;
    private String sendMessage;
    /**
     * status is free text, and no allowed values are defined or checked here.
     */
    private String status;

    public String getFromImId() {
        return fromImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
    }

    public String getFromDisPlayName() {
        return fromDisPlayName;
    }

    public void setFromDisPlayName(String fromDisPlayName) {
        this.fromDisPlayName = fromDisPlayName;
    }

    public String getFromheaderUrl() {
        return fromheaderUrl;
    }

    public void setFromheaderUrl(String fromheaderUrl) {
        this.fromheaderUrl = fromheaderUrl;
    }

    public String getToImId() {
        return toImId;
    }

    public void setToImId(String toImId) {
        this.toImId = toImId;
    }

    public String getToDisPlayName() {
        return toDisPlayName;
    }

    public void setToDisPlayName(String toDisPlayName) {
        this.toDisPlayName = toDisPlayName;
    }

    public String getToHeaderUrl() {
        return toHeaderUrl;
    }

    public void setToHeaderUrl(String toHeaderUrl) {
        this.toHeaderUrl = toHeaderUrl;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
