/*
 * Requests runtime permissions through an RxPermissions instance handed in by the screen, and logs
 * each answer. Both all and a1 subscribe to requestEach, and their callback sets dfg and passes
 * every Permission to log. dfg is the only state shared with callers. all clears dfg before asking
 * but a1 does not, so after a1 the flag keeps whatever an earlier request left.
 */
package com.telvolin.post.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 处理权限, through the RxPermissions of the screen (BaseActivity, Base3Activity, BaseFragment).
 */
public class PermissionUtil {
    /**
     * Public so the owning screen can read or replace it; both request methods ask nothing while
     * it is null.
     */
    public RxPermissions rxPermission;
    /**
     * Set once a request has been answered (granted or not); a screen may clear it to ask again.
     */
    public boolean dfg = false;

    public PermissionUtil(RxPermissions rxPermissions) {
        this.rxPermission = rxPermissions;
    }

    /**
     * 请求全部权限 when i is 0; any other i asks nothing and returns false.
     */
    @SuppressLint("CheckResult")
    public boolean all(int i) {
        // Cleared first so that a true left by an earlier request is not returned from this one.
        dfg = false;
        if (i == 0 && rxPermission != null) {
            // requestEach delivers one Permission per name listed, and each one sets dfg. The
            // method returns dfg as it stands when subscribe returns, so an answer delivered later
            // shows only in the field.
            rxPermission.requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION,//位置
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//外部存储
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE
            ).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    dfg = true;
                    log("all", permission);
                }
            });
        }
        return dfg;
    }

    /**
     * 请求位置&外部存储, asked when the main screen opens.
     */
    @SuppressLint("CheckResult")
    public void a1(Activity activity) {
        if (rxPermission == null) {
            return;
        }
        rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,//位置
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//外部存储
                Manifest.permission.READ_EXTERNAL_STORAGE//外部存储
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                dfg = true;
                log("a1", permission);
            }
        });
    }

    /**
     * Sorts an answer three ways: granted; refused but still askable; or refused with the
     * rationale flag off, which the messages treat as 不再询问.
     */
    private static void log(String from, Permission permission) {
        if (permission.granted) {
            MLog.i("PermissionUtil--" + from + "--用户已经同意该权限");
        } else if (permission.shouldShowRequestPermissionRationale) {
            MLog.i("PermissionUtil--" + from + "--用户拒绝了该权限，没有选中『不再询问』");
        } else {
            MLog.i("PermissionUtil--" + from + "--用户拒绝了该权限，而且选中『不再询问』");
        }
    }
}
