/*
 * Contract for banner pages: createView builds one page view, then bind fills it.
 */
package com.telvolin.post.handle.topbannerview;

import android.view.View;
import android.view.ViewGroup;

public interface BaseBannerViewHolder<T> {
    View createView(ViewGroup parent);
    void bind(int position,String str1,String str2 ,String imageurl);

}
