/*
 * Header of a routine examination table, held as seven fixed title/value string pairs numbered 1
 * to 7, each with its own getter and setter. The slots are separate fields rather than a list, so
 * a header holds at most seven pairs and a caller reaches each one by name. Pairs never set stay
 * null, so a header with fewer entries leaves its last slots empty.
 */
package com.telvolin.post.handle.bean;

/**
 * 常规检查表头
 */
public class RoutinePhysicalExaminationBean {

    /**
     * Fields pair up by their number: titleN is the label and valueN the value shown for it, and
     * nothing but the naming ties the two together.
     */
    private String title1;
    private String value1;
    private String title2;
    private String value2;
    private String title3;
    private String value3;
    private String title4;
    private String value4;
    private String title5;
    private String value5;
    private String title6;
    private String value6;
    private String title7;
    private String value7;

    /**
     * Every getter returns the field as it was set, or null; nothing checks that a title has a
     * value or a value has a title.
     */
    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getTitle5() {
        return title5;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public String getValue5() {
        return value5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getTitle6() {
        return title6;
    }

    public void setTitle6(String title6) {
        this.title6 = title6;
    }

    public String getValue6() {
        return value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    public String getTitle7() {
        return title7;
    }

    public void setTitle7(String title7) {
        this.title7 = title7;
    }

    public String getValue7() {
        return value7;
    }

    public void setValue7(String value7) {
        this.value7 = value7;
    }
}
