/*
 * Formats the current device time in its default time zone; a new SimpleDateFormat per call keeps
 * callers on different threads from sharing one.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The current time as "yyyy-MM-dd HH:mm", as appointment cards show it.
     */
    public static String getDateFormat4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
}
