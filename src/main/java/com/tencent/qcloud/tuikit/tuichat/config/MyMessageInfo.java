/*
 * Codes and display names for three fixed chat roles; each "First" code is its role code with two
 * more digits appended. All are mutable public static strings.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

public class MyMessageInfo {
    public static String XiaoYiCode = "0101";
    public static String MRSCCode = "0102";
    public static String CSCode = "0103";
    public static String XiaoYiFirst = "010101";
    public static String MRSCFirst = "010201";
    public static String CSFirst = "010301";
    public static String XiaoYiName = "小一";
    public static String MRSCName = "每日上传";
    public static String CSName = "客服";
}
