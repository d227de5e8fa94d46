// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMLocationElem, the place of a location message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMLocationElem implements Serializable {
    private String desc;
    private double longitude;
    private double latitude;

    V2TIMLocationElem(String desc, double longitude, double latitude) {
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
