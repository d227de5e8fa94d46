// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMAdvancedMsgListener, told of each message that reaches
// the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /**
     * The real listener has more callbacks.
     */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
