/*
 * Plain holder for a name, two int values bai_url and cai_url, a click count starting at 0, and a
 * boxed myClick flag starting true.
 */
package com.telvolin.post.handle.bean;

public class HealthEvents2Bean {
    private String name="";
    /**
     * An int despite its name; it and cai_url read 0 until set.
     */
    private int bai_url;
    private int cai_url;
    private int click=0;
    private Boolean myClick=true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBai_url() {
        return bai_url;
    }

    public void setBai_url(int bai_url) {
        this.bai_url = bai_url;
    }

    public int getCai_url() {
        return cai_url;
    }

    public void setCai_url(int cai_url) {
        this.cai_url = cai_url;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public Boolean getMyClick() {
        return myClick;
    }

    public void setMyClick(Boolean myClick) {
        this.myClick = myClick;
    }
}
