/*
 * Models a nested answer as three levels of static classes: the outer bean keeps one ResponseDTO,
 * which keeps a stage string and a list of DataDTO entries, and each entry keeps a name and a list
 * of DetailListDTO rows. A reader walks getResponse(), then getData(), then each entry's
 * getDetailList(). Any link that was never set is null, so each step needs a null check before the
 * next call. Lists are stored and returned as the same reference, so changing a returned list
 * changes the bean.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 监测数值
 */
public class NumericalValueBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String currentStage;
        private List<DataDTO> data;

        public String getCurrentStage() {
            return currentStage;
        }

        public void setCurrentStage(String currentStage) {
            this.currentStage = currentStage;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Static nested, so it can be built without an outer instance; it groups detail rows under
         * one entryName.
         */
        public static class DataDTO {

            private String entryName;
            private List<DetailListDTO> detailList;

            public String getEntryName() {
                return entryName;
            }

            public void setEntryName(String entryName) {
                this.entryName = entryName;
            }

            public List<DetailListDTO> getDetailList() {
                return detailList;
            }

            public void setDetailList(List<DetailListDTO> detailList) {
                this.detailList = detailList;
            }

            public static class DetailListDTO {

                private String entryDetailName;
                /**
                 * Every reading, including values and both warning limits, is kept as a String, so
                 * any numeric comparison needs the caller to parse it first, and parsing fails on
                 * text that is not a number.
                 */
                private String values;
                private String unit;
                /**
                 * The accessors keep the spelling entryValuseWords, so a name-based mapping must
                 * match that exact spelling.
                 */
                private String entryValuseWords;
                private String warningUpValue;
                private String warningDownValue;
                /**
                 * Kept as raw text; the setter enforces no format.
                 */
                private String dailyUploadCreateDate;

                public String getEntryDetailName() {
                    return entryDetailName;
                }

                public void setEntryDetailName(String entryDetailName) {
                    this.entryDetailName = entryDetailName;
                }

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getEntryValuseWords() {
                    return entryValuseWords;
                }

                public void setEntryValuseWords(String entryValuseWords) {
                    this.entryValuseWords = entryValuseWords;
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

                public String getDailyUploadCreateDate() {
                    return dailyUploadCreateDate;
                }

                public void setDailyUploadCreateDate(String dailyUploadCreateDate) {
                    this.dailyUploadCreateDate = dailyUploadCreateDate;
                }
            }
        }
    }
}
