// Stand-in for the calling kit's TUICallVideoView (com.tencent.liteav.trtccalling.ui.videocall): the video call
// screen, showing the call's parties (see BaseTUICallView).
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;

import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.BaseTUICallView;

public class TUICallVideoView extends BaseTUICallView {

    public TUICallVideoView(Context context, TUICalling.Role role, String[] userIDs, String sponsorID, String groupId,
                            boolean isFromGroup) {
        super(context, role, userIDs, sponsorID, groupId, isFromGroup, "视频通话");
    }
}
