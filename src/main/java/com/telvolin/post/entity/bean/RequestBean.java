/*
 * Holds a response envelope of int code, String msg and one DataDTO with ten text fields
 * describing a booked check. Every DataDTO field is a String with no parsing or validation, so the
 * bean passes values through exactly as set. getData() is null until set, so reading any detail
 * needs a null check on it first.
 */
package com.telvolin.post.entity.bean;

/**
 * 检查预约单
 */
public class RequestBean {

    /**
     * A primitive int, so a missing code reads as 0 and can't be told apart from an explicit 0.
     */
    private int code;
    private String msg;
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
     * Static nested, so it can be created and filled on its own, then attached with setData.
     */
    public static class DataDTO {

        private String id;
        /**
         * Kept as text; turning it into a date is left to the caller, and no format is fixed here.
         */
        private String reservationDate;
        private String departmentName;
        private String departmentLocation;
        private String organizationName;
        private String items;
        private String attentions;
        private String contact;
        private String alineNumber;
        /**
         * Like id and alineNumber, stored as an opaque string, so leading zeros or non-digit
         * characters survive unchanged.
         */
        private String imDoctorId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReservationDate() {
            return reservationDate;
        }

        public void setReservationDate(String reservationDate) {
            this.reservationDate = reservationDate;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentLocation() {
            return departmentLocation;
        }

        public void setDepartmentLocation(String departmentLocation) {
            this.departmentLocation = departmentLocation;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getItems() {
            return items;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public String getAttentions() {
            return attentions;
        }

        public void setAttentions(String attentions) {
            this.attentions = attentions;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAlineNumber() {
            return alineNumber;
        }

        public void setAlineNumber(String alineNumber) {
            this.alineNumber = alineNumber;
        }

        public String getImDoctorId() {
            return imDoctorId;
        }

        public void setImDoctorId(String imDoctorId) {
            this.imDoctorId = imDoctorId;
        }
    }
}
