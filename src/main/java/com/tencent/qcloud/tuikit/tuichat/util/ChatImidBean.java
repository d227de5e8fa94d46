/*
 * Holds the chat partner's profile: a wrapper with one DataDTO under data, whose fields are plain
 * getters and setters with no checks. InputNewView.startDaozhen reads id, organizationId,
 * departmentId and type from it to fill the guide page's extras.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * 当前聊天对象的资料
 */
public class ChatImidBean {

    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Every String field starts null and type starts at 0 until set.
     */
    public static class DataDTO {

        /**
         * Passed to the guide page as doctorid. This is distinct from imUserId; the chat's own id
         * goes to that page separately as imid.
         */
        private String id;
        private String imUserId;
        private String name;
        private String title;
        private String avatar;
        /**
         * organizationId and departmentId go to the guide page under the same names; a null value
         * is still put.
         */
        private String organizationId;
        private String departmentId;
        private String phoneNumber;
        private String signature;
        /**
         * 3 医生 4 患者
         */
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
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

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
