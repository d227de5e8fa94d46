/*
 * Requests Android runtime permissions through RxPermissions and logs each per-permission outcome.
 * The all and a2 methods clear two shared flags, subscribe to requestEach, let the consumer update
 * the flags for each Permission it receives, and then return the granted flag; a1 only logs. The
 * flags are instance fields, so calls on the same instance overwrite each other's state, and the
 * consumer writes them from the subscription callback.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 处理权限
 */
public class PermissionUtil {
    /**
     * Supplied by the caller; every request method dereferences it, so a null here fails with a
     * NullPointerException on the first request.
     */
    public RxPermissions rxPermission;
    /**
     * Written only by the consumers in all and a2; it is true only once a grant has arrived with
     * no denial before it in the current call.
     */
    private boolean permissionGranted = false;
    /**
     * Latches to true on the first denial in a call, which keeps permissionGranted false for the
     * rest of that call.
     */
    private boolean permissionDenied = false;

    public PermissionUtil(RxPermissions rxPermissions) {
        this.rxPermission = rxPermissions;
    }

    /**
     * 请求权限集合，必须在AndroidManifest.xml中先添加，才能够使用
     *
     * @param i 为0时请求权限，否则直接返回false
     */
    @SuppressLint("CheckResult")
    public boolean all(int i) {
        // Both flags are cleared first so that an outcome from an earlier call cannot leak into
        // this result.
        permissionGranted = false;
        permissionDenied = false;

        // Any nonzero i skips the request entirely, and the method returns false.
        if (i == 0) {
            rxPermission.requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION,//位置
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//外部存储
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE
            ).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // A grant sets the flag only if no denial came earlier: for the outcomes
                    // grant, deny, grant the flag ends false, and for grant, grant it ends true.
                    if (permission.granted) {
                        // 用户已经同意该权限
                        permissionGranted = !permissionDenied;
                        Log.i("yxy", "PermissionUtil-judgmentPermissions-用户已经同意该权限");

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,
                        permissionDenied = true;
                        // Both denial branches set the same flags and differ only in the logged
                        // text, which tells whether the user also chose not to be asked again.
                        permissionGranted = false;
                        Log.i("yxy", "PermissionUtil-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        permissionDenied = true;
                        permissionGranted = false;
                        Log.i("yxy", "PermissionUtil-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                    }
                }
            });
        } else {
            permissionGranted = false;
        }
        // Returns the flag as it stands once subscribe returns, reflecting whatever outcomes the
        // consumer has handled by then.
        return permissionGranted;
    }

    /**
     * 请求位置&外部存储
     */
    @SuppressLint("CheckResult")
    public void a1() {
        // Requests location plus storage write and read, and only logs each outcome; nothing is
        // recorded or returned, so callers cannot read the result from this class.
        rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,//位置
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//外部存储
                Manifest.permission.READ_EXTERNAL_STORAGE//外部存储
                ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    Log.i("yxy", "PermissionUtil--a1-judgmentPermissions-用户已经同意该权限");

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,
                    Log.i("yxy", "PermissionUtil--a1-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    Log.i("yxy", "PermissionUtil--a1-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                }
            }
        });
    }

    /**
     * 请求电话状态、录音和外部存储
     * @return boolean
     */
    @SuppressLint("CheckResult")
    public boolean a2() {
        // Uses the same reset-and-latch logic as all, here for phone state, audio recording and
        // storage write, but with no switch argument.
        permissionGranted = false;
        permissionDenied = false;
        rxPermission.requestEach(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    permissionGranted = !permissionDenied;
                    Log.i("yxy", "PermissionUtil-judgmentPermissions-用户已经同意该权限");

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,
                    permissionDenied = true;
                    permissionGranted = false;
                    Log.i("yxy", "PermissionUtil-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    permissionDenied = true;
                    permissionGranted = false;
                    Log.i("yxy", "PermissionUtil-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                }
            }
        });

        return permissionGranted;
    }

    public void a3() {
    }
}
