/*
 * Data holder for the reply that carries a 转诊 number: code and msg describe the reply, and data
 * holds the number together with a server time.
 */
package com.telvolin.post.entity.bean;

/**
 * 转诊单号
 */
public class ZZXDcode {

    private int code;
    private String msg;
    /**
     * Null until set, so getData().getCtcbNo() needs a null check on data first.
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
         * a:b:c
         */
        private String ctcbNo;
        /**
         * The server's time as plain text, stored unparsed; any conversion to a date is left to
         * the reader.
         */
        private String serverTime;

        public String getCtcbNo() {
            return ctcbNo;
        }

        public void setCtcbNo(String ctcbNo) {
            this.ctcbNo = ctcbNo;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }
    }
}
