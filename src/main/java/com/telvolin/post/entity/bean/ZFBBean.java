/*
 * Data holder for the reply that carries a 支付宝 collection code: code and msg describe the reply,
 * and data wraps the code itself.
 */
package com.telvolin.post.entity.bean;

/**
 * 支付宝收款码
 */
public class ZFBBean {

    private int code;
    private String msg;
    /**
     * Null until set, so a caller reading getData().getReceiptCode() has to check data first.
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
         * Kept as the text the reply delivered; this class neither parses nor checks it.
         */
        private String receiptCode;

        public String getReceiptCode() {
            return receiptCode;
        }

        public void setReceiptCode(String receiptCode) {
            this.receiptCode = receiptCode;
        }
    }
}
