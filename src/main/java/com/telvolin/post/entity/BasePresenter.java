/*
 * Empty marker interface for presenters; it declares no methods, so implementing it requires
 * nothing.
 */
package com.telvolin.post.entity;

public interface BasePresenter {
         //所有的Presenter都要继承这个接口,通用的P层方法可以放这里

}
