/*
 * Detects the vendor system from a system property read through the getprop command, with
 * Build.MANUFACTURER as a second test. Each is* call starts a new process, so a caller that checks
 * several brands pays for several getprop runs.
 */
package com.telvolin.post.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Which vendor system the phone runs, to pick the vendor push channel. A phone of none of the four
 * answers false everywhere and gets no vendor push.
 */
public class RomUtil {

    /**
     * 小米 MIUI
     */
    public static boolean isMiui() {
        // The property test comes first; because || short-circuits, the manufacturer test runs
        // only when the property is empty.
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name")) || manufacturerIs("xiaomi");
    }

    /**
     * 华为 EMUI (and Honor)
     */
    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui")) || manufacturerIs("huawei") || manufacturerIs("honor");
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getProp("ro.vivo.os.version")) || manufacturerIs("vivo");
    }

    /**
     * OPPO ColorOS (and its OnePlus and realme brands)
     */
    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom")) || manufacturerIs("oppo")
                || manufacturerIs("oneplus") || manufacturerIs("realme");
    }

    private static boolean manufacturerIs(String name) {
        // Lowercased with Locale.ROOT so the result does not depend on the device language, and
        // matched with contains, so "HONOR" or "OnePlus" also match.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(name);
    }

    /**
     * Reads a system property through getprop; "" when it is unset or getprop is not there.
     */
    private static String getProp(String name) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                // Only the first output line is read, trimmed; no output at all gives "".
                String line = reader.readLine();
                return line == null ? "" : line.trim();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
