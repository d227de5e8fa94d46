/*
 * Checks mainland mobile numbers against one precompiled pattern.
 */
package com.telvolin.post.util;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {
    /**
     * 中国大陆手机号：11位，1开头，第二位3-9
     */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The number is checked as typed: "13812345678" passes; "12812345678", "1381234567",
     * "+8613812345678" and " 13812345678" fail.
     */
    public static boolean isMobilePhone(String phone) {
        // matches() already requires the whole string to fit; null is rejected before matcher,
        // which would throw on it.
        return phone != null && MOBILE_PHONE.matcher(phone).matches();
    }
}
