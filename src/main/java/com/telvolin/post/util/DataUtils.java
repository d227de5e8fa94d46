/*
 * Turns date text into Date or Calendar values using a pattern the caller gives; strToCalendar
 * builds on strToDate and passes its null through.
 */
package com.telvolin.post.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text to Date/Calendar with a given pattern.
 */
public class DataUtils {

    /**
     * Returns null when str does not match format.
     */
    public static Date strToDate(String str, String format) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // Parsing is lenient and stops at the end of the pattern: with yyyy-MM-dd,
            // "2024-02-30" gives 1 March, and "2024-03-05xyz" parses as 5 March.
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (Exception e) {
            MLog.i("DataUtils--strToDate--error:" + e.toString());
            return null;
        }
    }

    /**
     * Returns null when str does not match format.
     */
    public static Calendar strToCalendar(String str, String format) {
        Date date = strToDate(str, format);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // The Calendar takes the device's default time zone, the same zone the parse used.
        calendar.setTime(date);
        return calendar;
    }
}
