/*
 * A plain holder for one row of a second archive list: ids and text as strings, status flags and
 * the date as ints, all set and read through unchecked accessors.
 */
package com.telvolin.post.handle.bean;

/**
 * 健康普查一行
 */
public class AcchivescaseIIBean {

    private String reservationId;
    private String eventId;
    private String names;
    private String jigou;
    private String kemu;
    /**
     * 检查状态
     */
    private int type;
    /**
     * 闹钟 1 开 0 关
     */
    private int isNZ;
    /**
     * 0 未到期 1 已到期
     */
    private int isGQ;
    /**
     * 1 最后一行
     */
    private int isWB;
    /**
     * The date parts are ints here, unlike the string date fields in AcchivescaseBean. Unset, they
     * are 0, and nothing checks month or day ranges.
     */
    private int nian;
    private int yue;
    private int ri;

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getJigou() {
        return jigou;
    }

    public void setJigou(String jigou) {
        this.jigou = jigou;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNZ() {
        return isNZ;
    }

    public void setIsNZ(int isNZ) {
        this.isNZ = isNZ;
    }

    /**
     * Unset, isGQ is 0, which the field comment reads as 未到期. Only an explicit setIsGQ(1) marks a
     * row 已到期.
     */
    public int getIsGQ() {
        return isGQ;
    }

    public void setIsGQ(int isGQ) {
        this.isGQ = isGQ;
    }

    /**
     * Every row reads 0 here unless setIsWB(1) is called, so whether exactly one row counts as
     * last depends on the code that fills the list.
     */
    public int getIsWB() {
        return isWB;
    }

    public void setIsWB(int isWB) {
        this.isWB = isWB;
    }

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getYue() {
        return yue;
    }

    public void setYue(int yue) {
        this.yue = yue;
    }

    public int getRi() {
        return ri;
    }

    public void setRi(int ri) {
        this.ri = ri;
    }
}
