/*
 * Carries one system notification entry for display: an id, title, text, a date string, two flags,
 * a logo address, a type code and an attached SysytemMailBean.DataDTO. It holds no logic. Its
 * initializers make a freshly constructed instance read as a type-0 entry with both flags at 1,
 * and with empty strings instead of null for date, openid and logourl.
 */
package com.telvolin.post.entity.bean;

/**
 * 我的->系统通知消息bean对象
 */
public class SystemMessage2Bean {
    private String id;
    private String title;
    private String value;
    private String fodate = "";//日期
    private Integer isQX = 1;//是否取消红点
    private String openid = "";
    private String logourl = "";
    /**
     * isJG is a primitive int, so unlike the Integer isQX it can never be null.
     */
    private int isJG = 1;
    /**
     * Reference to the nested type from SysytemMailBean, null until setDataDTO is called.
     */
    private SysytemMailBean.DataDTO dataDTO;
    private int teletype = 0;//0-》系统消息，1是病情变化通知，2体征中是否有症状体征异常，有则是true，没有则是false

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFodate() {
        return fodate;
    }

    public void setFodate(String fodate) {
        this.fodate = fodate;
    }

    public Integer getIsQX() {
        return isQX;
    }

    public void setIsQX(Integer isQX) {
        this.isQX = isQX;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public int getIsJG() {
        return isJG;
    }

    public void setIsJG(int isJG) {
        this.isJG = isJG;
    }

    public SysytemMailBean.DataDTO getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(SysytemMailBean.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
    }

    public int getTeletype() {
        return teletype;
    }

    public void setTeletype(int teletype) {
        this.teletype = teletype;
    }
}
