/*
 * Holds one clickable entry's label, its count fields and its int flags, all set and read without
 * checks.
 */
package com.telvolin.post.handle.bean;

/**
 * 病历页上的一个可点项
 */
public class CaseClickBean {

    private String name;
    /**
     * count and countvalue are kept separately, so a count of 5 can sit beside any countvalue
     * text; neither is derived from the other.
     */
    private int count;
    private String countvalue;
    /**
     * 0 / 1 / 3 / 4 / 5
     */
    private int isJT;
    /**
     * isNew has no listed values and, like topQI, reads 0 when never set.
     */
    private int isNew;
    /**
     * 1 顶部
     */
    private int topQI;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountvalue() {
        return countvalue;
    }

    public void setCountvalue(String countvalue) {
        this.countvalue = countvalue;
    }

    public int getIsJT() {
        return isJT;
    }

    public void setIsJT(int isJT) {
        this.isJT = isJT;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getTopQI() {
        return topQI;
    }

    public void setTopQI(int topQI) {
        this.topQI = topQI;
    }
}
