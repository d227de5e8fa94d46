/*
 * Holds an envelope of code, msg and a list of results, each pairing a msgId with its text.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 语音转文字的结果
 */
public class VoiceToTextValueBean {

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

        private String msgId;
        /**
         * This msg belongs to one result and is separate from the outer msg field:
         * getData().get(i).getMsg() reads this one, while getMsg() on the bean reads the outer
         * one.
         */
        private String msg;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
