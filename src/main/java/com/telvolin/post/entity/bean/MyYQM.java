/*
 * Holds a result whose data carries two plain-string codes: invitationCode and
 * referrerInvitationCode.
 */
package com.telvolin.post.entity.bean;

/**
 * 我的邀请码
 */
public class MyYQM {

    private int code;
    private String msg;
    /**
     * Null until set, so getData().getInvitationCode() needs a null check first.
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

        private String invitationCode;
        /**
         * Kept in a separate field from invitationCode. Nothing here checks that the two codes
         * differ, and either may be null, for example when no referrer code was set.
         */
        private String referrerInvitationCode;

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getReferrerInvitationCode() {
            return referrerInvitationCode;
        }

        public void setReferrerInvitationCode(String referrerInvitationCode) {
            this.referrerInvitationCode = referrerInvitationCode;
        }
    }
}
