/*
 * Mutable bean holding one message text, with no validation; text stays null until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * V2TIMTextElem 的可保存副本
 */
public class SFYV2TIMTextElem {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
