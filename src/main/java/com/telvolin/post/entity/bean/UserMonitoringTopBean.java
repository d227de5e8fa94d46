/*
 * Holds the reply for a single monitoring summary: an envelope with status, success flag and
 * messages, and one ResponseDTO. The ResponseDTO ties a briefing text, its creation time, warning
 * and symptom indexes, a warning sign and a value to the entry, upload, case and patient
 * identifiers. Every field of ResponseDTO is a String, so indexes and values that look numeric
 * arrive unparsed. msgDev, token and openid are Object because the sample shows them as empty JSON
 * objects.
 */
package com.telvolin.post.entity.bean;

public class UserMonitoringTopBean {

    /**
     * status : 0
     * success : true
     * msg : string
     * msgDev : {}
     * response : {"dailyUploadBriefingCreatTime":"string","entryDetailID":"string","entryName":"string","entryID":"string","dailyUploadID":"string","warningIndex":"string","symptomIndex":"string","briefing":"string","warningSign":"string","patientUserCaseID":"string","patientUserID":"string","value":"string"}
     * token : {}
     * openid : {}
     */

    private Integer status;
    /**
     * Boolean, so a missing success key gives null. if (getSuccess()) would then throw
     * NullPointerException on unboxing, whereas Boolean.TRUE.equals(getSuccess()) returns false.
     */
    private Boolean success;
    private String msg;
    private Object msgDev;
    /**
     * A single object rather than a list, unlike the list-shaped replies in SystemMessageBean and
     * TopXyTzBean; null when absent.
     */
    private ResponseDTO response;
    private Object token;
    private Object openid;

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

    public Object getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(Object msgDev) {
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

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    /**
     * Flat record of one summary. Its identifier fields point to the entry, entry detail, daily
     * upload, case and patient, while briefing, warningIndex, symptomIndex, warningSign and value
     * carry the content, all kept as raw strings.
     */
    public static class ResponseDTO {
        /**
         * dailyUploadBriefingCreatTime : string
         * entryDetailID : string
         * entryName : string
         * entryID : string
         * dailyUploadID : string
         * warningIndex : string
         * symptomIndex : string
         * briefing : string
         * warningSign : string
         * patientUserCaseID : string
         * patientUserID : string
         * value : string
         */

        private String dailyUploadBriefingCreatTime;
        private String entryDetailID;
        private String entryName;
        private String entryID;
        private String dailyUploadID;
        /**
         * warningIndex and symptomIndex are strings. Integer.parseInt throws NumberFormatException
         * both on text that is not a whole number and on null, so check them before parsing.
         */
        private String warningIndex;
        private String symptomIndex;
        private String briefing;
        private String warningSign;
        private String patientUserCaseID;
        private String patientUserID;
        /**
         * No setter in this class validates or trims its argument, so any string the data or a
         * caller supplies, null included, comes back unchanged from the getter.
         */
        private String value;

        public String getPatientUserID() {
            return patientUserID;
        }

        public void setPatientUserID(String patientUserID) {
            this.patientUserID = patientUserID;
        }

        public String getPatientUserCaseID() {
            return patientUserCaseID;
        }

        public void setPatientUserCaseID(String patientUserCaseID) {
            this.patientUserCaseID = patientUserCaseID;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSymptomIndex() {
            return symptomIndex;
        }

        public void setSymptomIndex(String symptomIndex) {
            this.symptomIndex = symptomIndex;
        }

        public String getWarningIndex() {
            return warningIndex;
        }

        public void setWarningIndex(String warningIndex) {
            this.warningIndex = warningIndex;
        }

        public String getBriefing() {
            return briefing;
        }

        public void setBriefing(String briefing) {
            this.briefing = briefing;
        }

        public String getDailyUploadBriefingCreatTime() {
            return dailyUploadBriefingCreatTime;
        }

        public void setDailyUploadBriefingCreatTime(String dailyUploadBriefingCreatTime) {
            this.dailyUploadBriefingCreatTime = dailyUploadBriefingCreatTime;
        }

        public String getWarningSign() {
            return warningSign;
        }

        public void setWarningSign(String warningSign) {
            this.warningSign = warningSign;
        }

        public String getDailyUploadID() {
            return dailyUploadID;
        }

        public void setDailyUploadID(String dailyUploadID) {
            this.dailyUploadID = dailyUploadID;
        }

        public String getEntryID() {
            return entryID;
        }

        public void setEntryID(String entryID) {
            this.entryID = entryID;
        }

        public String getEntryName() {
            return entryName;
        }

        public void setEntryName(String entryName) {
            this.entryName = entryName;
        }

        public String getEntryDetailID() {
            return entryDetailID;
        }

        public void setEntryDetailID(String entryDetailID) {
            this.entryDetailID = entryDetailID;
        }
    }
}
