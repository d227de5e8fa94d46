/*
 * Empty generic marker interface for views; the type parameter T is not used inside it.
 */
package com.telvolin.post.entity;

public interface BaseView<T> {
        //所有的View都要继承这个接口,通用的V层方法可以放这里

}
