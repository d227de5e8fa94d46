/*
 * Single callback method taking two ints: a type and a value named ov.
 */
package com.telvolin.post.interfaces;

public interface iScrollHeng {


    void handleScrollHeng(int type,int ov);
}
