/*
 * Holds a code, a message and a primitive boolean data flag exposed through isData(); a flag that
 * was never set reads false, and an unset code reads 0.
 */
package com.telvolin.post.entity.bean;

/**
 * Plain answer of the new API: code 0 is success, data is a flag.
 */
public class TextBean {

    private int code;
    private String msg;
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
