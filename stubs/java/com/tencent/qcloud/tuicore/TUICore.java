// Stand-in for the chat UI kit's TUICore (com.tencent.qcloud.tuicore): opens the kit's pages by name and calls the
// kit's services. A page name is looked up among the app's activities by simple name; the splash page is the app's
// launcher.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.model.TUICalling;

import java.util.Map;

/**
 * Opens a page by finding an app activity whose class name equals the given simple name or ends
 * with it, falling back to the app's launcher for SplashActivity, and handles only one service,
 * the calling service's call, by opening a call screen itself.
 */
public class TUICore {
    private static final String TAG = "TUICore";

        public static void startActivity(String activityName, Bundle param) {
        startActivity(TUIConfig.getAppContext(), activityName, param);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        Intent intent = intentFor(context, activityName, param);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Fragment fragment, String activityName, Bundle param, int requestCode) {
        Intent intent = intentFor(fragment.getContext(), activityName, param);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The calling service's "call" opens the app's call screen as the caller: params "userIDs" (String[]), "type"
     * ("video", else a voice call) and "groupId". No other service is installed; they answer null.
     */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        // Unlike the kit, which hands a call to whatever service registered under that name, this
        // stub acts only on TUICallingService.call and returns null for every other service or
        // method.
        if (!"TUICallingService".equals(serviceName) || !"call".equals(method) || param == null) {
            Log.i(TAG, "no service " + serviceName + "." + method);
            return null;
        }
        Context context = TUIConfig.getAppContext();
        String[] userIDs = (String[]) param.get("userIDs");
        if (context == null || userIDs == null || userIDs.length == 0) {
            return null;
        }
        boolean video = "video".equals(param.get("type"));
        String groupId = param.get("groupId") == null ? "" : String.valueOf(param.get("groupId"));
        Intent intent = new Intent();
        intent.setClassName(context, video
                ? "com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity"
                : "com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("role", TUICalling.Role.CALL);
        intent.putExtra("userIDs", userIDs);
        intent.putExtra("sponsorID", V2TIMManager.getInstance().getLoginUser());
        intent.putExtra("groupId", groupId);
        intent.putExtra("isFromGroup", !groupId.isEmpty());
        context.startActivity(intent);
        return null;
    }

    /** No kit extension (such as search) is installed here, so there is none to give. */
    public static Map<String, Object> getExtensionInfo(String key, Map<String, Object> param) {
        return null;
    }

    private static Intent intentFor(Context context, String activityName, Bundle param) {
        if (context == null || activityName == null) {
            return null;
        }
        ComponentName component = find(context, activityName);
        if (component == null && "SplashActivity".equals(activityName)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            component = launch == null ? null : launch.getComponent();
        }
        if (component == null) {
            Log.i(TAG, "no activity named " + activityName);
            return null;
        }
        Intent intent = new Intent();
        intent.setComponent(component);
        if (param != null) {
            intent.putExtras(param);
        }
        return intent;
    }

    private static ComponentName find(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(simpleName) || activity.name.endsWith("." + simpleName)) {
                        return new ComponentName(activity.packageName, activity.name);
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "find " + simpleName + ": " + e);
        }
        return null;
    }
}
