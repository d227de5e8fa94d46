/*
 * Holds the reply of an app upgrade check: an envelope with status, success flag, messages, token
 * and openid, and one ResponseDTO describing the upgrade record. The record's id, version, upgrade
 * and force flags, package URL and creation time are all strings, and only appUpgrade_Type is
 * numeric. Any test of the upgrade or force flag is therefore a string comparison, not a boolean
 * check.
 */
package com.telvolin.post.entity.bean;

public class UpgradeBean {

    /**
     * status : 0
     * success : true
     * msg : string
     * msgDev : string
     * response : {"appUpgrade_ID":"string","appUpgrade_Version":"string","appUpgrade_IsUpgrade":"string","appUpgrade_IsForce":"string","appUpgrade_ApkUrl":"string","appUpgrade_CreateTime":"string","appUpgrade_Type":0}
     * token : string
     * openid : string
     */

    private Integer status;
    private Boolean success;
    private String msg;
    private String msgDev;
    /**
     * Null when the reply has no response object, so check it before reading any appUpgrade_
     * field.
     */
    private ResponseDTO response;
    /**
     * token is declared Object even though msgDev and openid are String, so reading it as text
     * needs a type check or cast.
     */
    private Object token;
    private String openid;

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

    public String getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(String msgDev) {
        this.msgDev = msgDev;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public static class ResponseDTO {
        /**
         * appUpgrade_ID : string
         * appUpgrade_Version : string
         * appUpgrade_IsUpgrade : string
         * appUpgrade_IsForce : string
         * appUpgrade_ApkUrl : string
         * appUpgrade_CreateTime : string
         * appUpgrade_Type : 0
         */

        private String appUpgrade_ID;
        /**
         * The version arrives as a string. String.compareTo orders two versions by characters, so
         * "1.10" sorts before "1.9" because '1' is less than '9' at the third character.
         */
        private String appUpgrade_Version;
        private String appUpgrade_IsUpgrade;
        /**
         * appUpgrade_IsUpgrade and appUpgrade_IsForce are strings rather than Booleans, so their
         * content is compared as text, and a null value makes a call such as
         * getAppUpgrade_IsForce().equals(x) throw NullPointerException.
         */
        private String appUpgrade_IsForce;
        private String appUpgrade_ApkUrl;
        private String appUpgrade_CreateTime;
        /**
         * The only numeric field of the record; being an Integer, it is null when absent.
         */
        private Integer appUpgrade_Type;

        public String getAppUpgrade_ID() {
            return appUpgrade_ID;
        }

        public void setAppUpgrade_ID(String appUpgrade_ID) {
            this.appUpgrade_ID = appUpgrade_ID;
        }

        public String getAppUpgrade_Version() {
            return appUpgrade_Version;
        }

        public void setAppUpgrade_Version(String appUpgrade_Version) {
            this.appUpgrade_Version = appUpgrade_Version;
        }

        public String getAppUpgrade_IsUpgrade() {
            return appUpgrade_IsUpgrade;
        }

        public void setAppUpgrade_IsUpgrade(String appUpgrade_IsUpgrade) {
            this.appUpgrade_IsUpgrade = appUpgrade_IsUpgrade;
        }

        public String getAppUpgrade_IsForce() {
            return appUpgrade_IsForce;
        }

        public void setAppUpgrade_IsForce(String appUpgrade_IsForce) {
            this.appUpgrade_IsForce = appUpgrade_IsForce;
        }

        public String getAppUpgrade_ApkUrl() {
            return appUpgrade_ApkUrl;
        }

        public void setAppUpgrade_ApkUrl(String appUpgrade_ApkUrl) {
            this.appUpgrade_ApkUrl = appUpgrade_ApkUrl;
        }

        public String getAppUpgrade_CreateTime() {
            return appUpgrade_CreateTime;
        }

        public void setAppUpgrade_CreateTime(String appUpgrade_CreateTime) {
            this.appUpgrade_CreateTime = appUpgrade_CreateTime;
        }

        public Integer getAppUpgrade_Type() {
            return appUpgrade_Type;
        }

        public void setAppUpgrade_Type(Integer appUpgrade_Type) {
            this.appUpgrade_Type = appUpgrade_Type;
        }
    }
}
