/*
 * A ScrollView that passes every scroll-position change to one optional listener. The four
 * constructors only forward to ScrollView, so the view can be created either in code or from
 * layout XML.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.telvolin.post.interfaces.iScrollViewListener;

public class MyScrollView extends ScrollView {
    private iScrollViewListener mScrollViewListener = null;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Setting a new listener replaces the old one, and null stops forwarding.
     */
    public void setScrollViewListener(iScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs first, then the listener gets the same values: the new
        // horizontal and vertical positions, then the old ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
