/*
 * Holds a server reply listing system messages: an envelope with status, success flag, messages,
 * token and openid, and a list of ResponseDTO entries, one per message. Each entry pairs the
 * server fields named in the sample JSON with three extra fields, fodate, isQX and isBT, which the
 * sample does not contain. Those three start from fixed initial values and keep them unless a
 * setter changes them or the data carries matching keys. Here msgDev, token and openid are typed
 * String, matching the sample.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class SystemMessageBean {

    /**
     * status : 0
     * success : true
     * msg : string
     * msgDev : string
     * response : [{"relation_SysMessageID":"string","relation_SysTitle":"string","relation_SysContent":"string","relation_SysType":0,"relation_SysParameters":"string","relation_SysCreatDate":"string","relation_SysIsRead":0,"relation_SysDocOrPat":0}]
     * token : string
     * openid : string
     */

    private Integer status;
    private Boolean success;
    private String msg;
    private String msgDev;
    private String token;
    private String openid;
    /**
     * An absent response key leaves this list null, so check it before iterating.
     */
    private List<ResponseDTO> response;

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

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * One system message, with its type, read state and doc-or-pat value held as numeric codes
     * stored as given. The parameters and creation date are kept as raw strings, so any parsing of
     * them is left outside this class.
     */
    public static class ResponseDTO {
        /**
         * relation_SysMessageID : string
         * relation_SysTitle : string
         * relation_SysContent : string
         * relation_SysType : 0
         * relation_SysParameters : string
         * relation_SysCreatDate : string
         * relation_SysIsRead : 0
         * relation_SysDocOrPat : 0
         */

        private String relation_SysMessageID;
        private String relation_SysTitle;
        private String relation_SysContent;
        /**
         * relation_SysType and relation_SysDocOrPat have no initializer, so they are null when not
         * supplied, and unboxing either into an int then throws NullPointerException.
         */
        private Integer relation_SysType;
        private String relation_SysParameters;
        private String relation_SysCreatDate;
        /**
         * Starts at 0, so a message built in code without setRelation_SysIsRead reads as 0 rather
         * than null. getRelation_SysIsRead() == 0 cannot throw unless a null is set explicitly.
         */
        private Integer relation_SysIsRead = 0;
        private Integer relation_SysDocOrPat;
        /**
         * fodate, isQX and isBT are absent from the sample JSON, and their initial values "", 1
         * and 2 hold until a setter changes them.
         */
        private String fodate = "";
        private Integer isQX = 1;
        private Integer isBT = 2;

        public String getRelation_SysMessageID() {
            return relation_SysMessageID;
        }

        public void setRelation_SysMessageID(String relation_SysMessageID) {
            this.relation_SysMessageID = relation_SysMessageID;
        }

        public String getRelation_SysTitle() {
            return relation_SysTitle;
        }

        public void setRelation_SysTitle(String relation_SysTitle) {
            this.relation_SysTitle = relation_SysTitle;
        }

        public String getRelation_SysContent() {
            return relation_SysContent;
        }

        public void setRelation_SysContent(String relation_SysContent) {
            this.relation_SysContent = relation_SysContent;
        }

        public Integer getRelation_SysType() {
            return relation_SysType;
        }

        public void setRelation_SysType(Integer relation_SysType) {
            this.relation_SysType = relation_SysType;
        }

        public String getRelation_SysParameters() {
            return relation_SysParameters;
        }

        public void setRelation_SysParameters(String relation_SysParameters) {
            this.relation_SysParameters = relation_SysParameters;
        }

        public String getRelation_SysCreatDate() {
            return relation_SysCreatDate;
        }

        public void setRelation_SysCreatDate(String relation_SysCreatDate) {
            this.relation_SysCreatDate = relation_SysCreatDate;
        }

        public Integer getRelation_SysIsRead() {
            return relation_SysIsRead;
        }

        public void setRelation_SysIsRead(Integer relation_SysIsRead) {
            this.relation_SysIsRead = relation_SysIsRead;
        }

        public Integer getRelation_SysDocOrPat() {
            return relation_SysDocOrPat;
        }

        public void setRelation_SysDocOrPat(Integer relation_SysDocOrPat) {
            this.relation_SysDocOrPat = relation_SysDocOrPat;
        }

        public Integer getIsQX() {
            return isQX;
        }

        public void setIsQX(Integer isQX) {
            this.isQX = isQX;
        }

        public String getFodate() {
            return fodate;
        }

        public void setFodate(String fodate) {
            this.fodate = fodate;
        }

        public Integer getIsBT() {
            return isBT;
        }

        public void setIsBT(Integer isBT) {
            this.isBT = isBT;
        }
    }
}
