/*
 * Two small text predicates: one for whole strings, one for single characters.
 */
package com.telvolin.post.util;

/**
 * Text checks.
 */
public class StringUtils {

    /**
     * true for null, "" and text of blanks only
     */
    public static boolean isEmpty(String str) {
        // trim strips only characters up to U+0020, so a string of ideographic spaces (U+3000) is
        // not blank here.
        return str == null || str.trim().length() == 0;
    }

    /**
     * true for a CJK ideograph (汉字), false for letters, digits and punctuation
     */
    public static boolean isChinese(char c) {
        // Tests the Unicode block of the char: 中 is in CJK_UNIFIED_IDEOGRAPHS, while 。 belongs to
        // CJK_SYMBOLS_AND_PUNCTUATION and gives false.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }
}
