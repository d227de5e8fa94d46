// Stand-in for the calling kit's TRTCVideoLayoutManager (com.tencent.liteav.trtccalling.ui.videocall.videolayout):
// the area that holds the video of each party of a call, a plain RelativeLayout here.
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCVideoLayoutManager extends RelativeLayout {

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
