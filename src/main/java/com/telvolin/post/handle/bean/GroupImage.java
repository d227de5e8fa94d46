/*
 * Pairs an id and a title with a list of image strings. The list is stored by reference, so edits
 * to the caller's list show through getImagelist.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

/**
 * 一组图片
 */
public class GroupImage {

    private String id;
    private String title;
    private List<String> imagelist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
