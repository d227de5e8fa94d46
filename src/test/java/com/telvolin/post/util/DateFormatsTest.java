/*
 * Tests the date helpers against the current clock, checks days-in-month arithmetic, and checks
 * that server millisecond stamps turn into text under a fixed zone.
 */
package com.telvolin.post.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFormatsTest {

    @Test
    public void todayInTheScreensForms() {
        // Year, 1-based month and day of today, used below to build the expected date text.
        int[] today = DateUtil.getDateFormatZhu();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), today[0]);
        assertEquals(now.get(Calendar.MONTH) + 1, today[1]);
        assertEquals(String.format("%04d-%02d-%02d", today[0], today[1], today[2]), DateUtil.getDateFormat1());
        assertTrue(DateUtil.getDateFormat3().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(TimeStamp.getDate().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Index 3 is the half of the day: 0 before noon, 1 from noon.
        int halfDay = DateUtil.getDateFormatZhuSX()[3];
        assertEquals(now.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1, halfDay);
    }

    @Test
    public void daysInMonth() {
        // Months are 1-based here; 2024 is a leap year, so February has 29 days.
        assertEquals(29, DateUtil.getDateFormat3(2024, 2));
        assertEquals(28, DateUtil.getDateFormat3(2023, 2));
        assertEquals(31, DateUtil.getDateFormat3(2023, 12));
        assertEquals(30, DateUtil.getDateFormat3(2023, 4));
    }

    @Test
    public void serverStampsToText() {
        // The default zone is saved and restored in finally so other tests keep their own zone.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // 2024-03-05 09:07:04 in Beijing
            String stamp = "1709600824000";
            assertEquals("2024-03-05", TimeStamp.stampToDateII(stamp));
            assertEquals("2024-03-05 09:07", TimeStamp.stampToDateIII(stamp));
            assertEquals("2024年03月05日", TimeStamp.stampToDateVI(stamp));
            // Empty text and the text "null" give empty text rather than an error.
            assertEquals("", TimeStamp.stampToDateII(""));
            assertEquals("", TimeStamp.stampToDateVI("null"));
            assertEquals(2024, DataUtils.strToCalendar("2024-03-05", "yyyy-MM-dd").get(Calendar.YEAR));
            // Text that does not match the pattern gives null instead of throwing.
            assertEquals(null, DataUtils.strToDate("05/03/2024", "yyyy-MM-dd"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
