/*
 * Formats dates in the device time zone, with a new SimpleDateFormat for every call. stampTo does
 * the empty check and parsing for all the stampToDate forms.
 */
package com.telvolin.post.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond time stamps (as the server sends them, e.g. "1709600000000") to display text.
 * Every stampToDate form gives "" for an empty or non-numeric stamp, so a missing date shows
 * blank instead of failing.
 */
public class TimeStamp {

    /**
     * 当前时间，zero-padded yyyy-MM-dd HH:mm:ss, so it compares as text with other padded dates
     */
    public static String getDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间戳转 yyyy-MM-dd
     */
    public static String stampToDateII(String s) {
        return stampTo(s, "yyyy-MM-dd");
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm
     */
    public static String stampToDateIII(String s) {
        return stampTo(s, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间戳转 yyyy年MM月dd日
     */
    public static String stampToDateVI(String s) {
        return stampTo(s, "yyyy年MM月dd日");
    }

    private static String stampTo(String s, String pattern) {
        try {
            // A stamp in seconds, such as 10 digits, is still read as milliseconds and lands in
            // January 1970.
            if (s == null || s.trim().isEmpty()) {
                return "";
            }
            // trim lets a stamp with surrounding blanks parse; a decimal point or letters throw
            // NumberFormatException, which ends in the catch.
            return format(new Date(Long.parseLong(s.trim())), pattern);
        } catch (Exception e) {
            MLog.i("TimeStamp--stampTo--error:" + e.toString());
            return "";
        }
    }

    private static String format(Date date, String pattern) {
        // A new formatter every call, since SimpleDateFormat keeps mutable state and one instance
        // cannot serve two threads at once.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
