// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMManager, the entry of an in-process IM. It keeps the
// profiles, friend lists, group members and messages of every user id that logs in on this process in memory; one
// user is logged in at a time. Callbacks and listeners are called on the calling thread before the method returns.
// The user signature is not checked: no IM server here holds the key that signs it.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_IO_OPERATION_FAILED = 6022;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final AtomicLong COUNTER = new AtomicLong();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    // user -> the users in that user's friend list
    private final Map<String, Set<String>> friendLists = new HashMap<>();
    // group -> the users added to it
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    // every message sent, oldest first
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private long lastSeq;

    private boolean initialized;
    private V2TIMSDKListener sdkListener;
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    /** Readies the IM; the app id is not checked. The listener hears of the connection at once. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (this) {
            initialized = true;
            sdkListener = listener;
        }
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        // Always true in this stub, where the SDK returns false when initialization fails.
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "initSDK first");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        profileOf(userID);
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // Never gives V2TIM_STATUS_LOGINING in this stub, because login finishes before it
        // returns. The SDK reports that status while a login is still under way.
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Changes the fields set on info in the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        V2TIMUserFullInfo updated;
        synchronized (this) {
            V2TIMUserFullInfo profile = profileOf(user);
            profile.apply(info);
            updated = profile.copy();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMSDKListener listener = sdkListener;
        if (listener != null) {
            listener.onSelfInfoUpdated(updated);
        }
    }

    /** The profiles of the given users; a user never seen has an empty one. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                result.add(profileOf(id).copy());
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // ---- the store, shared by the managers ----

    synchronized V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo profile = profiles.get(userID);
        if (profile == null) {
            profile = new V2TIMUserFullInfo();
            profile.setUserID(userID);
            profiles.put(userID, profile);
        }
        return profile;
    }

    synchronized void store(V2TIMMessage message, String sender, String receiver, String groupID) {
        messages.remove(message);
        // The timestamp comes from this device's clock in seconds, whereas the SDK stamps messages
        // with the server's time.
        message.stamp(profileOf(sender).copy(), receiver, groupID, ++lastSeq, System.currentTimeMillis() / 1000);
        messages.add(message);
    }

    synchronized void remove(V2TIMMessage message) {
        if (messages.remove(message)) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED);
        }
    }

    synchronized List<V2TIMMessage> allMessages() {
        return new ArrayList<>(messages);
    }

    /** A user is in a group once added to it or once they have written into it. */
    synchronized boolean isMemberOf(String user, String groupID) {
        Set<String> members = groupMembers.get(groupID);
        if (members != null && members.contains(user)) {
            return true;
        }
        for (V2TIMMessage message : messages) {
            if (groupID.equals(message.getGroupID()) && user.equals(message.getSender())) {
                return true;
            }
        }
        return false;
    }

    synchronized void addMember(String groupID, String user) {
        Set<String> members = groupMembers.get(groupID);
        if (members == null) {
            members = new HashSet<>();
            groupMembers.put(groupID, members);
        }
        members.add(user);
    }

    synchronized boolean isFriendOf(String owner, String userID) {
        Set<String> list = friendLists.get(owner);
        return list != null && list.contains(userID);
    }

    synchronized void addFriend(String owner, String userID) {
        Set<String> list = friendLists.get(owner);
        if (list == null) {
            list = new HashSet<>();
            friendLists.put(owner, list);
        }
        list.add(userID);
    }

    static String nextUUID(String kind) {
        return kind + "-" + COUNTER.incrementAndGet();
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    /** What a download does here: the sender's file is copied to path. */
    static void copyFile(String from, String to, V2TIMDownloadCallback callback) {
        File source = from == null ? null : new File(from);
        if (source == null || !source.isFile()) {
            if (callback != null) {
                callback.onError(ERR_FILE_NOT_FOUND, "file not found: " + from);
            }
            return;
        }
        File target = new File(to);
        long total = source.length();
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null) {
                        callback.onProgress(done, total);
                    }
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(ERR_IO_OPERATION_FAILED, e.toString());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
