/*
 * Holds a list of recorded values under a response holder. Each entry has a day, a time and a
 * source, plus a high and low pair and a single value. All values are strings, so any numeric work
 * must parse them, and an unset field reads as null.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 数值记录列表
 */
public class NumbericalSignsListBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * Null when unset. Entries keep the order in which they were set.
         */
        private List<ContentsListDTO> contentsList;

        public List<ContentsListDTO> getContentsList() {
            return contentsList;
        }

        public void setContentsList(List<ContentsListDTO> contentsList) {
            this.contentsList = contentsList;
        }

        public static class ContentsListDTO {

            /**
             * day and time are separate strings. Joining them into one moment is left to the
             * caller.
             */
            private String day;
            private String time;
            /**
             * highValue and lowValue sit beside value, and nothing links them. An entry may fill
             * the pair, the single value, or both, so a reader must check each for null.
             */
            private String highValue;
            private String lowValue;
            /**
             * A String, so Double.parseDouble(getValue()) throws NumberFormatException on
             * non-numeric text and NullPointerException when the value is unset.
             */
            private String value;
            private String source;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getHighValue() {
                return highValue;
            }

            public void setHighValue(String highValue) {
                this.highValue = highValue;
            }

            public String getLowValue() {
                return lowValue;
            }

            public void setLowValue(String lowValue) {
                this.lowValue = lowValue;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
