/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.telvolin.post.entity.bean;

public class XiaoXingBean {
}
