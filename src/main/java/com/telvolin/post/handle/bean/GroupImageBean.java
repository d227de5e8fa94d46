/*
 * Groups a list of GroupImage items under an id and a top title. id and toptitle default to "",
 * while gilist stays null until set, so callers must check it before iterating.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

public class GroupImageBean {
    private String id="";
    private String toptitle="";
    private List<GroupImage> gilist;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToptitle() {
        return toptitle;
    }

    public void setToptitle(String toptitle) {
        this.toptitle = toptitle;
    }

    public List<GroupImage> getGilist() {
        return gilist;
    }

    public void setGilist(List<GroupImage> gilist) {
        this.gilist = gilist;
    }
}
