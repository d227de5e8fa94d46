/*
 * Converts ints to Chinese numeral text and checks whether a string is a plain decimal number;
 * getD calls itself for the sign and for the last two digits of hundreds.
 */
package com.telvolin.post.util;

/**
 * Number helpers for labels and measured values.
 */
public class DecimalUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 阿拉伯数字转中文数字, e.g. 1 "一", 10 "十", 12 "十二", 25 "二十五", 105 "一百零五"
     */
    public static String getD(int number) {
        if (number < 0) {
            return "负" + getD(-number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        if (number < 20) {
            // Teens drop the leading 一: 17 gives "十七".
            return "十" + (number % 10 == 0 ? "" : DIGITS[number % 10]);
        }
        if (number < 100) {
            return DIGITS[number / 10] + "十" + (number % 10 == 0 ? "" : DIGITS[number % 10]);
        }
        if (number < 1000) {
            int rest = number % 100;
            // The tail after the hundreds: 0 adds nothing (300 gives "三百"), 1-9 gets a 零 (105),
            // 10-19 gets back the 一 the teen case drops (115 gives "一百一十五"), and 20-99 is used as
            // it is (125 gives "一百二十五").
            String tail = rest == 0 ? "" : (rest < 10 ? "零" + DIGITS[rest] : (rest < 20 ? "一" + getD(rest) : getD(rest)));
            return DIGITS[number / 100] + "百" + tail;
        }
        // From 1000 up the number comes back in Arabic digits, e.g. 1200 gives "1200".
        return String.valueOf(number);
    }

    /**
     * true for a plain decimal such as "5", "-3.2" or " 4.50 "; false for "", "abc" or "1.2.3"
     */
    public static boolean isNum(String str) {
        if (str == null) {
            return false;
        }
        // The whole trimmed text must be an optional minus, digits, and at most one dot followed
        // by digits, so "5.", ".5" and "+5" all give false.
        return str.trim().matches("-?\\d+(\\.\\d+)?");
    }
}
