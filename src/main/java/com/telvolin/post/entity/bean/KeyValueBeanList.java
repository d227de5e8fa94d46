/*
 * Groups KeyValueBean pairs under one name. The list is stored and returned by reference, so
 * outside changes to it show through here.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class KeyValueBeanList {

    private String name;
    private List<KeyValueBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }
}
