/*
 * Holds a warning reply: an envelope of status, messages, openid and token around a list of
 * response entries. Each entry carries summary text plus two lists, one of dated readings and one
 * of warning bounds, and every element of those lists has its own sort string. No field is
 * renamed, so a JSON binder using default naming must find keys spelled exactly as the fields,
 * such as "warningdetail" with a lower-case d. The classes only store values; ordering, parsing
 * and checks fall to callers.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

/**
 * 体重异常预警
 */
public class WeightBean {

        /**
         * Unlike NumberWarningBase, msgDev and token are String here; with Gson a JSON number or
         * boolean is read as its text, but an object or array in either key fails the whole parse.
         */
        private String msgDev;
        private String msg;
        private Boolean success;
        private String token;
        private String openid;
        private Integer status;
        /**
         * A list, so the reply must carry an array under "response"; an empty array gives an empty
         * list while a missing key leaves null, and callers need both checks before looping.
         */
        private List<ResponseDTO> response;

        public String getMsgDev() {
            return msgDev;
        }

        public void setMsgDev(String msgDev) {
            this.msgDev = msgDev;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public static class ResponseDTO {

            private String warningSignNum;
            /**
             * upValue appears both here and on each WarningdetailDTO; the two are separate fields
             * and nothing keeps them in step.
             */
            private String upValue;
            private String entryDetailName;
            private String timeInterval;
            private List<DetailDTO> detail;
            private List<WarningdetailDTO> warningdetail;

            public String getUpValue() {
                return upValue;
            }

            public void setUpValue(String upValue) {
                this.upValue = upValue;
            }

            public List<WarningdetailDTO> getWarningdetail() {
                return warningdetail;
            }

            public void setWarningdetail(List<WarningdetailDTO> warningdetail) {
                this.warningdetail = warningdetail;
            }

            public List<DetailDTO> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailDTO> detail) {
                this.detail = detail;
            }

            public String getWarningSignNum() {
                return warningSignNum;
            }

            public void setWarningSignNum(String warningSignNum) {
                this.warningSignNum = warningSignNum;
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

            /**
             * One reading per element, with its upload date and value kept as text.
             */
            public static class DetailDTO {

                private String warningSign;
                private String dailyUploadDate;
                private String value;
                /**
                 * sort is a String, so if callers order by it without parsing, string comparison
                 * puts "10" before "9".
                 */
                private String sort;

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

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

                public String getWarningSign() {
                    return warningSign;
                }

                public void setWarningSign(String warningSign) {
                    this.warningSign = warningSign;
                }
            }

            /**
             * Each element pairs a downValue and an upValue with a warningDate, all as strings, so
             * checking a value such as "72.5" against them needs Double.parseDouble on all three
             * first.
             */
            public static class WarningdetailDTO {

                private String downValue;
                private String warningDate;
                private String upValue;
                /**
                 * The same string ordering rule as DetailDTO.sort applies, and the two lists are
                 * not linked by index in this class.
                 */
                private String sort;

                public String getDownValue() {
                    return downValue;
                }

                public void setDownValue(String downValue) {
                    this.downValue = downValue;
                }

                public String getWarningDate() {
                    return warningDate;
                }

                public void setWarningDate(String warningDate) {
                    this.warningDate = warningDate;
                }

                public String getUpValue() {
                    return upValue;
                }

                public void setUpValue(String upValue) {
                    this.upValue = upValue;
                }

                /**
                 * Returns null when the element had no "sort" key.
                 */
                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }
            }
        }
    }
