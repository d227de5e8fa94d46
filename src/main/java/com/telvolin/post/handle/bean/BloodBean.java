/*
 * Response shape for monitored readings: a status wrapper around a list of ResponseDTO entries.
 * Each entry holds a series of dated values and a list of warning bounds. Every numeric reading is
 * kept as a string, so charts or checks built on it must parse each value themselves. Boxed
 * wrapper fields and lists read null when absent, rather than 0, false or empty.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

/**
 * 状态监控数据 (血压, 体重)
 */
public class BloodBean {

    private Integer status;
    /**
     * This is a Boolean, not a boolean, so an absent success reads null, and unboxing it directly
     * in an if would throw NullPointerException.
     */
    private Boolean success;
    private String msg;
    /**
     * Null until set, so looping over getResponse without a null check throws.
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

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String upValue;
        /**
         * 高压 / 低压
         */
        private String entryDetailName;
        private String timeInterval;
        /**
         * Each DetailDTO pairs one dailyUploadDate string with one value string. The list keeps
         * the order the setter was given, and nothing sorts it by date.
         */
        private List<DetailDTO> detail;
        /**
         * Because this is a list, one entry can carry several bound pairs. It is null if absent.
         */
        private List<WarningdetailDTO> warningdetail;

        public String getUpValue() {
            return upValue;
        }

        public void setUpValue(String upValue) {
            this.upValue = upValue;
        }

        public String getEntryDetailName() {
            return entryDetailName;
        }

        public void setEntryDetailName(String entryDetailName) {
            this.entryDetailName = entryDetailName;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public List<DetailDTO> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailDTO> detail) {
            this.detail = detail;
        }

        public List<WarningdetailDTO> getWarningdetail() {
            return warningdetail;
        }

        public void setWarningdetail(List<WarningdetailDTO> warningdetail) {
            this.warningdetail = warningdetail;
        }

        public static class DetailDTO {

            private String dailyUploadDate;
            private String value;

            public String getDailyUploadDate() {
                return dailyUploadDate;
            }

            public void setDailyUploadDate(String dailyUploadDate) {
                this.dailyUploadDate = dailyUploadDate;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class WarningdetailDTO {

            /**
             * Both bounds stay text. Nothing checks that they parse as numbers or that downValue
             * lies below upValue.
             */
            private String downValue;
            private String upValue;

            public String getDownValue() {
                return downValue;
            }

            public void setDownValue(String downValue) {
                this.downValue = downValue;
            }

            public String getUpValue() {
                return upValue;
            }

            public void setUpValue(String upValue) {
                this.upValue = upValue;
            }
        }
    }
}
