/*
 * Holds a list response of the form code, msg and data, where data is a list of DataDTO records.
 * When Gson maps it, each field name must equal its JSON key. Any key missing from the reply
 * leaves its field at the Java default, null or 0.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 预约活动列表
 */
public class ActivityListBean {

    private int code;
    private String msg;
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

    /**
     * One reservation entry; id, eventId and the three names are plain strings taken as sent.
     */
    public static class DataDTO {

        private String id;
        private String eventId;
        private String patientName;
        private String organizationName;
        private String departmentName;
        /**
         * 检查状态
         */
        private int checkStatus;
        /**
         * 闹钟状态 1 开 0 关
         */
        private int clockStatus;
        /**
         * yyyy-MM-dd
         */
        private String reservationDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getClockStatus() {
            return clockStatus;
        }

        public void setClockStatus(int clockStatus) {
            this.clockStatus = clockStatus;
        }

        public String getReservationDate() {
            return reservationDate;
        }

        public void setReservationDate(String reservationDate) {
            this.reservationDate = reservationDate;
        }
    }
}
