/*
 * Converts between the wall-clock text "yyyy-MM-dd HH:mm:ss" and epoch milliseconds, both in the
 * device's default time zone. It builds a new SimpleDateFormat per call, so no instance is shared
 * across threads.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.qcloud.tuikit.tuichat.util.MLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStamp {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDate() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds, as a string. Text of another shape gives "" (which the
     * caller's Long.parseLong rejects).
     */
    public static String dateToStamp(String s) {
        try {
            // Default lenient parsing rolls over out-of-range fields, such as minute 60, instead
            // of failing.
            Date date = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(s);
            return String.valueOf(date.getTime());
        } catch (ParseException e) {
            MLog.i("TimeStamp--dateToStamp--error:" + e.toString());
            return "";
        }
    }
}
