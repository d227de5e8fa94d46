/*
 * Signs a user into the Tencent IM service through TUILogin, then sets up the signed-in profile
 * and offline push. On login success it writes the nickname, avatar and allow type to the user's
 * own profile. Only when that update succeeds does it refresh the main activity and register an
 * offline-push token for the device's ROM family, as reported by RomUtil. The conversation
 * fragment refresh runs right after login and does not wait for the profile call. The four
 * init*Push methods share one shape: read a numeric ID and a registration ID from MyApplication
 * and pass both to the offline push manager.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RomUtil;

public class TULogInUser {
    private Context context;

    public TULogInUser(Context context) {
        this.context =  context;
    }

    /**
     * name and headImg are final so the anonymous callbacks can read them. The method returns at
     * once, and all later work happens inside the callbacks.
     */
    public void logInUser(String userId, String userSig, final String name, final String headImg) {
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MLog.i("腾讯云即时通信IM 登录成功，即將加入房间");
                MLog.i("腾讯云即时通信IM 登录成功 name:" + name + "  headImg:" + headImg);
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setNickname(name);
                v2TIMUserFullInfo.setFaceUrl(headImg);
                // Every login sets the allow type to the fixed value 0.
                v2TIMUserFullInfo.setAllowType(0);
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        MLog.i("腾讯云即时通信IM 修改成功");
                        if (MyApplication.getInstance().mainActivity != null) {
                            MyApplication.getInstance().mainActivity.bdtszh();
                        }
                        // The ROM checks run in order and stop at the first match, so a device
                        // that matches none gets no offline-push registration from here.
                        if (RomUtil.isMiui()) {
                            MLog.i("==========小米推送==========");
                            initXiaoMiPush();
                        } else if (RomUtil.isEmui()) {
                            MLog.i("==========华为推送==========");
                            initHuaWeiPush();
                        } else if (RomUtil.isVivo()) {
                            MLog.i("==========vivo推送==========");
                            initVivoPush();
                        } else if (RomUtil.isOppo()) {
                            MLog.i("==========oppo推送==========");
                            initOppoPush();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        MLog.i("腾讯云即时通信IM 修改失败");
                    }
                });


                // This refresh runs once setSelfInfo has been started, not once it has finished,
                // so the fragment may refresh before the new nickname and avatar are stored.
                if (MyApplication.getInstance().getTuiConversationFragment() != null) {
                    MyApplication.getInstance().getTuiConversationFragment().shuaxin();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed login is only logged; no profile update or push setup follows.
                MLog.i("腾讯云即时通信IM 登录失败，错误码为" + errorCode + "，原因为：" + errorMessage);
            }
        });

    }

    public void initXiaoMiPush() {
        // xiaomiID must hold a decimal long; otherwise Long.parseLong throws before any config is
        // sent. Push-manager errors are ignored, and only success is logged.
        long token = Long.parseLong(MyApplication.getInstance().xiaomiID);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(token, MyApplication.getInstance().xiaomi_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--小米:成功--:" + MyApplication.getInstance().xiaomi_regid);
            }
        });
    }


    /**
     * Same steps as initXiaoMiPush, using huaweiID as the numeric token and huawei_regid as the
     * registration ID.
     */
    public void initHuaWeiPush() {
        long token = Long.parseLong(MyApplication.getInstance().huaweiID);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(token, MyApplication.getInstance().huawei_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--huawei:成功--:" + MyApplication.getInstance().huawei_regid);
            }
        });
    }


    /**
     * Same steps as initXiaoMiPush, using vivoID and vivo_regid.
     */
    public void initVivoPush() {
        long token = Long.parseLong(MyApplication.getInstance().vivoID);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(token, MyApplication.getInstance().vivo_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--vivo:成功--:" + MyApplication.getInstance().vivo_regid);
            }
        });
    }


    /**
     * Same steps as initXiaoMiPush, using oppoID and oppo_regid.
     */
    public void initOppoPush() {
        long token = Long.parseLong(MyApplication.getInstance().oppoID);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(token, MyApplication.getInstance().oppo_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--oppo:成功--:" + MyApplication.getInstance().oppo_regid);
            }
        });
    }
}
