/*
 * Holds an envelope of code, msg and one DataDTO carrying a version string, an int forceUpdate and
 * a url string.
 */
package com.telvolin.post.entity.bean;

/**
 * 版本更新
 */
public class UpdateInfo {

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
     * forceUpdate is an int, so a missing value reads 0 and never equals 1; a reader testing for 1
     * treats any other value, such as 0 or 2, as not forced.
     */
    public static class DataDTO {

        /**
         * A String, so plain string order puts "10" before "9"; comparing versions needs parsing.
         */
        private String version;
        /**
         * 1 强制更新
         */
        private int forceUpdate;
        private String url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
