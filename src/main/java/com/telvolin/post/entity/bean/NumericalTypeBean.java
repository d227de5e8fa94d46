/*
 * Holds a four-part answer in mutable fields, each read and written through one getter/setter pair
 * with no checks or conversion.
 */
package com.telvolin.post.entity.bean;

/**
 * 体征数值类型; no caller reads it.
 */
public class NumericalTypeBean {

    private Integer status;
    /**
     * Boxed, so an unset value is null, and unboxing it, as in an if test on getSuccess(), throws
     * NullPointerException.
     */
    private Boolean success;
    private String msg;
    private Object response;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
