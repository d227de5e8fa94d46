/*
 * Reads server time text either as an epoch number or by trying fixed SimpleDateFormat patterns in
 * order, taking the first one that consumes the whole string.
 */
package com.tencent.qcloud.tuicore.util;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's time strings into a Date.
 */
public class DateStrUtil {

    /**
     * Tried in this order. Strict parsing plus the full-length check below keeps a shorter pattern
     * from matching only a prefix of a longer timestamp.
     */
    private static final String[] FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * pattern null tries the server's usual shapes; all-digit text is read as epoch milliseconds.
     * Returns null when nothing fits.
     */
    public static Date parseServerTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        time = time.trim();
        // Exactly 10 digits are multiplied by 1000; 11 to 13 digits are used unchanged as
        // milliseconds.
        if (time.matches("\\d{10,13}")) {
            long value = Long.parseLong(time);
            // 10 digits are seconds
            return new Date(time.length() == 10 ? value * 1000 : value);
        }
        String[] formats = pattern != null ? new String[]{pattern} : FORMATS;
        for (String f : formats) {
            ParsePosition position = new ParsePosition(0);
            // A new formatter per attempt, because SimpleDateFormat carries state between parses.
            SimpleDateFormat format = new SimpleDateFormat(f, Locale.CHINA);
            format.setLenient(false);
            Date date = format.parse(time, position);
            // parse can succeed while leaving text unread, so without the index check "yyyy-MM-dd"
            // would accept the date part of a full timestamp.
            if (date != null && position.getIndex() == time.length()) {
                return date;
            }
        }
        return null;
    }
}
