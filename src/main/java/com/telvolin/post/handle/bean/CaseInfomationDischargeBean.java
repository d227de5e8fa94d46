/*
 * Holds one discharge record as strings plus two ints, with plain unchecked accessors.
 */
package com.telvolin.post.handle.bean;

/**
 * 出院记录
 */
public class CaseInfomationDischargeBean {

    private String id;
    private String name;
    private String sex;
    /**
     * age and tianshu are ints that read 0 when never set, so a missing value cannot be told apart
     * from an actual 0.
     */
    private int age;
    /**
     * 出院时间
     */
    private String cysj;
    /**
     * 记录时间
     */
    private String jlsj;
    /**
     * tianshu is set separately. Nothing here derives it from cysj or jlsj, so the three values
     * can disagree.
     */
    private int tianshu;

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

    public String getCysj() {
        return cysj;
    }

    public void setCysj(String cysj) {
        this.cysj = cysj;
    }

    public String getJlsj() {
        return jlsj;
    }

    public void setJlsj(String jlsj) {
        this.jlsj = jlsj;
    }

    public int getTianshu() {
        return tianshu;
    }

    public void setTianshu(int tianshu) {
        this.tianshu = tianshu;
    }
}
