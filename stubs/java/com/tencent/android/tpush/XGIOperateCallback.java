package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS) XGIOperateCallback: the result of a register or unregister
 * call. data is the device token on a successful register.
 */
public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
