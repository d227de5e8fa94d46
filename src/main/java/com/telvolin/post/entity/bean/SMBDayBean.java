/*
 * Holds one response with a list of day entries, each keeping a day string and a count string; the
 * list is returned as stored, not copied.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 简报日历
 */
public class SMBDayBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private List<DayValuesDTO> dayValues;

        public List<DayValuesDTO> getDayValues() {
            return dayValues;
        }

        public void setDayValues(List<DayValuesDTO> dayValues) {
            this.dayValues = dayValues;
        }

        public static class DayValuesDTO {

            /**
             * day is a String here while the VizList beans use an int day, so the two can't be
             * matched without converting one side.
             */
            private String day;
            /**
             * 未读数
             */
            private String noReadCnt;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getNoReadCnt() {
                return noReadCnt;
            }

            public void setNoReadCnt(String noReadCnt) {
                this.noReadCnt = noReadCnt;
            }
        }
    }
}
