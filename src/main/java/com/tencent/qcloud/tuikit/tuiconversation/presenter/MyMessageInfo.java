/*
 * Shared static strings read through the class; MRSCFirst begins with MRSCCode's four digits.
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

/**
 * Fixed ids and name of the built-in "daily upload" conversation, as the conversation list shows it.
 */
public class MyMessageInfo {
    public static String MRSCCode = "0102";
    public static String MRSCFirst = "010201";
    public static String MRSCName = "每日上传";
}
