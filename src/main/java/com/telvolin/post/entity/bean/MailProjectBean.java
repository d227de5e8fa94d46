/*
 * Holds one contact entry for a list grouped by first letter. It has identity and contact fields,
 * plus three display fields (nameHeader, number, isXian) that are only set from outside. None of
 * these values are computed here, so whatever builds the list must set nameHeader and number
 * consistently for the grouping to display right.
 */
package com.telvolin.post.entity.bean;

/**
 * 通讯录中一人 (医生 3/4, 朋友 1), 列表按首字母分组。
 */
public class MailProjectBean {

    private String id;
    private String name;
    /**
     * Kept apart from name. Nothing here derives one from the other, so either may be null alone.
     */
    private String displayName;
    /**
     * 3 医生 4 患者 1 朋友
     */
    private String doctorType;
    /**
     * A separate free string from doctorType. The two are never compared or synced here.
     */
    private String type;
    /**
     * The spelling avator carries into getAvator and setAvator. Renaming the accessors changes the
     * bean property name.
     */
    private String avator;
    private String organizationName;
    private String departmentName;
    private String addressName;
    private String imUserId;
    private String phone;
    private String signature;
    /**
     * 首字母
     */
    private String nameHeader;
    /**
     * 组内序号, 0 时显示首字母
     */
    private int number;
    /**
     * 1 时显示分隔线
     */
    private int isXian;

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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNameHeader() {
        return nameHeader;
    }

    public void setNameHeader(String nameHeader) {
        this.nameHeader = nameHeader;
    }

    /**
     * An int defaulting to 0, so an entry whose number was never set counts as first in its group
     * and shows the letter.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Defaults to 0, so the divider stays off unless set to 1. Other values are stored without any
     * check.
     */
    public int getIsXian() {
        return isXian;
    }

    public void setIsXian(int isXian) {
        this.isXian = isXian;
    }
}
