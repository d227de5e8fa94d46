/*
 * Holds a lookup result whose data contains two separate lists, one of doctor entries and one of
 * patient entries, next to an int code and msg. Both entry types share displayName, doctorType,
 * avator, phone, imUserId and isFriends. The doctor entry adds organizationName and
 * departmentName, and the patient entry has addressName instead. Nothing links or merges the two
 * lists, so a caller that shows them together must read both and handle each type on its own.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 查找好友的回答
 */
public class FriendsSelecBean {

    private int code;
    private String msg;
    /**
     * data starts as null, and each list inside it is null until set; nothing here replaces null
     * with an empty list, so check every level before iterating.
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

    public static class DataDTO {

        /**
         * The getters return the stored lists themselves, not copies, so sorting or filtering one
         * in place changes what later calls return.
         */
        private List<AddressBookDoctorListDTO> addressBookDoctorList;
        private List<AddressBookPatientListDTO> addressBookPatientList;

        public List<AddressBookDoctorListDTO> getAddressBookDoctorList() {
            return addressBookDoctorList;
        }

        public void setAddressBookDoctorList(List<AddressBookDoctorListDTO> addressBookDoctorList) {
            this.addressBookDoctorList = addressBookDoctorList;
        }

        public List<AddressBookPatientListDTO> getAddressBookPatientList() {
            return addressBookPatientList;
        }

        public void setAddressBookPatientList(List<AddressBookPatientListDTO> addressBookPatientList) {
            this.addressBookPatientList = addressBookPatientList;
        }

        /**
         * Static nested type, so it can be built without any outer instance; all fields start as
         * null.
         */
        public static class AddressBookDoctorListDTO {

            private String displayName;
            private String doctorType;
            /**
             * The field, getter and setter all use the name avator, so a name-based mapping binds
             * only that exact key; the patient entry uses the same name.
             */
            private String avator;
            private String organizationName;
            private String departmentName;
            private String phone;
            /**
             * imUserId is a plain string with no uniqueness check, so duplicate entries in a list
             * are kept as given.
             */
            private String imUserId;
            /**
             * isFriends is a String, not a boolean, so the caller compares its text itself, and a
             * null value is passed through unchanged.
             */
            private String isFriends;

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getDoctorType() {
                return doctorType;
            }

            public void setDoctorType(String doctorType) {
                this.doctorType = doctorType;
            }

            public String getAvator() {
                return avator;
            }

            public void setAvator(String avator) {
                this.avator = avator;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getImUserId() {
                return imUserId;
            }

            public void setImUserId(String imUserId) {
                this.imUserId = imUserId;
            }

            public String getIsFriends() {
                return isFriends;
            }

            public void setIsFriends(String isFriends) {
                this.isFriends = isFriends;
            }
        }

        /**
         * Parallel to the doctor entry but a separate type with no shared parent, so code that
         * handles both cannot treat them as one type.
         */
        public static class AddressBookPatientListDTO {

            private String displayName;
            /**
             * The patient entry also has a doctorType field, with the same name and type as in the
             * doctor entry.
             */
            private String doctorType;
            private String avator;
            /**
             * addressName takes the place of organizationName and departmentName, which this entry
             * type does not have.
             */
            private String addressName;
            private String phone;
            private String imUserId;
            private String isFriends;

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getDoctorType() {
                return doctorType;
            }

            public void setDoctorType(String doctorType) {
                this.doctorType = doctorType;
            }

            public String getAvator() {
                return avator;
            }

            public void setAvator(String avator) {
                this.avator = avator;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getImUserId() {
                return imUserId;
            }

            public void setImUserId(String imUserId) {
                this.imUserId = imUserId;
            }

            public String getIsFriends() {
                return isFriends;
            }

            public void setIsFriends(String isFriends) {
                this.isFriends = isFriends;
            }
        }
    }
}
