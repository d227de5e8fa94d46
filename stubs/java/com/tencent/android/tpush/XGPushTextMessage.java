package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS) XGPushTextMessage: a pass-through message.
 */
public class XGPushTextMessage {

    private final String title;
    private final String content;
    private final String customContent;

    XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        // Only toString shows the fields; TPNS adds getTitle, getContent.
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
