/*
 * Each is* method asks check about one or more lowercase names and is true if any of them matches;
 * check looks at Build.MANUFACTURER first, then Build.BRAND.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells the phone maker's system apart (Huawei EMUI, Xiaomi MIUI, OPPO, vivo) from the build's
 * manufacturer and brand, so settings hints can point at the right pages.
 */
public class RomUtil {

    public static boolean isEmui() {
        return check("huawei") || check("honor");
    }

    public static boolean isMiui() {
        return check("xiaomi") || check("redmi");
    }

    public static boolean isOppo() {
        return check("oppo") || check("realme") || check("oneplus");
    }

    public static boolean isVivo() {
        return check("vivo") || check("iqoo");
    }

    //厂商或品牌里含有 name 返回 true
    private static boolean check(String name) {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // Lowercasing with Locale.ROOT avoids locale-specific case rules, and contains matches
        // substrings, so a brand of "HONOR" or "Redmi" passes.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.ROOT).contains(name)) {
            return true;
        }
        // An empty or missing brand gives false.
        return !TextUtils.isEmpty(brand) && brand.toLowerCase(Locale.ROOT).contains(name);
    }
}
