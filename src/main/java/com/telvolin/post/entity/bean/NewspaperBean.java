/*
 * Holds the same envelope fields as MyInfoNewBean (status, success, two message strings, token and
 * openid), but its response is a List of ResponseDTO article records rather than one object. Each
 * record keeps article data as given: a numeric id, strings for author, times, image path, video,
 * content, head image, title, organization, user id and read state, and Integers for image type,
 * expression and tag. All fields start null, and values pass through their setters and getters
 * unchanged.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class NewspaperBean {

    private Integer status;
    private Boolean success;
    private String msg;
    private String msgDev;
    private String token;
    private String openid;
    /**
     * The list reference is stored and returned as is, never copied. It stays null until
     * setResponse is called, so callers must tell a missing list apart from an empty one before
     * iterating.
     */
    private List<ResponseDTO> response;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(String msgDev) {
        this.msgDev = msgDev;
    }

    /**
     * Returns the same List object that was stored. Removing or adding entries through the
     * returned list changes this bean.
     */
    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Shares its simple name with MyInfoNewBean.ResponseDTO but is a separate static nested type
     * with different fields. Code that uses both must qualify the name with its enclosing class.
     */
    public static class ResponseDTO {

        /**
         * A boxed Integer, so comparing two ids with == compares references. Values from -128 to
         * 127 come from the Integer cache and compare equal, but two separately boxed ids of 1000
         * may compare unequal, so use equals.
         */
        private Integer id;
        private String article_author;
        /**
         * The publish and display times are plain Strings. Nothing parses them, so sorting them
         * compares text, where "9" sorts after "10".
         */
        private String article_publishtime;
        private String article_imagepath;
        /**
         * Image type, expression and tag are nullable Integers with no range check. The class
         * defines no meaning for any particular number.
         */
        private Integer article_imagetype;
        private String article_video;
        private String article_content;
        private Integer article_expression;
        private String article_displaytime;
        private Integer article_tag;
        /**
         * The read state is a String rather than a Boolean, so tests on it must be string
         * comparisons, and null, an empty string and any other text are all stored as they are.
         */
        private String article_isread;
        private String userid;
        private String article_headimage;
        private String article_title;
        private String article_organization;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getArticle_author() {
            return article_author;
        }

        public void setArticle_author(String article_author) {
            this.article_author = article_author;
        }

        public String getArticle_publishtime() {
            return article_publishtime;
        }

        public void setArticle_publishtime(String article_publishtime) {
            this.article_publishtime = article_publishtime;
        }

        public String getArticle_imagepath() {
            return article_imagepath;
        }

        public void setArticle_imagepath(String article_imagepath) {
            this.article_imagepath = article_imagepath;
        }

        public Integer getArticle_imagetype() {
            return article_imagetype;
        }

        public void setArticle_imagetype(Integer article_imagetype) {
            this.article_imagetype = article_imagetype;
        }

        public String getArticle_video() {
            return article_video;
        }

        public void setArticle_video(String article_video) {
            this.article_video = article_video;
        }

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public Integer getArticle_expression() {
            return article_expression;
        }

        public void setArticle_expression(Integer article_expression) {
            this.article_expression = article_expression;
        }

        public String getArticle_displaytime() {
            return article_displaytime;
        }

        public void setArticle_displaytime(String article_displaytime) {
            this.article_displaytime = article_displaytime;
        }

        public Integer getArticle_tag() {
            return article_tag;
        }

        public void setArticle_tag(Integer article_tag) {
            this.article_tag = article_tag;
        }

        public String getArticle_isread() {
            return article_isread;
        }

        /**
         * Stores whatever text is passed, including null. The class does not restrict the value to
         * any set of accepted strings.
         */
        public void setArticle_isread(String article_isread) {
            this.article_isread = article_isread;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getArticle_headimage() {
            return article_headimage;
        }

        public void setArticle_headimage(String article_headimage) {
            this.article_headimage = article_headimage;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_organization() {
            return article_organization;
        }

        public void setArticle_organization(String article_organization) {
            this.article_organization = article_organization;
        }
    }
}
