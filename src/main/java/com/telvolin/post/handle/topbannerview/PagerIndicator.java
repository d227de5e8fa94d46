/*
 * Indicator contract: attachView adds views to a parent, and setCurrentItem highlights one
 * position.
 */
package com.telvolin.post.handle.topbannerview;

import android.view.ViewGroup;

public interface PagerIndicator {
    void setCurrentItem(int position);


    void attachView(ViewGroup parent);

}
