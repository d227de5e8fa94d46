/*
 * Carries the reply to an appointment order: code and msg plus a DataDTO with the order code and
 * pay type.
 */
package com.telvolin.post.entity.bean;

/**
 * 预约下单的回答
 */
public class AppintmentBean {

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
         * Stays null if the reply has no data or no such key.
         */
        private String orderCode;
        /**
         * 0 支付宝 1 微信
         */
        private int payType;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
