/*
 * Declares an empty interface, so implementing it adds no required methods.
 */
package com.telvolin.post.entity.bean;

public interface iBaseBean {
}
