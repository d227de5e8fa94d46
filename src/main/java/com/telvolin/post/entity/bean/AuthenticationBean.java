/*
 * Wraps the real-name check reply: code and msg plus a DataDTO holding one string.
 */
package com.telvolin.post.entity.bean;

/**
 * 是否已实名认证
 */
public class AuthenticationBean {

    private int code;
    private String msg;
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
         * The payload is JSON inside a string, so it needs a second parse before use; it is null
         * when the key is absent.
         */
        private String authInfoJson;

        public String getAuthInfoJson() {
            return authInfoJson;
        }

        public void setAuthInfoJson(String authInfoJson) {
            this.authInfoJson = authInfoJson;
        }
    }
}
