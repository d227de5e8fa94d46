/*
 * Holds a custom element's data string as a mutable bean; data stays null until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * V2TIMCustomElem 的可保存副本
 */
public class SFYV2TIMCustomElem {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
