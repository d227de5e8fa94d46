/*
 * Holds app-wide constants: an app id, interface and protocol version strings, a request format, a
 * download-progress notification key and a shared download flag.
 */
package com.telvolin.post.handle;

/**
 * App配置参数
 */
public class AppConfig {
    public static final String APPID = "cfb-android";
    public static final String INTERFACE_VERSION = "1.0.0"; //接口版本
    public static final String PROTOCOL_VERSION = "1.1"; //协议版本
    public static final String SERVER_REQUEST_METHOD = "json";//服务器请求方式

    public final static String DOWNLOAD_PROGRESS = "com.credithc.hengyiying.app.upgrade.downloadprogress"; //下载进度通知
    /**
     * Static and non-final, so one writable value is shared by all code in the process.
     */
    public static boolean isDownLoad = false;

}
