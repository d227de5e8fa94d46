/*
 * Checks which strings count as mainland mobile numbers: eleven digits starting with 1 and an
 * allowed second digit.
 */
package com.telvolin.post.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexUtilsTest {

    @Test
    public void mainlandMobileNumbersPass() {
        assertTrue(RegexUtils.isMobilePhone("13812345678"));
        assertTrue(RegexUtils.isMobilePhone("19912345678"));
    }

    @Test
    public void otherNumbersAreRefused() {
        // A second digit of 2 is refused.
        assertFalse(RegexUtils.isMobilePhone("12812345678"));
        // Ten and twelve digits are both refused.
        assertFalse(RegexUtils.isMobilePhone("1381234567"));
        assertFalse(RegexUtils.isMobilePhone("138123456789"));
        // A country prefix or a leading space fails, so the whole string must match with no
        // trimming.
        assertFalse(RegexUtils.isMobilePhone("+8613812345678"));
        assertFalse(RegexUtils.isMobilePhone(" 13812345678"));
        assertFalse(RegexUtils.isMobilePhone(""));
        // null gives false rather than throwing.
        assertFalse(RegexUtils.isMobilePhone(null));
    }
}
