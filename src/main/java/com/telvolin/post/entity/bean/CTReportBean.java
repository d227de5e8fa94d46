/*
 * Models a CT report whose fields sit under a top-level response key. It holds patient details,
 * exam details, the opinion and the doctors, plus a list of titled text sections. Every scalar is
 * a String, including age and imagesCount, so nothing here parses or validates a value. A key
 * missing from the JSON leaves its field null.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * CT 报告 (本地 JSON)
 */
public class CTReportBean {

    /**
     * Null when the JSON has no response key, so check getResponse before reading any field.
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
        /**
         * Kept as text, so any numeric use needs parsing by the caller.
         */
        private String age;
        /**
         * A String as sent, not a count the code computes; it need not match anything else in this
         * object.
         */
        private String imagesCount;
        private String ctCode;
        private String department;
        private String inspectionPosition;
        /**
         * Stays the text that was sent; nothing here parses it.
         */
        private String createDate;
        /**
         * The opinion is one free-text string, separate from the titled sections in
         * imageSeesReportContents.
         */
        private String diagnosticOpinion;
        private String doctor;
        /**
         * A separate name from doctor; both are plain strings.
         */
        private String reviewDoctor;
        /**
         * Ordered as in the JSON array; null when the key is absent, empty when the array is
         * empty.
         */
        private List<ImageSeesReportContentsDTO> imageSeesReportContents;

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

        public String getImagesCount() {
            return imagesCount;
        }

        public void setImagesCount(String imagesCount) {
            this.imagesCount = imagesCount;
        }

        public String getCtCode() {
            return ctCode;
        }

        public void setCtCode(String ctCode) {
            this.ctCode = ctCode;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getInspectionPosition() {
            return inspectionPosition;
        }

        public void setInspectionPosition(String inspectionPosition) {
            this.inspectionPosition = inspectionPosition;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDiagnosticOpinion() {
            return diagnosticOpinion;
        }

        public void setDiagnosticOpinion(String diagnosticOpinion) {
            this.diagnosticOpinion = diagnosticOpinion;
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

        public List<ImageSeesReportContentsDTO> getImageSeesReportContents() {
            return imageSeesReportContents;
        }

        public void setImageSeesReportContents(List<ImageSeesReportContentsDTO> imageSeesReportContents) {
            this.imageSeesReportContents = imageSeesReportContents;
        }

        /**
         * One report section: a title and its text, both strings taken as sent.
         */
        public static class ImageSeesReportContentsDTO {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
