/*
 * Holds a code, a message and a String data value with no trimming or checks; an unset code reads
 * as 0 and unset data as null.
 */
package com.telvolin.post.entity.bean;

/**
 * Plain answer whose data is a string (an uploaded file's url, for example).
 */
public class Text2Bean {

    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
