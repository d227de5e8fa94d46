/*
 * Callback that CirclePageIndicator2 invokes with the position it marks as selected.
 */
package com.telvolin.post.handle.topbannerview;

public interface IngexNumber {

    void getIndex(int position);

}
