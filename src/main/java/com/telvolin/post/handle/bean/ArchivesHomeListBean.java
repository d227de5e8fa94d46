/*
 * One list entry made of a title, two int states and up to three text/value string pairs, all
 * filled and read through plain accessors.
 */
package com.telvolin.post.handle.bean;

/**
 * 健康档案列表一项
 */
public class ArchivesHomeListBean {

    private String title;
    /**
     * 0 / 1
     */
    private int pageStatus;
    /**
     * pageOst has no documented range and also defaults to 0.
     */
    private int pageOst;
    /**
     * Nothing ties textN to valueN. Each of the six strings is set on its own and reads null if
     * skipped.
     */
    private String text1;
    private String value1;
    private String text2;
    private String value2;
    private String text3;
    private String value3;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public int getPageOst() {
        return pageOst;
    }

    public void setPageOst(int pageOst) {
        this.pageOst = pageOst;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }
}
