/*
 * Holds a result whose data is a list of report entries. Each entry has an id, subject and event
 * names, a department, a doctor, a visit time and content. Entries share no state and hold plain
 * strings, and the list keeps whatever order it was given.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 检查报告
 */
public class NewInspectionReportBean {

    private int code;
    private String msg;
    /**
     * Null until set: an empty list means no reports, while null means data was never set.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        private String avatar;
        private String subjectName;
        private String eventName;
        private String departmentName;
        private String doctorName;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String visitTime;
        /**
         * Held as one string. Any structure inside it is not parsed here.
         */
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        /**
         * Returned as text. With the fixed yyyy-MM-dd HH:mm:ss layout, text order equals time
         * order only because every part is zero-padded; for example, "09:05:00" sorts before
         * "10:00:00". SimpleDateFormat with that same pattern can parse it.
         */
        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
