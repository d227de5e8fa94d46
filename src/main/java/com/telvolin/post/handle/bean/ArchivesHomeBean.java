/*
 * Carries nine independent strings, set and read through plain accessors. None is parsed, trimmed
 * or defaulted, so any unset field reads null.
 */
package com.telvolin.post.handle.bean;

/**
 * 健康档案首页
 */
public class ArchivesHomeBean {

    private String name;
    /**
     * Age is kept as text, not a number. Callers can show it as given but must parse it themselves
     * before doing any arithmetic.
     */
    private String age;
    /**
     * Like age, shengao and tizhong are strings, and the bean checks no format on them.
     */
    private String shengao;
    private String tizhong;
    private String huanyinzhuangtai;
    private String congshihangye;
    private String gongzuoxiguan;
    private String yinshi;
    /**
     * Every getter returns the stored reference unchanged, so an empty string and null stay
     * distinct for callers.
     */
    private String yundong;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getShengao() {
        return shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getTizhong() {
        return tizhong;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public String getHuanyinzhuangtai() {
        return huanyinzhuangtai;
    }

    public void setHuanyinzhuangtai(String huanyinzhuangtai) {
        this.huanyinzhuangtai = huanyinzhuangtai;
    }

    public String getCongshihangye() {
        return congshihangye;
    }

    public void setCongshihangye(String congshihangye) {
        this.congshihangye = congshihangye;
    }

    public String getGongzuoxiguan() {
        return gongzuoxiguan;
    }

    public void setGongzuoxiguan(String gongzuoxiguan) {
        this.gongzuoxiguan = gongzuoxiguan;
    }

    public String getYinshi() {
        return yinshi;
    }

    public void setYinshi(String yinshi) {
        this.yinshi = yinshi;
    }

    public String getYundong() {
        return yundong;
    }

    public void setYundong(String yundong) {
        this.yundong = yundong;
    }
}
