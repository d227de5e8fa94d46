/*
 * Holds a reply listing sign readings with their warning bounds: a status, a message and a list of
 * ResponseDTO entries. Each entry ties one uploaded value to its entry, detail, warning, case and
 * upload identifiers. All per-entry values, including the numeric-looking bounds and the reading
 * itself, are kept as strings, so any numeric comparison needs parsing first.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class TopXyTzBean {
    /**
     * status : 0
     * msg : success
     * response : []
     */

    private Double status;
    private String msg;
    private List<ResponseDTO> response;

    /**
     * status is a Double, not an Integer, so a value of 0 is held as 0.0. getStatus() == 0 still
     * holds after unboxing, but getStatus().equals(0) is false because Double.equals rejects an
     * Integer argument.
     */
    public Double getStatus() {
        return status;
    }

    public void setStatus(Double status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    /**
     * One reading. The bounds are strings, so with the sample values "3.5" and "5.0"
     * Double.parseDouble gives 3.5 and 5.0 for any numeric comparison, and parsing a null field
     * throws NullPointerException.
     */
    public static class ResponseDTO {
        /**
         * warningDownValue : 3.5
         * warningUpValue : 5.0
         * currentStage : 正常值
         */

        private String warningDownValue;
        private String warningUpValue;
        private String currentStage;
        private String entryID;
        private String entryDetailID;
        private String symptomRemindWarningID;
        private String patientUserCaseID;
        private String dailyUploadID;
        private String dailyUploadCreateDate;
        private String entryValues;//体征值
        /**
         * entryValuseWords sits beside entryValues as a separate string, and the class keeps no
         * link between the two, so setting one never updates the other.
         */
        private String entryValuseWords;

        public String getPatientUserCaseID() {
            return patientUserCaseID;
        }

        public void setPatientUserCaseID(String patientUserCaseID) {
            this.patientUserCaseID = patientUserCaseID;
        }

        public String getDailyUploadID() {
            return dailyUploadID;
        }

        public void setDailyUploadID(String dailyUploadID) {
            this.dailyUploadID = dailyUploadID;
        }

        public String getDailyUploadCreateDate() {
            return dailyUploadCreateDate;
        }

        public void setDailyUploadCreateDate(String dailyUploadCreateDate) {
            this.dailyUploadCreateDate = dailyUploadCreateDate;
        }

        public String getCurrentStage() {
            return currentStage;
        }

        public void setCurrentStage(String currentStage) {
            this.currentStage = currentStage;
        }

        public String getEntryID() {
            return entryID;
        }

        public void setEntryID(String entryID) {
            this.entryID = entryID;
        }

        public String getEntryDetailID() {
            return entryDetailID;
        }

        public void setEntryDetailID(String entryDetailID) {
            this.entryDetailID = entryDetailID;
        }

        public String getSymptomRemindWarningID() {
            return symptomRemindWarningID;
        }

        public void setSymptomRemindWarningID(String symptomRemindWarningID) {
            this.symptomRemindWarningID = symptomRemindWarningID;
        }

        public String getWarningUpValue() {
            return warningUpValue;
        }

        public void setWarningUpValue(String warningUpValue) {
            this.warningUpValue = warningUpValue;
        }

        public String getWarningDownValue() {
            return warningDownValue;
        }

        public void setWarningDownValue(String warningDownValue) {
            this.warningDownValue = warningDownValue;
        }

        public String getEntryValues() {
            return entryValues;
        }

        public void setEntryValues(String entryValues) {
            this.entryValues = entryValues;
        }

        public String getEntryValuseWords() {
            return entryValuseWords;
        }

        public void setEntryValuseWords(String entryValuseWords) {
            this.entryValuseWords = entryValuseWords;
        }
    }
}
