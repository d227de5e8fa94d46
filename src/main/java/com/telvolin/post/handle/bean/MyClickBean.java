/*
 * Plain holder for one entry of a menu list: a label, an image given as an int resource reference,
 * an int flag and two int layout values. Every field is set and read through setters and getters
 * with no checks, and each int defaults to 0 until set.
 */
package com.telvolin.post.handle.bean;

/**
 * "我的" 页的一项
 */
public class MyClickBean {

    private String name;
    /**
     * R.mipmap
     */
    private int imageurl;
    private int isNew;
    /**
     * 间距
     */
    private int jianju;
    /**
     * 底部
     */
    private int dibu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageurl() {
        return imageurl;
    }

    public void setImageurl(int imageurl) {
        this.imageurl = imageurl;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getJianju() {
        return jianju;
    }

    public void setJianju(int jianju) {
        this.jianju = jianju;
    }

    public int getDibu() {
        return dibu;
    }

    public void setDibu(int dibu) {
        this.dibu = dibu;
    }
}
