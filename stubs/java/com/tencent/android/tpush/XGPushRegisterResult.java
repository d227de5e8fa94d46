package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS) XGPushRegisterResult: the token of a register result.
 */
public class XGPushRegisterResult {

    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Unlike TPNS, there is no getToken here.
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
