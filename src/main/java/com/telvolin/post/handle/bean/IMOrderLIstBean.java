/*
 * Order holder whose three int fields start at 0 and whose four string fields start with fixed
 * non-empty text, so a new instance already has a name, institution, time and price before any
 * setter runs.
 */
package com.telvolin.post.handle.bean;

public class IMOrderLIstBean {
    private int orsertype=0;
    private int ordertstatus=0;
    private int handlestatus=0;
    private String jigopu="示例市示例区示例医院";
    private String name="陈小林医生";
    /**
     * Kept as text and never parsed here, so comparing or sorting orders by time needs parsing by
     * the caller.
     */
    private String hmdate="2022.10.12 14:00";
    /**
     * A String, so totals or numeric comparisons need the caller to parse it and handle
     * non-numeric text.
     */
    private String price="420";

    public int getOrsertype() {
        return orsertype;
    }

    public void setOrsertype(int orsertype) {
        this.orsertype = orsertype;
    }

    public int getOrdertstatus() {
        return ordertstatus;
    }

    public void setOrdertstatus(int ordertstatus) {
        this.ordertstatus = ordertstatus;
    }

    public int getHandlestatus() {
        return handlestatus;
    }

    public void setHandlestatus(int handlestatus) {
        this.handlestatus = handlestatus;
    }

    public String getJigopu() {
        return jigopu;
    }

    public void setJigopu(String jigopu) {
        this.jigopu = jigopu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHmdate() {
        return hmdate;
    }

    public void setHmdate(String hmdate) {
        this.hmdate = hmdate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
