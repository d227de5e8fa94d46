/*
 * Mutable bean of a place's description and coordinates, with plain getters and setters and no
 * range checks.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * V2TIMLocationElem 的可保存副本
 */
public class SFYV2TIMLocationElem {

    private String desc;
    /**
     * The coordinates are primitive doubles that default to 0.0, so a bean whose coordinates were
     * never set reads as the point 0,0 rather than as missing.
     */
    private double longitude;
    private double latitude;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
