/*
 * Scroll callback carrying a type tag, the new top and the old left and top.
 */
package com.telvolin.post.interfaces;

public interface iScrollViewListener {
    void onScrollChanged(int type,int top, int oldl, int oldt);
}
