// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMOfflinePushManager. It keeps the push config of the
// logged-in user; no push server is reached from here.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMOfflinePushManager {
    private final V2TIMManager im;
    private final Map<String, V2TIMOfflinePushConfig> configs = new HashMap<>();

    V2TIMOfflinePushManager(V2TIMManager im) {
        this.im = im;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (config == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "config is null");
            return;
        }
        // The config is only kept in this map. The real SDK hands the token to the IM server so
        // that offline pushes reach the device.
        synchronized (configs) {
            configs.put(user, config);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

}
