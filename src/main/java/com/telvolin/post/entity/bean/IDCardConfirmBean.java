/*
 * Holds a recognition result under data, next to an int code and msg: name, sex, birth, nation,
 * address, idNum, authority, validDate and advancedInfo, all as strings. Nothing is parsed or
 * validated, and each value comes back exactly as it was set.
 */
package com.telvolin.post.entity.bean;

/**
 * 身份证识别结果
 */
public class IDCardConfirmBean {

    /**
     * code is a primitive int, so it reads 0 when never set.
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
     * Static nested type; every field starts as null, so read data only after checking it is
     * present.
     */
    public static class DataDTO {

        private String name;
        private String sex;
        /**
         * birth is a String with no format applied, and nothing relates it to validDate.
         */
        private String birth;
        private String nation;
        private String address;
        /**
         * idNum is a String, so leading zeros keep their form; no length or checksum check happens
         * here.
         */
        private String idNum;
        private String authority;
        /**
         * yyyy.MM.dd-yyyy.MM.dd
         */
        private String validDate;
        /**
         * 头像图片
         */
        private String advancedInfo;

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

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getValidDate() {
            return validDate;
        }

        /**
         * The whole validity range is stored as one string; nothing splits it at the hyphen or
         * parses either date, so callers must do that themselves.
         */
        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public String getAdvancedInfo() {
            return advancedInfo;
        }

        public void setAdvancedInfo(String advancedInfo) {
            this.advancedInfo = advancedInfo;
        }
    }
}
