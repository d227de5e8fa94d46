/*
 * A plain holder for one archive row, filled through setters and read back through getters with no
 * checks or conversion. Text fields stay null until set, and int flags start at 0. So a bean whose
 * isBeOverdue is never set reads as the value the field comment marks 已过期, and isBiao and isAlarm
 * read 0, which matches neither of their listed values.
 */
package com.telvolin.post.handle.bean;

import com.telvolin.post.entity.bean.GetIrregularPlanNewBean;

/**
 * 档案病例一行 (维护计划的定时事项也用它)
 */
public class AcchivescaseBean {

    private String id;
    private String name1;
    private String name2;
    private String name3;
    /**
     * 年, 月, 日
     */
    private String nian;
    private String yue;
    private String ri;
    private String zhenduan;
    private String keshi;
    private String jigou;
    private String doctor_HeadIcon;
    /**
     * 1 专家定义 2 自定义
     */
    private int isBiao;
    /**
     * 1 闹钟开 2 闹钟关
     */
    private int isAlarm;
    /**
     * 0 已过期
     */
    private int isBeOverdue;
    /**
     * 维护计划特定事项: 这一行的事项, 详情页用它
     */
    private GetIrregularPlanNewBean.ResponseDTO.IrregularplanListDTO irregularPlan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getNian() {
        return nian;
    }

    public void setNian(String nian) {
        this.nian = nian;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getRi() {
        return ri;
    }

    public void setRi(String ri) {
        this.ri = ri;
    }

    public String getZhenduan() {
        return zhenduan;
    }

    public void setZhenduan(String zhenduan) {
        this.zhenduan = zhenduan;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getJigou() {
        return jigou;
    }

    public void setJigou(String jigou) {
        this.jigou = jigou;
    }

    public String getDoctor_HeadIcon() {
        return doctor_HeadIcon;
    }

    public void setDoctor_HeadIcon(String doctor_HeadIcon) {
        this.doctor_HeadIcon = doctor_HeadIcon;
    }

    public int getIsBiao() {
        return isBiao;
    }

    public void setIsBiao(int isBiao) {
        this.isBiao = isBiao;
    }

    public int getIsAlarm() {
        return isAlarm;
    }

    public void setIsAlarm(int isAlarm) {
        this.isAlarm = isAlarm;
    }

    public int getIsBeOverdue() {
        return isBeOverdue;
    }

    public void setIsBeOverdue(int isBeOverdue) {
        this.isBeOverdue = isBeOverdue;
    }

    public GetIrregularPlanNewBean.ResponseDTO.IrregularplanListDTO getIrregularPlan() {
        return irregularPlan;
    }

    /**
     * The setter stores the reference itself, so later changes to that DTO show through this row.
     */
    public void setIrregularPlan(GetIrregularPlanNewBean.ResponseDTO.IrregularplanListDTO irregularPlan) {
        this.irregularPlan = irregularPlan;
    }
}
