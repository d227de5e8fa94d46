/*
 * Holds a result whose data carries one content string, the detail body, stored and returned
 * without change.
 */
package com.telvolin.post.entity.bean;

/**
 * 文章详情
 */
public class NewspaperDetails {

    private int code;
    private String msg;
    /**
     * Null until set, so check it before reading getData().getContent().
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * html
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
