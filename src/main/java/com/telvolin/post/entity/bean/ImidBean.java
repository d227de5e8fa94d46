package com.telvolin.post.entity.bean;

/**
 * 通讯录中一人的资料
 */
public class ImidBean {

    /**
     * An int, so it reads 0 when never set. An unset code and a code of 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so getData().getName() throws NullPointerException when no
     * record was set.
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
     * Static nested, so it can be created without an ImidBean instance. Each field is a plain
     * string with no format or range checks.
     */
    public static class DataDTO {

        private String id;
        private String name;
        private String title;
        private String avatar;
        private String organizationId;
        private String organizationName;
        private String departmentId;
        private String departmentName;
        /**
         * Kept as a String and set independently of id. Nothing here ties it to ImUserBean's field
         * of the same name.
         */
        private String imUserId;
        private String phoneNumber;
        private String signature;
        /**
         * 3 医生 4 患者
         */
        private String doctorType;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Returns the raw string, so a check must compare text such as "3" rather than the number
         * 3. Any other value passes through unchanged.
         */
        public String getDoctorType() {
            return doctorType;
        }

        public void setDoctorType(String doctorType) {
            this.doctorType = doctorType;
        }
    }
}
