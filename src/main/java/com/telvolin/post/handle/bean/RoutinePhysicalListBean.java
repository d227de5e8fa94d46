/*
 * One row of the routine examination list: a value, a number and three text fields, all plain
 * strings, plus an int flag marking the row as above or below its range.
 */
package com.telvolin.post.handle.bean;

/**
 * 常规检查一项
 */
public class RoutinePhysicalListBean {

    private String values;
    private String number;
    private String text1;
    private String text2;
    private String text3;
    /**
     * 1 偏高 2 偏低
     */
    private int gzd;

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    /**
     * Returns 0 when the flag was never set, which is neither of the two marked values.
     */
    public int getGzd() {
        return gzd;
    }

    public void setGzd(int gzd) {
        this.gzd = gzd;
    }
}
