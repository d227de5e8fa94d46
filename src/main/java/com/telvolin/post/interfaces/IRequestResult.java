/*
 * Outcome callback that IPermissionRequestProxy receives through its setResultListener method.
 */
package com.telvolin.post.interfaces;

public interface IRequestResult {

    /**
     * 权限申请成功
     */
    void onRequestResultSuccess();

    /**
     * 权限申请失败
     */
    void onRequestResultFailed();
}
