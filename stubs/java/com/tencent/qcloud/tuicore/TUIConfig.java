// Stand-in for the chat UI kit's TUIConfig (com.tencent.qcloud.tuicore): the application context, the kit's
// folders and the logged-in user's nickname, plus the last known place (address, aoi, latitude, longitude) that
// the app stores for location messages.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class TUIConfig {
    private static Context appContext;

    // the user's last known place, written by the app and read by the location message
    public static String address = "";
    public static String aoi = "";
    public static double latitude = 0;
    public static double longitude = 0;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * On Android the kit takes the context from its content provider at start; here it is the one TUILogin.init
     * gets, else the running application.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return appContext;
    }

    /** Where received voice messages are saved, ending with a separator. */
    public static String getRecordDownloadDir() {
        File dir = new File(getAppContext().getFilesDir(), "record/download");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The logged-in user's nickname, or null. */
    public static String getSelfNickName() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return null;
        }
        final String[] name = {null};
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(user),
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) {
                            name[0] = infos.get(0).getNickName();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return name[0];
    }
}
