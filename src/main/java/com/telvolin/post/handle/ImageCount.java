/*
 * A countdown that does nothing while it ticks and, once time is up, tells the given
 * SuccessImageView through getWancheng. It is started with start() like any CountDownTimer.
 */
package com.telvolin.post.handle;

import android.os.CountDownTimer;

import com.telvolin.post.view.SuccessImageView;

/**
 * Countdown of the "success" picture of the ID result page: tells the view when the time is up.
 */
public class ImageCount extends CountDownTimer {
    /**
     * May be null, in which case finishing does nothing.
     */
    private SuccessImageView successImageView;

    public ImageCount(long millisInFuture, long countDownInterval, SuccessImageView successImageView) {
        super(millisInFuture, countDownInterval);
        this.successImageView = successImageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (successImageView != null) {
            successImageView.getWancheng();
        }
    }
}
