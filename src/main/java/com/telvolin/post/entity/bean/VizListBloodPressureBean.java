/*
 * Holds one response for a chart of two series, high and low readings by day, plus four int
 * summary values. HighListDTO and LowListDTO have the same two fields yet are separate types, so a
 * helper written for one list won't accept the other. Each point keys an int day to a String
 * value, so drawing it needs the value parsed. Nothing ties the two lists together; they can
 * differ in length or in which days they hold.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 血压月视图
 */
public class VizListBloodPressureBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * All four summary ints default to 0 when absent, so a missing value reads the same as a
         * real 0.
         */
        private int highPoint;
        private int lowPoint;
        private int averateDifference;
        private int averateDifference2;
        private List<HighListDTO> highList;
        private List<LowListDTO> lowList;

        public int getHighPoint() {
            return highPoint;
        }

        public void setHighPoint(int highPoint) {
            this.highPoint = highPoint;
        }

        public int getLowPoint() {
            return lowPoint;
        }

        public void setLowPoint(int lowPoint) {
            this.lowPoint = lowPoint;
        }

        public int getAverateDifference() {
            return averateDifference;
        }

        public void setAverateDifference(int averateDifference) {
            this.averateDifference = averateDifference;
        }

        public int getAverateDifference2() {
            return averateDifference2;
        }

        public void setAverateDifference2(int averateDifference2) {
            this.averateDifference2 = averateDifference2;
        }

        public List<HighListDTO> getHighList() {
            return highList;
        }

        public void setHighList(List<HighListDTO> highList) {
            this.highList = highList;
        }

        public List<LowListDTO> getLowList() {
            return lowList;
        }

        public void setLowList(List<LowListDTO> lowList) {
            this.lowList = lowList;
        }

        public static class HighListDTO {

            private int day;
            /**
             * value is text; a non-numeric entry makes parsing fail, so the reader must guard each
             * point.
             */
            private String value;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class LowListDTO {

            /**
             * Same shape as HighListDTO: day defaults to 0 and value to null.
             */
            private int day;
            private String value;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
