/*
 * Holds an IM user id and name as two independent strings. Both are null until set, and nothing
 * links or checks them.
 */
package com.telvolin.post.entity.bean;

/**
 * 医生的 IM 账号
 */
public class ImUserBean {

    private String imUserId;
    private String imUserName;

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }
}
