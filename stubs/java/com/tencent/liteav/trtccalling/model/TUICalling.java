// Stand-in for the calling kit's TUICalling (com.tencent.liteav.trtccalling.model): the role of this side in a call.
package com.tencent.liteav.trtccalling.model;

public interface TUICalling {

    enum Role {
        CALL,
        CALLED
    }
}
