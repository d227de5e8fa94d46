/*
 * Holds a reply made of an int status code, a msg string and a list under data, where each entry
 * pairs a type string with a commonWords string. Values go in through the setters and come back
 * through the getters unchanged, with no checks or conversion in between.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 常用语
 */
public class CommonWordsBean {

    private int code;
    private String msg;
    /**
     * getData returns the same List object that setData stored, not a copy, so changing that list
     * later also changes what this bean returns.
     */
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

        private String type;
        private String commonWords;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCommonWords() {
            return commonWords;
        }

        public void setCommonWords(String commonWords) {
            this.commonWords = commonWords;
        }
    }
}
