/*
 * Fixed request codes for runtime permission requests, one per permission name, numbered
 * consecutively from 10000 to 10022. A permission-result callback can compare the returned code
 * against these to tell which request it answers; SJHandle uses WRITE_EXTERNAL_STORAGE (10016).
 * Each value must stay unique so that results are not confused.
 */
package com.telvolin.post.handle;

public class PermissionRequestCode {
    public static final int WRITE_CONTACTS=10000;
    public static final int GET_ACCOUNTS=10001;
    public static final int READ_CONTACTS=10002;
    public static final int READ_CALL_LOG=10003;
    public static final int READ_PHONE_STATE=10004;
    public static final int CALL_PHONE=10005;
    public static final int USE_SIP=10006;
    public static final int PROCESS_OUTGOING_CALLS=10007;
    public static final int ADD_VOICEMAIL=10008;
    public static final int CAMERA=10009;
    public static final int READ_CALENDAR=10010;
    public static final int WRITE_CALENDAR=10011;
    public static final int BODY_SENSORS=10012;//获取传感器信息
    public static final int ACCESS_FINE_LOCATION=10013;//获取当前位置 精细定位
    public static final int ACCESS_COARSE_LOCATION=10014;//获取当前位置 粗略定位(Wi-Fi和移动基站的信息)
    public static final int READ_EXTERNAL_STORAGE =10015;
    public static final int WRITE_EXTERNAL_STORAGE =10016;
    public static final int RECORD_AUDIO =10017;
    public static final int READ_SMS=10018;
    public static final int RECEIVE_WAP_PUSH =10019;
    public static final int RECEIVE_MMS =10020;
    public static final int RECEIVE_SMS =10021;
    public static final int SEND_SMS =10022;
}
