/*
 * Reads the device clock through Calendar and SimpleDateFormat and returns today's date or time as
 * formatted text or int arrays, or the length of a given month. Nothing is cached, so each call
 * sees the current moment.
 */
package com.telvolin.post.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date in the forms the screens use. Months are 1-12 everywhere (not Calendar's 0-11).
 */
public class DateUtil {

    /**
     * 今天的日期，yyyy-MM-dd (e.g. "2024-03-05")
     */
    public static String getDateFormat1() {
        // Locale.CHINA fixes the formatting locale, so the text does not change with the device
        // language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm (e.g. "2024-03-05 09:07"); stored as "LoginDateTime" at each start
     */
    public static String getDateFormat3() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 某年某月的天数, month 1-12: (2024, 2) gives 29, (2023, 2) gives 28
     */
    public static int getDateFormat3(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() first drops today's day and time. Without it, on the 31st, setting month 2 would
        // give 31 February, which rolls over into March and makes getActualMaximum report 31.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Calendar months run 0-11, hence month - 1: month 2 sets FEBRUARY.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天 {年, 月, 日}
     */
    public static int[] getDateFormatZhu() {
        Calendar now = Calendar.getInstance();
        // Index 0 is the year, 1 the month already shifted to 1-12, 2 the day of month; e.g. 5
        // March 2024 gives {2024, 3, 5}.
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 今天 {年, 月, 日, 上下午}; the last is 0 before noon and 1 from 12:00 on
     */
    public static int[] getDateFormatZhuSX() {
        Calendar now = Calendar.getInstance();
        int sxw = now.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1;
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), sxw};
    }
}
