/*
 * One slice of a scale diagnosis breakdown: a category name and its int count or share, both set
 * and read back as given.
 */
package com.telvolin.post.handle.bean;

/**
 * 量表诊断占比
 */
public class ScaleDiagnosticBean {

    private String name;
    private int number;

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
}
