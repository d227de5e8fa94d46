/*
 * Holds one income or expense record as plain fields; each new instance starts with sample values
 * rather than empty ones.
 */
package com.telvolin.post.handle.bean;

/**
 * 收入支出的实体类
 */
public class RevenueExpenditureBean {
    private int orsertype = 0;
    private String price = "420"; // 支出/收入金额
    /**
     * These defaults mean a record the caller never set still reports a price of "420" and this
     * fixed date string.
     */
    private String hmdate = "2022.10.12 14:00";
    private int ids = 0;

    public int getOrsertype() {
        return orsertype;
    }

    public void setOrsertype(int orsertype) {
        this.orsertype = orsertype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHmdate() {
        return hmdate;
    }

    public void setHmdate(String hmdate) {
        this.hmdate = hmdate;
    }

    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }
}
