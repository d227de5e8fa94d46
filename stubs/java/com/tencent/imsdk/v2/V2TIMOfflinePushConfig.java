// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMOfflinePushConfig, the vendor push certificate id and
// the device token that offline messages are pushed to.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
