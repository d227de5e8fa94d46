/*
 * Checks that date text and millisecond stamps convert both ways and that text in another format
 * is refused.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeStampTest {

    @Test
    public void dateAndStampConvertBothWays() throws ParseException {
        String stamp = TimeStamp.dateToStamp("2021-03-05 09:07:04");
        assertEquals("2021-03-05 09:07:04", TimeStamp.stampToDate(stamp));
        // One second later gives a stamp exactly 1000 more, so stamps are milliseconds and seconds
        // are not dropped.
        assertEquals(Long.parseLong(TimeStamp.dateToStamp("2021-03-05 09:07:05")) - 1000, Long.parseLong(stamp));
    }

    @Test(expected = ParseException.class)
    public void dateInAnotherFormatIsRefused() throws ParseException {
        // Slashes and no time part do not match the expected pattern, so a ParseException is
        // required.
        TimeStamp.dateToStamp("2021/03/05");
    }

    @Test
    public void todayIsYearMonthDay() {
        int[] today = TimeStamp.getDate2();
        assertTrue(today[1] >= 1 && today[1] <= 12);
        assertTrue(today[2] >= 1 && today[2] <= 31);
    }
}
