/*
 * A countdown that only logs on each tick and, when it ends, runs the Runnable given at
 * construction. Start it with start(); cancel() before the end keeps the action from running.
 */
package com.tencent.liteav.trtccalling.ui.common;

import android.os.CountDownTimer;

import com.tencent.liteav.trtccalling.ui.base.MLog;

/**
 * Delay timer of the call screens: when it runs out, the given action runs once (for example
 * switching the minimized call's banner over to the floating bubble).
 */
public class MyCount extends CountDownTimer {

    private Runnable finishHandle;

    public MyCount(long millisInFuture, long countDownInterval, Runnable finishHandle) {
        super(millisInFuture, countDownInterval);
        this.finishHandle = finishHandle;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MLog.i("MyCount--onTick--millisUntilFinished:" + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // A null action leaves a plain logged countdown.
        if (finishHandle != null) {
            finishHandle.run();
        }
    }
}
