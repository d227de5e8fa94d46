/*
 * Request body holding a list of voice items. Each item pairs a message id with the URL of its
 * audio, so one request can carry several voices.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * 语音转文字的请求体
 */
public class VoiceToTextParameter {

    /**
     * Null until set.
     */
    private List<VoiceListDTO> voiceList;

    public List<VoiceListDTO> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(List<VoiceListDTO> voiceList) {
        this.voiceList = voiceList;
    }

    public static class VoiceListDTO {

        private String msgId;
        private String url;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
