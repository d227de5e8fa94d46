// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMConversationManager. It builds the logged-in user's
// conversations from the messages the in-process IM keeps: newest first, with unread counts and drafts.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager im;
    // user -> conversation id -> {draft text, draft time}
    private final Map<String, Map<String, Object[]>> drafts = new HashMap<>();

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /** nextSeq 0 asks for the first page; count is the page size. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Unlike the IM SDK, which answers asynchronously, this stub calls the callback on the
        // calling thread before the method returns. The same holds for every method in this class,
        // so a caller that expects the callback to run later sees it run inside the call instead.
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = conversationsOf(user);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult(to, to >= all.size(),
                new ArrayList<>(all.subList(from, to)));
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversationID == null || !(conversationID.startsWith(V2TIMConversation.C2C_PREFIX)
                || conversationID.startsWith(V2TIMConversation.GROUP_PREFIX))) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMConversation found = null;
        for (V2TIMConversation conversation : conversationsOf(user)) {
            if (conversation.getConversationID().equals(conversationID)) {
                found = conversation;
            }
        }
        if (found == null) {
            found = build(user, conversationID, new ArrayList<>());
        }
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total = 0;
        for (V2TIMConversation conversation : conversationsOf(user)) {
            total += conversation.getUnreadCount();
        }
        if (callback != null) {
            callback.onSuccess(total);
        }
    }

    /** An empty or null draftText removes the draft. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (drafts) {
            Map<String, Object[]> mine = drafts.get(user);
            if (mine == null) {
                mine = new HashMap<>();
                drafts.put(user, mine);
            }
            if (draftText == null || draftText.isEmpty()) {
                mine.remove(conversationID);
            } else {
                mine.put(conversationID, new Object[]{draftText, System.currentTimeMillis() / 1000});
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The user's conversations, the one with the newest message or draft first. */
    List<V2TIMConversation> conversationsOf(String user) {
        Map<String, List<V2TIMMessage>> byConversation = new LinkedHashMap<>();
        for (V2TIMMessage message : im.allMessages()) {
            String id = message.conversationIDFor(user);
            if (id == null) {
                continue;
            }
            // a group shows among a user's conversations once the user is in it
            if (message.getGroupID() != null && !im.isMemberOf(user, message.getGroupID())) {
                continue;
            }
            List<V2TIMMessage> list = byConversation.get(id);
            if (list == null) {
                list = new ArrayList<>();
                byConversation.put(id, list);
            }
            list.add(message);
        }
        synchronized (drafts) {
            Map<String, Object[]> mine = drafts.get(user);
            if (mine != null) {
                for (String id : mine.keySet()) {
                    if (!byConversation.containsKey(id)) {
                        byConversation.put(id, new ArrayList<>());
                    }
                }
            }
        }
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : byConversation.entrySet()) {
            result.add(build(user, entry.getKey(), entry.getValue()));
        }
        result.sort((a, b) -> Long.compare(sortTime(b), sortTime(a)));
        return result;
    }

    private static long sortTime(V2TIMConversation conversation) {
        long time = conversation.getDraftTimestamp();
        if (conversation.getLastMessage() != null) {
            time = Math.max(time, conversation.getLastMessage().getTimestamp());
        }
        return time;
    }

    private V2TIMConversation build(String user, String conversationID, List<V2TIMMessage> messages) {
        int unread = 0;
        V2TIMMessage last = null;
        for (V2TIMMessage message : messages) {
            if (!user.equals(message.getSender()) && !message.isReadBy(user) && !message.isExcludedFromUnreadCount()) {
                unread++;
            }
            if (!message.isExcludedFromLastMessage()) {
                last = message;
            }
        }
        String showName;
        String faceUrl;
        // The IM SDK picks a show name in this order: friend remark, then nickname, then user ID
        // for a one-to-one chat, and group name, then group ID for a group. This stub skips the
        // friend remark, always shows a group by its ID and gives a group no face URL.
        if (conversationID.startsWith(V2TIMConversation.C2C_PREFIX)) {
            V2TIMUserFullInfo peer = im.profileOf(conversationID.substring(V2TIMConversation.C2C_PREFIX.length()));
            showName = peer.getNickName() == null || peer.getNickName().isEmpty() ? peer.getUserID() : peer.getNickName();
            faceUrl = peer.getFaceUrl();
        } else {
            showName = conversationID.substring(V2TIMConversation.GROUP_PREFIX.length());
            faceUrl = null;
        }
        String draftText = null;
        long draftTime = 0;
        synchronized (drafts) {
            Map<String, Object[]> mine = drafts.get(user);
            if (mine != null && mine.containsKey(conversationID)) {
                draftText = (String) mine.get(conversationID)[0];
                draftTime = (Long) mine.get(conversationID)[1];
            }
        }
        return new V2TIMConversation(conversationID, showName, faceUrl, unread, last, draftText, draftTime);
    }
}
