// Stand-in for the calling kit's TUICallAudioView (com.tencent.liteav.trtccalling.ui.audiocall): the voice call
// screen, showing the call's parties (see BaseTUICallView).
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.content.Context;

import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.BaseTUICallView;

public class TUICallAudioView extends BaseTUICallView {

    public TUICallAudioView(Context context, TUICalling.Role role, String[] userIDs, String sponsorID, String groupId,
                            boolean isFromGroup) {
        // This stub only shows the parties and the call state; the real view places a voice call.
        super(context, role, userIDs, sponsorID, groupId, isFromGroup, "语音通话");
    }
}
