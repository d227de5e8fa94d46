/*
 * Holds a code, a message and a boxed Integer count; the count is null when absent, and unboxing
 * it to int then throws NullPointerException.
 */
package com.telvolin.post.entity.bean;

/**
 * 未读文章数
 */
public class ReadArticleNumBean {

    private int code;
    private String msg;
    private Integer data;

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

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
