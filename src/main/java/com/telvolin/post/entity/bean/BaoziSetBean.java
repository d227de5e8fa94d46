/*
 * Carries the paging values current and size with a userId; the ints default to 0, so a body built
 * without setting them sends 0 for both.
 */
package com.telvolin.post.entity.bean;

/**
 * 文章列表的请求体
 */
public class BaoziSetBean {

    private int current;
    private int size;
    private String userId;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
