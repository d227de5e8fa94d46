/*
 * Describes one message passed between two parties: sender and receiver ids, display names and
 * header image addresses, the send time, the message text and a status code. The only mapping rule
 * in the class is the Gson @SerializedName on toHeaderUrl.
 */
package com.telvolin.post.entity.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateFBean {

    private String fromImId;
    private String toImId;
    private String toDisPlayName;
    private String fromDisPlayName;
    private String sendTime;
    /**
     * A primitive int, so a status missing from the data stays 0 instead of null.
     */
    private int status;
    private String sendMessage;
    private String fromheaderUrl;
    /**
     * Gson reads and writes this field under the key "ToHeaderUrl" with a capital T. fromheaderUrl
     * has no annotation and uses its own field name under default naming. Renaming toHeaderUrl
     * therefore leaves its key unchanged, while renaming fromheaderUrl changes its key.
     */
    @SerializedName("ToHeaderUrl")
    private String toHeaderUrl;

    public String getFromImId() {
        return fromImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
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

    public String getFromDisPlayName() {
        return fromDisPlayName;
    }

    public void setFromDisPlayName(String fromDisPlayName) {
        this.fromDisPlayName = fromDisPlayName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    public String getFromheaderUrl() {
        return fromheaderUrl;
    }

    public void setFromheaderUrl(String fromheaderUrl) {
        this.fromheaderUrl = fromheaderUrl;
    }

    public String getToHeaderUrl() {
        return toHeaderUrl;
    }

    public void setToHeaderUrl(String toHeaderUrl) {
        this.toHeaderUrl = toHeaderUrl;
    }
}
