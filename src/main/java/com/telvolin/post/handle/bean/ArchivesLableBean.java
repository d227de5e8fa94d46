/*
 * Wraps one label string; getText returns null until setText is called.
 */
package com.telvolin.post.handle.bean;

/**
 * 档案标签
 */
public class ArchivesLableBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
