/*
 * Wraps one CYYReturnBean in its messages field, which is null until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 自定义消息: 常用语
 */
public class ZDYBean {

    private CYYReturnBean messages;

    public CYYReturnBean getMessages() {
        return messages;
    }

    public void setMessages(CYYReturnBean messages) {
        this.messages = messages;
    }
}
