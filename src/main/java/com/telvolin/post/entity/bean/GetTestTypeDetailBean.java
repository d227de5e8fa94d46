/*
 * Holds one report under response: header strings (name, age, specimenType, department, badCode,
 * detectionTime) plus testTypeDetails, a list of result rows. Each row holds a title, a value,
 * specifications, a startValue and endValue pair, and a unit, all as strings, with no parsing or
 * checks anywhere in the class.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 检验报告详情
 */
public class GetTestTypeDetailBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String name;
        /**
         * age is a String, so any arithmetic needs parsing first, and non-numeric text passes
         * through unchecked.
         */
        private String age;
        private String specimenType;
        private String department;
        private String badCode;
        /**
         * detectionTime is text with no parsing or format check, so comparing two reports by time
         * needs a parse first.
         */
        private String detectionTime;
        /**
         * testTypeDetails is null until set, and its getter returns the stored list itself.
         */
        private List<TestTypeDetailsDTO> testTypeDetails;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSpecimenType() {
            return specimenType;
        }

        public void setSpecimenType(String specimenType) {
            this.specimenType = specimenType;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getBadCode() {
            return badCode;
        }

        public void setBadCode(String badCode) {
            this.badCode = badCode;
        }

        public String getDetectionTime() {
            return detectionTime;
        }

        public void setDetectionTime(String detectionTime) {
            this.detectionTime = detectionTime;
        }

        public List<TestTypeDetailsDTO> getTestTypeDetails() {
            return testTypeDetails;
        }

        public void setTestTypeDetails(List<TestTypeDetailsDTO> testTypeDetails) {
            this.testTypeDetails = testTypeDetails;
        }

        /**
         * Static nested row type; a new row has every field set to null.
         */
        public static class TestTypeDetailsDTO {

            private String title;
            /**
             * value, startValue and endValue are all strings, so checking a value against its
             * bounds needs parsing: "5.6" with bounds "3.9" and "6.1" parses to 3.9 ≤ 5.6 ≤ 6.1.
             * Nothing here makes that comparison or marks a row that falls outside.
             */
            private String value;
            /**
             * specifications is held apart from startValue and endValue, and nothing keeps the
             * text and the two bounds in step.
             */
            private String specifications;
            private String startValue;
            private String endValue;
            /**
             * unit is kept separate from value, so display text has to join the two, and either
             * one may be null.
             */
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }

            public String getEndValue() {
                return endValue;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
