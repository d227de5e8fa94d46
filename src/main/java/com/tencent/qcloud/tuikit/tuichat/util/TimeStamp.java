/*
 * Static helpers that read the current local date and time and convert between millisecond
 * timestamps and "yyyy-MM-dd HH:mm:ss" strings, using the device's default time zone.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeStamp {

    /**
     * 获取当前时间
     *
     * @return yyyy-M-d H:m:s
     */
    public static String getDate() {
        Calendar now_time = Calendar.getInstance();
        // Fields are joined without zero padding, and MONTH is zero-based, hence the +1; a time of
        // 9:05:07 renders as 9:5:7.
        String date = now_time.get(Calendar.YEAR) + "-"
                + (now_time.get(Calendar.MONTH) + 1) + "-"
                + now_time.get(Calendar.DAY_OF_MONTH) + " "
                + now_time.get(Calendar.HOUR_OF_DAY) + ":"
                + now_time.get(Calendar.MINUTE) + ":"
                + now_time.get(Calendar.SECOND);
        return date;
    }

    public static int[] getDate2() {

        // Returns three entries: the year, the month as 1 to 12, and the day of the month.
        int[] intDate = new int[]{0, 0, 0};

        Calendar now_time = Calendar.getInstance();
        int Year = now_time.get(Calendar.YEAR);
        intDate[0] = Year;
        int Month = now_time.get(Calendar.MONTH) + 1;
        intDate[1] = Month;
        int DayOfWeek = now_time.get(Calendar.DAY_OF_MONTH);
        intDate[2] = DayOfWeek;

        int hour = now_time.get(Calendar.HOUR_OF_DAY);
        int mins = now_time.get(Calendar.MINUTE);
        int sec = now_time.get(Calendar.SECOND);

        return intDate;
    }

    /**
     * 将字符串转为时间戳
     *
     * @param s 格式为 yyyy-MM-dd HH:mm:ss 的时间字符串
     * @return 毫秒时间戳
     */
    public static String dateToStamp(String s) throws ParseException {

        String res;
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // parse throws ParseException when the text does not start with the pattern, and the
        // default lenient mode rolls out-of-range fields over into the next unit.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        // Milliseconds since the epoch, returned as a decimal string.
        long ts = date.getTime();

        res = String.valueOf(ts);

        return res;
    }

    /**
     * 将时间戳转为字符串
     *
     * @param s 毫秒时间戳
     * @return yyyy-MM-dd HH:mm:ss 格式的时间字符串
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // new Long(s) throws NumberFormatException for null or non-numeric text, so s must be
        // plain decimal digits with an optional sign.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public String getLTDate() {
        return "";
    }
}
