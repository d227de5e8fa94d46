/*
 * A TextureView that, once given an aspect ratio, measures itself as the largest box with that
 * ratio that fits the offered space; with no ratio set it takes the full offered size.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    /**
     * These are ratio terms, not pixels; 0 in either one turns the ratio off.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Zero is accepted and switches the ratio off, while negative values throw. requestLayout
     * makes onMeasure run again with the new ratio.
     */
    public void setAspectRatio(int width, int height) {
        if ((width >= 0) && (height >= 0)) {
            mRatioWidth = width;
            mRatioHeight = height;
            requestLayout();
        } else {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if ((0 == mRatioWidth) || (0 == mRatioHeight)) {
            setMeasuredDimension(width, height);
        } else {
            // Example: with 1080x1920 offered and ratio 3:4, 1080 < 1920*3/4 = 1440, so the height
            // becomes 1080*4/3 = 1440. Integer division truncates the fitted side.
            if (width < ((height * mRatioWidth) / mRatioHeight)) {
                setMeasuredDimension(width, (width * mRatioHeight) / mRatioWidth);
            } else {
                setMeasuredDimension((height * mRatioWidth) / mRatioHeight, height);
            }
        }
    }
}
