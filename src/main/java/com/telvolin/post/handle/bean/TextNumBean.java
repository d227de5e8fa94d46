/*
 * One selectable report reason: its text and whether it is currently chosen. The flag starts false
 * and is read back with getClick.
 */
package com.telvolin.post.handle.bean;

/**
 * 举报理由一项
 */
public class TextNumBean {

    private String value;
    private boolean click;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
