/*
 * Codes and display names of the app's three built-in chat partners, held in static fields that
 * are not final.
 */
package com.telvolin.post.base;

/**
 * The app's built-in chat partners (code and name), the same ones the chat kit's MyMessageInfo
 * names: 小一 (the assistant), 每日上传 (daily upload) and 客服 (customer service).
 */
public class MyMessageInfoYuan {
    public static String XiaoYiCode = "0101";
    public static String MRSCCode = "0102";
    public static String CSCode = "0103";
    public static String XiaoYiName = "小一";
    public static String MRSCName = "每日上传";
    public static String CSName = "客服";
}
