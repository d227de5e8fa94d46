// Stand-in for the chat UI kit's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation.bean): one row of the
// conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one conversation row's id, title, flags, pictures, draft, unread count and last message;
 * the kit's class also carries fields this stub omits, such as the conversation id and type.
 */
public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private boolean top;
    private boolean group;
    private List<Object> iconUrlList;
    private String atInfoText;
    private int unRead;
    private String draftText;
    private ConversationMessageInfo lastMessage;

    /** The peer's user id or the group id. */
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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** Picture urls, or drawable ids. */
    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public ConversationMessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(ConversationMessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
}
