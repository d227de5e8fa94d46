/*
 * Drives a "获取验证码" button through its countdown. start() begins the ticks, and each tick shows the
 * seconds left and blocks clicks. onFinish restores the text and makes the button clickable again.
 * waitFor tells callers whether a new code may be requested, and setColor picks optional colour
 * resources for the two states.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Countdown of the "获取验证码" buttons: while it runs the button shows the seconds left, greyed
 * and not clickable; when it ends the button reads "重新获取" again. waitFor reads 0 while
 * ticking and 1 when a new code may be asked for.
 */
public class MyCount extends CountDownTimer {
    private TextView textView;
    private Context context;
    /**
     * Starts at 1, so a new request is allowed before the countdown has ever been started.
     */
    public int waitFor = 1;
    /**
     * Colour resource ids: normalColor when a code may be asked for, waitColor while counting.
     * 0 keeps the TextView's own colour.
     */
    private int normalColor = 0;
    private int waitColor = 0;

    public MyCount(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    /**
     * Call before start() so that the first tick already uses waitColor.
     */
    public void setColor(int normalColor, int waitColor) {
        this.normalColor = normalColor;
        this.waitColor = waitColor;
    }

    public int getWaitFor() {
        return waitFor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so waitFor reads 0 from the first tick until onFinish.
        waitFor = 0;
        if (textView != null) {
            // 59999 ms left shows "60s后重发"
            textView.setText((millisUntilFinished + 999) / 1000 + "s后重发");
            textView.setClickable(false);
            // Reapplied on every tick; it changes nothing when waitColor is 0.
            setTextColor(waitColor);
        }
    }

    @Override
    public void onFinish() {
        // Allows requests again before the button is re-enabled.
        waitFor = 1;
        if (textView != null) {
            textView.setText("重新获取");
            textView.setClickable(true);
            setTextColor(normalColor);
        }
    }

    /**
     * 0 and a missing context both keep the current colour; otherwise the resource is resolved
     * through the context.
     */
    private void setTextColor(int colorRes) {
        if (colorRes != 0 && context != null) {
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }
}
