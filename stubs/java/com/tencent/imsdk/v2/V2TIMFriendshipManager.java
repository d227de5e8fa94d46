// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMFriendshipManager. Friend lists are kept in process; a
// request is granted as the target's profile allows (anyone, on confirmation, nobody).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    static final int ERR_FRIEND_PENDING = 30539;
    static final int ERR_FRIEND_DENIED = 30516;

    private final V2TIMManager im;

    V2TIMFriendshipManager(V2TIMManager im) {
        this.im = im;
    }

    /** checkType SINGLE looks in the logged-in user's list only; BOTH in both lists. */
    public void checkFriend(List<String> userIDList, int checkType,
                            V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean inMine = im.isFriendOf(user, id);
            boolean inTheirs = checkType == V2TIM_FRIEND_TYPE_BOTH && im.isFriendOf(id, user);
            int type;
            if (inMine && inTheirs) {
                type = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
            } else if (inMine) {
                type = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
            } else if (inTheirs) {
                type = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
            } else {
                type = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
            }
            results.add(new V2TIMFriendCheckResult(id, type));
        }
        if (callback != null) {
            callback.onSuccess(results);
        }
    }

    public void addFriend(V2TIMFriendAddApplication application,
                          V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String user = im.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String target = application == null ? null : application.getUserID();
        if (target == null || target.isEmpty() || target.equals(user)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        int allowType = im.profileOf(target).getAllowType();
        V2TIMFriendOperationResult result;
        if (allowType == V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY) {
            result = new V2TIMFriendOperationResult(target, ERR_FRIEND_DENIED, "the user accepts no friend requests");
        } else if (allowType == V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM) {
            // Nothing is recorded here, and the add wording is never read. A pending request
            // therefore can never be accepted later, unlike the SDK, which keeps it as an
            // application the target can agree to.
            result = new V2TIMFriendOperationResult(target, ERR_FRIEND_PENDING, "waiting for the user to agree");
        } else {
            im.addFriend(user, target);
            if (application.getAddType() == V2TIM_FRIEND_TYPE_BOTH) {
                im.addFriend(target, user);
            }
            result = new V2TIMFriendOperationResult(target, 0, "");
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
