/*
 * Groups a code, a name, a count and a list of image strings, with plain accessors.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

/**
 * 一组 CT 图片
 */
public class CTimageBean {

    private String code;
    private String name;
    /**
     * number is stored apart from the list, so nothing keeps it equal to urllistType.size(). For
     * example, number 3 stays 3 even beside a two-item list.
     */
    private int number;
    private List<String> urllistType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getUrllistType() {
        return urllistType;
    }

    public void setUrllistType(List<String> urllistType) {
        this.urllistType = urllistType;
    }
}
