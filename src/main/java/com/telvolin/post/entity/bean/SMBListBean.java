/*
 * Holds a list of entries, each with a time string, a type string and its own list of risk items
 * of three strings each. A reader iterates getResponse(), then each entry's getRiskGeneralList();
 * both lists are null until set and are handed back as the same references.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 简报列表 (本地 JSON)
 */
public class SMBListBean {

    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    /**
     * time is stored only as text; its setter does not check the pattern in the note on it, so a
     * value in any other shape is kept as is and only fails when parsed.
     */
    public static class ResponseDTO {

        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String time;
        private String dailyUploadTypes;
        private List<RiskGeneralListDTO> riskGeneralList;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDailyUploadTypes() {
            return dailyUploadTypes;
        }

        public void setDailyUploadTypes(String dailyUploadTypes) {
            this.dailyUploadTypes = dailyUploadTypes;
        }

        public List<RiskGeneralListDTO> getRiskGeneralList() {
            return riskGeneralList;
        }

        public void setRiskGeneralList(List<RiskGeneralListDTO> riskGeneralList) {
            this.riskGeneralList = riskGeneralList;
        }

        /**
         * Each item keeps name, state and result as separate strings with no link between them.
         */
        public static class RiskGeneralListDTO {

            private String riskName;
            private String riskState;
            private String riskResult;

            public String getRiskName() {
                return riskName;
            }

            public void setRiskName(String riskName) {
                this.riskName = riskName;
            }

            public String getRiskState() {
                return riskState;
            }

            public void setRiskState(String riskState) {
                this.riskState = riskState;
            }

            public String getRiskResult() {
                return riskResult;
            }

            public void setRiskResult(String riskResult) {
                this.riskResult = riskResult;
            }
        }
    }
}
