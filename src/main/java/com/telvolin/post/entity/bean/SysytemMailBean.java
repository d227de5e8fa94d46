/*
 * Holds an envelope of code, msg and a list of DataDTO entries, each describing one message
 * between two parties. Each party is kept as three strings, an IM id, a display name and a header
 * url, with a from side and a to side, plus the message text and its send time. All values are
 * text and pass through unchanged; the list is null until set and is returned as the same
 * reference.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 好友申请列表
 */
public class SysytemMailBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The from and to fields come in parallel triples, so code that swaps the parties has to
         * exchange all three pairs together.
         */
        private String fromImId;
        private String fromDisPlayName;
        /**
         * The accessors spell this one fromheaderUrl, unlike toHeaderUrl, so a name-based mapping
         * must use each spelling as it stands.
         */
        private String fromheaderUrl;
        private String toImId;
        private String toDisPlayName;
        private String toHeaderUrl;
        private String sendMessage;
        private String sendTime;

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

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
