/*
 * Models a colour Doppler report under a response key. It holds patient and exam details, the
 * description and prompt texts, the doctors, image strings and a list of sections. All scalars are
 * Strings, so missing keys leave nulls, and nothing here parses dates or ages.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 彩超报告详情
 */
public class ColorDopplerDetailBean {

    /**
     * Null when the JSON lacks response, so check it before reading any field.
     */
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String id;
        private String name;
        private String sex;
        private String age;
        private String position;
        /**
         * This and the other text fields are stored as sent, with no validation.
         */
        private String instrumentModel;
        /**
         * Text as sent; nothing here parses it.
         */
        private String inspectionDate;
        /**
         * description and prompt are two separate free-text fields; neither is derived from
         * descriptionReportContents.
         */
        private String description;
        private String prompt;
        private String doctor;
        private String reviewDoctor;
        /**
         * Each element is one string as sent; nothing here checks whether it is a URL or an
         * encoded image.
         */
        private List<String> images;
        /**
         * Null when the key is absent; otherwise one entry per array element, in order.
         */
        private List<DescriptionReportContentsDTO> descriptionReportContents;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getInstrumentModel() {
            return instrumentModel;
        }

        public void setInstrumentModel(String instrumentModel) {
            this.instrumentModel = instrumentModel;
        }

        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getReviewDoctor() {
            return reviewDoctor;
        }

        public void setReviewDoctor(String reviewDoctor) {
            this.reviewDoctor = reviewDoctor;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * The element class has no fields, so Gson skips every key inside each element. An array
         * of three objects yields three empty instances, and only the list size carries
         * information.
         */
        public List<DescriptionReportContentsDTO> getDescriptionReportContents() {
            return descriptionReportContents;
        }

        public void setDescriptionReportContents(List<DescriptionReportContentsDTO> descriptionReportContents) {
            this.descriptionReportContents = descriptionReportContents;
        }

        /**
         * 各段只被计数
         */
        public static class DescriptionReportContentsDTO {
        }
    }
}
