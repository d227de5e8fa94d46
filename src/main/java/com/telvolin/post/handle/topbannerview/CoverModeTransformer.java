/*
 * Page transform for a cover-flow look: the centred page is full size, and its neighbours shrink
 * to 70% and slide toward it.
 */
package com.telvolin.post.handle.topbannerview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer implements ViewPager.PageTransformer {
    private float reduceX = 0f;
    private float itemWidth = 0f;

    @Override
    public void transformPage(View view, float position) {
        float maxScaleValue = 0.7f;
        float chaYi = 1 - maxScaleValue;
        if (itemWidth == 0) {//每个条目的宽度
            // The width comes from the first page measured with a non-zero width, and later pages
            // reuse it.
            itemWidth = view.getWidth();
            reduceX = itemWidth * chaYi / 2;
        }
        if (position <= -1) {
            view.setTranslationX(reduceX);//设置水平向右偏移的x距离
            view.setScaleX(maxScaleValue);
            view.setScaleY(maxScaleValue);
        } else if (position <= 1) {
            // For a 1000px page reduceX is 150, so position 0.5 gives scale 0.85 and a shift of
            // −75px; at ±1 it reaches 0.7 and ∓150px, matching the outer branches.
            float fl = maxScaleValue + chaYi * (1 - Math.abs(position));
            view.setTranslationX(-reduceX * position);//设置水平向左偏移的x距离
            view.setScaleX(fl);
            view.setScaleY(fl);
        } else {
            view.setScaleX(maxScaleValue);
            view.setScaleY(maxScaleValue);
            view.setTranslationX(-reduceX);
        }
    }


}
