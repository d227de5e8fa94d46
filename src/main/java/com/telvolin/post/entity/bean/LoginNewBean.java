/*
 * Carries a login result, with code and msg beside one DataDTO that holds the account's ids,
 * token, contact and name fields. DataDTO keeps several name forms side by side (name, nickName,
 * realName) and picks none of them, so a caller choosing one to show must handle each being null.
 * The token is held exactly as given, with no expiry or format check.
 */
package com.telvolin.post.entity.bean;

/**
 * Answer of the SMS-code login: data is the logged-in user.
 */
public class LoginNewBean {

    private int code;
    private String msg;
    /**
     * Null when unset, so reading a field through getData() needs a null check first.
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
         * 用户id
         */
        private String id;
        /**
         * A separate field from id, so the two ids may differ. Nothing here keeps them in step.
         */
        private String patientId;
        /**
         * Stored as plain text and returned unchanged by getToken().
         */
        private String token;
        private String phone;
        /**
         * Independent of id and patientId, and it may be null even when id is set.
         */
        private String imUserId;
        private String avatar;
        private String name;
        private String nickName;
        private String realName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
