/*
 * Carries one profile record under data, next to an int code and a msg string. The nested record
 * holds eighteen independent string fields that are stored and returned exactly as set, with no
 * checks or formatting.
 */
package com.telvolin.post.entity.bean;

/**
 * 医生主页
 */
public class DoctorInfoBean {

    /**
     * code is a primitive int, so a reply that never sets it reads back as 0 rather than null, and
     * a caller cannot tell a missing code from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * data starts as null and getData returns it as is, so check it before reading any field of
     * the nested record.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without a DoctorInfoBean instance;
     * every field starts as null until its setter runs.
     */
    public static class DataDTO {

        /**
         * The avatar string is passed through unchanged; nothing here checks that it is non-empty
         * or well formed.
         */
        private String avatar;
        private String displayName;
        private String title;
        private String departmentName;
        private String organizationName;
        /**
         * Nothing ties a title field to a content field; titleOneName and contentOne are set and
         * read independently, so either one can be null while the other holds text.
         */
        private String titleOneName;
        private String contentOne;
        private String titleTwoName;
        private String contentTwo;
        private String titleThreeName;
        /**
         * The field after titleThreeName is named titleThree, with getter getTitleThree and setter
         * setTitleThree, so any name-based mapping binds it by exactly that name.
         */
        private String titleThree;
        /**
         * The skill block has two title fields, doctorSkillTitleOneName and
         * doctorSkillTitleTwoName, but three content fields; doctorSkillContentThree has no title
         * field of its own in this class.
         */
        private String doctorSkillTitleOneName;
        private String doctorSkillContentOne;
        private String doctorSkillTitleTwoName;
        private String doctorSkillContentTwo;
        private String doctorSkillContentThree;
        /**
         * doctorQualifications is one String; if it holds several entries, nothing here splits or
         * counts them.
         */
        private String doctorQualifications;
        /**
         * The field, getter and setter all use the name docotorHonor, so a name-based mapping
         * reads or writes only a key with that exact spelling.
         */
        private String docotorHonor;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getTitleOneName() {
            return titleOneName;
        }

        public void setTitleOneName(String titleOneName) {
            this.titleOneName = titleOneName;
        }

        public String getContentOne() {
            return contentOne;
        }

        public void setContentOne(String contentOne) {
            this.contentOne = contentOne;
        }

        public String getTitleTwoName() {
            return titleTwoName;
        }

        public void setTitleTwoName(String titleTwoName) {
            this.titleTwoName = titleTwoName;
        }

        public String getContentTwo() {
            return contentTwo;
        }

        public void setContentTwo(String contentTwo) {
            this.contentTwo = contentTwo;
        }

        public String getTitleThreeName() {
            return titleThreeName;
        }

        public void setTitleThreeName(String titleThreeName) {
            this.titleThreeName = titleThreeName;
        }

        public String getTitleThree() {
            return titleThree;
        }

        public void setTitleThree(String titleThree) {
            this.titleThree = titleThree;
        }

        public String getDoctorSkillTitleOneName() {
            return doctorSkillTitleOneName;
        }

        public void setDoctorSkillTitleOneName(String doctorSkillTitleOneName) {
            this.doctorSkillTitleOneName = doctorSkillTitleOneName;
        }

        public String getDoctorSkillContentOne() {
            return doctorSkillContentOne;
        }

        public void setDoctorSkillContentOne(String doctorSkillContentOne) {
            this.doctorSkillContentOne = doctorSkillContentOne;
        }

        public String getDoctorSkillTitleTwoName() {
            return doctorSkillTitleTwoName;
        }

        public void setDoctorSkillTitleTwoName(String doctorSkillTitleTwoName) {
            this.doctorSkillTitleTwoName = doctorSkillTitleTwoName;
        }

        public String getDoctorSkillContentTwo() {
            return doctorSkillContentTwo;
        }

        public void setDoctorSkillContentTwo(String doctorSkillContentTwo) {
            this.doctorSkillContentTwo = doctorSkillContentTwo;
        }

        public String getDoctorSkillContentThree() {
            return doctorSkillContentThree;
        }

        public void setDoctorSkillContentThree(String doctorSkillContentThree) {
            this.doctorSkillContentThree = doctorSkillContentThree;
        }

        public String getDoctorQualifications() {
            return doctorQualifications;
        }

        public void setDoctorQualifications(String doctorQualifications) {
            this.doctorQualifications = doctorQualifications;
        }

        public String getDocotorHonor() {
            return docotorHonor;
        }

        public void setDocotorHonor(String docotorHonor) {
            this.docotorHonor = docotorHonor;
        }
    }
}
