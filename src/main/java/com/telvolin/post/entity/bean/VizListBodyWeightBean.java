/*
 * Holds one response for a weight chart: an int standard value and a list of points, each an int
 * day with a String value. The standard value is an int while points are text, so comparing a
 * point to it needs parsing, and the standard value can't hold a fraction.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 体重月视图
 */
public class VizListBodyWeightBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * Defaults to 0 when absent, which reads the same as a real standard of 0.
         */
        private int standardWeightValue;
        private List<WeightListDTO> weightList;

        public int getStandardWeightValue() {
            return standardWeightValue;
        }

        public void setStandardWeightValue(int standardWeightValue) {
            this.standardWeightValue = standardWeightValue;
        }

        public List<WeightListDTO> getWeightList() {
            return weightList;
        }

        public void setWeightList(List<WeightListDTO> weightList) {
            this.weightList = weightList;
        }

        public static class WeightListDTO {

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
