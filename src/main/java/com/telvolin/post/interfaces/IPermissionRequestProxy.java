package com.telvolin.post.interfaces;

/**
 * Outcomes of permissionsCheck are reported through the listener given to setResultListener.
 */
public interface IPermissionRequestProxy {
    /**
     * 检查权限
     *
     * @param permissions 权限
     */
    void permissionsCheck(String[] permissions, int RequestCod, int auto);

    /**
     * 检查是否有权限
     *
     * @param permissions 权限
     */
    boolean checkSelfPermission(String[] permissions);

    /**
     * 设置回调监听
     *
     * @param resultListetenr 监听
     */
    void setResultListener(IRequestResult resultListetenr);

}
