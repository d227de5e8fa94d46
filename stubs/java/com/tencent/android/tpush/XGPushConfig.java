package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent push (TPNS) XGPushConfig. No push server is reached: the token is the one
 * XGPushManager.registerPush made and kept in the app's SharedPreferences (with the account
 * XGPushManager.bindAccount bound).
 */
public class XGPushConfig {

    static final String PREFS = "tpns_stand_in";
    static final String KEY_TOKEN = "token";
    static final String KEY_ACCOUNT = "account";
    static final String KEY_DEBUG = "debug";

    public static void enableDebug(Context context, boolean debug) {
        prefs(context).edit().putBoolean(KEY_DEBUG, debug).apply();
    }

    /**
     * The token of the last successful register, or "" before any register and after unregister.
     */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    static boolean isDebug(Context context) {
        return prefs(context).getBoolean(KEY_DEBUG, false);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
