/*
 * Holds a code, a message and an untyped data value, field for field like Text3Bean; an unset code
 * reads 0 and unset data reads null.
 */
package com.telvolin.post.entity.bean;

/**
 * Plain answer whose data the callers do not read.
 */
public class Text4Bean {

    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
