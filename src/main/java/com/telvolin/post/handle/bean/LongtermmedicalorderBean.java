/*
 * Holds an id and two parallel groups of three strings (date1/teme1/value1 and
 * date2/teme2/value2); all start null, and nothing links or checks the two groups.
 */
package com.telvolin.post.handle.bean;

public class LongtermmedicalorderBean {
    private String id;//ID
    /**
     * Stored as text with no format enforced.
     */
    private String date1;
    private String teme1;
    private String value1;
    /**
     * The second group mirrors the first, and setting one group leaves the other unchanged.
     */
    private String date2;
    private String teme2;
    private String value2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getTeme1() {
        return teme1;
    }

    public void setTeme1(String teme1) {
        this.teme1 = teme1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getDate2() {
        return date2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public String getTeme2() {
        return teme2;
    }

    public void setTeme2(String teme2) {
        this.teme2 = teme2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
