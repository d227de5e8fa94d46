/*
 * Registers the device with Tencent push under a user account and copies the resulting token into
 * MyApplication fields. zczh starts registration. Only when registration succeeds does it save the
 * token to XGPushToken and bind the account. Each vendor method copies whatever token() returns at
 * that moment into its own regid field, so the value it stores depends on registration having
 * produced a token first. Errors are logged through MLog and never thrown to the caller.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.huawei.hms.push.HmsMessaging;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;

/**
 * 推送注册: the Tencent push (TPNS) registration under the logged-in user, and the vendor channel
 * that MainActivity picks with RomUtil. A vendor channel here rides on the TPNS registration: its
 * device id (regid) is the TPNS token, which TULogInUser then hands to the IM offline push.
 */
public class ZZtsZH {
    /**
     * HmsMessaging receives this context directly, while every Tencent call passes its application
     * context instead.
     */
    private Context context;

    public ZZtsZH(Context context) {
        this.context = context;
    }

    /**
     * 注册账号 (the user id the server pushes to).
     */
    public void zczh(String account) {
        try {
            XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    MLog.i("ZZtsZH--zczh--注册成功--account:" + account + "--token:" + data);
                    // A null token leaves the previously stored XGPushToken in place, but the
                    // account below is still bound.
                    if (data != null) {
                        MyApplication.getInstance().XGPushToken = data.toString();
                    }
                    // 绑定账号: a push addressed to the user reaches this device
                    XGPushManager.bindAccount(context.getApplicationContext(), account);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    MLog.i("ZZtsZH--zczh--注册失败--errCode:" + errCode + "--msg:" + msg);
                }
            });
        } catch (Exception e) {
            MLog.i("ZZtsZH--zczh--error:" + e.toString());
        }
    }

    public void zczh(int account) {
        // For example, 1024 becomes "1024" before the same registration path runs.
        zczh(String.valueOf(account));
    }

    //小米
    public void zcXiaomi() {
        MyApplication.getInstance().xiaomi_regid = token();
    }

    //华为
    public void zcHuaWei() {
        try {
            HmsMessaging.getInstance(context).setAutoInitEnabled(true);
        } catch (Exception e) {
            MLog.i("ZZtsZH--zcHuaWei--error:" + e.toString());
        }
        // The token is read after auto-init is enabled. If enabling throws, the error is only
        // logged, and the token is still read and stored.
        MyApplication.getInstance().huawei_regid = token();
    }

    //vivo
    public void zcVivo() {
        MyApplication.getInstance().vivo_regid = token();
    }

    //oppo
    public void zcOppo() {
        MyApplication.getInstance().oppo_regid = token();
    }

    /**
     * On logout: stops Huawei's automatic token and forgets its regid.
     */
    public void deleteTokenHuaWei() {
        try {
            // This shares one try with the next line, so if disabling throws, huawei_regid keeps
            // its old value.
            HmsMessaging.getInstance(context).setAutoInitEnabled(false);
            MyApplication.getInstance().huawei_regid = "";
        } catch (Exception e) {
            MLog.i("ZZtsZH--deleteTokenHuaWei--error:" + e.toString());
        }
    }

    private String token() {
        try {
            String token = XGPushConfig.getToken(context.getApplicationContext());
            // Never returns null: a null token or any exception becomes an empty string.
            return token == null ? "" : token;
        } catch (Exception e) {
            MLog.i("ZZtsZH--token--error:" + e.toString());
            return "";
        }
    }
}
