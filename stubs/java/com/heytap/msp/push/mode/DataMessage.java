package com.heytap.msp.push.mode;

/**
 * Stand-in for HeyTap (OPPO) push DataMessage: a pass-through message.
 */
public class DataMessage {

    /**
     * No getters here, unlike the library's getTitle and getContent.
     */
    private final String messageID;
    private final String title;
    private final String content;

    public DataMessage(String messageID, String title, String content) {
        this.messageID = messageID;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "DataMessage{messageID='" + messageID + "', title='" + title + "', content='" + content + "'}";
    }
}
