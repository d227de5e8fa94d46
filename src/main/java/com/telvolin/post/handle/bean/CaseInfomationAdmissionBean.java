/*
 * Holds one admission record as plain fields with getters and setters and no checks; every string
 * starts null and age starts at 0.
 */
package com.telvolin.post.handle.bean;

public class CaseInfomationAdmissionBean {
    private String id;
    private String name;
    private String sex;
    /**
     * A primitive int, so an unset age reads 0 and cannot be told apart from an age of zero.
     */
    private int age;
    private String hystatus;
    /**
     * Stored as text with no format enforced, so sorting or time arithmetic needs the caller to
     * parse it first.
     */
    private String rysj;//入院时间
    /**
     * Like rysj, this is free text, and nothing here keeps it consistent with rysj.
     */
    private String jlsj;//记录时间
    private String bscsz;
    private String zs;//主述

    private String yjhys;
    private String jzs;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHystatus() {
        return hystatus;
    }

    public void setHystatus(String hystatus) {
        this.hystatus = hystatus;
    }

    public String getRysj() {
        return rysj;
    }

    public void setRysj(String rysj) {
        this.rysj = rysj;
    }

    public String getJlsj() {
        return jlsj;
    }

    public void setJlsj(String jlsj) {
        this.jlsj = jlsj;
    }

    public String getBscsz() {
        return bscsz;
    }

    public void setBscsz(String bscsz) {
        this.bscsz = bscsz;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getYjhys() {
        return yjhys;
    }

    public void setYjhys(String yjhys) {
        this.yjhys = yjhys;
    }

    public String getJzs() {
        return jzs;
    }

    public void setJzs(String jzs) {
        this.jzs = jzs;
    }
}
