/*
 * Holds a list under data next to code and msg, where each entry carries exactly one string,
 * messageJson, that is not parsed here.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 聊天记录
 */
public class HistoryBean {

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
         * messageJson stays raw text, so a caller that needs its fields must parse it separately,
         * and a null entry passes through untouched.
         */
        private String messageJson;

        public String getMessageJson() {
            return messageJson;
        }

        public void setMessageJson(String messageJson) {
            this.messageJson = messageJson;
        }
    }
}
