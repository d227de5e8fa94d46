/*
 * Sorts the phone into a vendor group by matching lowercase substrings of its brand and
 * manufacturer strings; isGoogleServiceSupport is true only when no group matches.
 */
package com.telvolin.post.util.push;

import android.os.Build;

import java.util.Locale;

/**
 * Phone brand, to tell which vendor's offline push opened the app.
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return brandIs("huawei") || brandIs("honor");
    }

    public static boolean isBrandXiaoMi() {
        return brandIs("xiaomi") || brandIs("redmi");
    }

    public static boolean isBrandVivo() {
        return brandIs("vivo");
    }

    public static boolean isBrandOppo() {
        return brandIs("oppo") || brandIs("oneplus") || brandIs("realme");
    }

    /**
     * Phones of the four vendors above ship without Google services in China; any other brand is
     * taken to have them (push then comes through Google's channel).
     */
    public static boolean isGoogleServiceSupport() {
        return !isBrandHuawei() && !isBrandXiaoMi() && !isBrandVivo() && !isBrandOppo();
    }

    private static boolean brandIs(String name) {
        // Brand and manufacturer are joined and lowercased with Locale.ROOT so the match doesn't
        // depend on the user's language; contains matches anywhere in the joined text.
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains(name);
    }
}
