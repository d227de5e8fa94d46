/*
 * Holds the same status, success, msg, msgDev, token and openid envelope field names as
 * ValidateMessageLoginBean, but its ResponseDTO carries a patient user ID and a list of
 * CaseWarningListDTO entries. Gson @SerializedName annotations map capitalized JSON keys such as
 * CaseWarningList and CaseModelName onto camelCase fields, while unannotated fields are matched by
 * their exact Java names. Apart from the starting value of isWarning, no method or field holds
 * logic.
 */
package com.telvolin.post.entity.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaringCaseBean {
    private Integer status;
    private Boolean success;
    private String msg;
    private ResponseDTO response;
    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives (a string, number, boolean,
     * map or list); callers must check the runtime type before casting.
     */
    private Object msgDev;
    private String token;
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Object getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(Object msgDev) {
        this.msgDev = msgDev;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class ResponseDTO {
        private String patientUser_ID;
        /**
         * Gson reads and writes this list under the key CaseWarningList; renaming the Java field
         * is harmless, but changing the annotation text breaks the mapping.
         */
        @SerializedName("CaseWarningList")
        private List<CaseWarningListDTO> caseWarningList;

        public String getPatientUser_ID() {
            return patientUser_ID;
        }

        public void setPatientUser_ID(String patientUser_ID) {
            this.patientUser_ID = patientUser_ID;
        }

        public List<CaseWarningListDTO> getCaseWarningList() {
            return caseWarningList;
        }

        public void setCaseWarningList(List<CaseWarningListDTO> caseWarningList) {
            this.caseWarningList = caseWarningList;
        }

        public static class CaseWarningListDTO {
            @SerializedName("CaseDuringTime")
            private String caseDuringTime;
            @SerializedName("CaseModelDoctorHeaderIcon")
            private String caseModelDoctorHeaderIcon;
            @SerializedName("CaseModelDoctorName")
            private String caseModelDoctorName;
            @SerializedName("CaseModelID")
            private String caseModelID;
            @SerializedName("CaseModelName")
            private String caseModelName;
            /**
             * Unannotated unlike its neighbours, so its JSON key is the camelCase
             * patientUserCaseID rather than a capitalized name.
             */
            private String patientUserCaseID;
            @SerializedName("WarningNotice")
            private String warningNotice;
            /**
             * Public and starting at false, while every other field starts null; code can change
             * it directly or through setIsWarning, and with no annotation Gson only overwrites it
             * when a key named isWarning is present.
             */
            public Boolean isWarning = false;

            public String getPatientUserCaseID() {
                return patientUserCaseID;
            }

            public void setPatientUserCaseID(String patientUserCaseID) {
                this.patientUserCaseID = patientUserCaseID;
            }

            public String getCaseModelID() {
                return caseModelID;
            }

            public void setCaseModelID(String caseModelID) {
                this.caseModelID = caseModelID;
            }

            public String getCaseModelDoctorName() {
                return caseModelDoctorName;
            }

            public void setCaseModelDoctorName(String caseModelDoctorName) {
                this.caseModelDoctorName = caseModelDoctorName;
            }

            public String getCaseModelDoctorHeaderIcon() {
                return caseModelDoctorHeaderIcon;
            }

            public void setCaseModelDoctorHeaderIcon(String caseModelDoctorHeaderIcon) {
                this.caseModelDoctorHeaderIcon = caseModelDoctorHeaderIcon;
            }

            public String getCaseModelName() {
                return caseModelName;
            }

            public void setCaseModelName(String caseModelName) {
                this.caseModelName = caseModelName;
            }

            /**
             * Returns Boolean, not boolean, so a null passed to setIsWarning comes back as null
             * and unboxing it throws NullPointerException.
             */
            public Boolean getIsWarning() {
                return isWarning;
            }

            public void setIsWarning(Boolean isWarning) {
                this.isWarning = isWarning;
            }

            public String getCaseDuringTime() {
                return caseDuringTime;
            }

            public void setCaseDuringTime(String caseDuringTime) {
                this.caseDuringTime = caseDuringTime;
            }

            public String getWarningNotice() {
                return warningNotice;
            }

            public void setWarningNotice(String warningNotice) {
                this.warningNotice = warningNotice;
            }
        }
    }
}
