/*
 * Builds the top toast shown while a call is minimised. getView inflates the layout, applies the
 * two typefaces, loads the avatar from a URL, and writes the caller name followed by a status line
 * chosen by call type. The inflated view and type are also handed to the MyHuaView found in the
 * layout, and fuyuanView forwards to that view's fuyuan.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.base.MLog;
import com.tencent.qcloud.tuicore.util.GlideUtil;

public class ToastCallView {

    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    private Context context;

    /**
     * Holds the type passed to the latest getView call; 0 until then.
     */
    public int type = 0;

    public ToastCallView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    private static final String TAG = "ToastCallView";
    private MyHuaView myHuaView;

    /**
     * Type 0 gives the voice-call text, 1 the video-call text, and any other value a generic call
     * text. For example, name "A" with type 1 gives "A视频通话中，点击返回". Returns null if inflation
     * fails; a later failure returns the partly filled view.
     */
    public View getView(String name, String url, int type) {
        View inflate = null;
        try {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_calltoast, null);

            this.type = type;

            LinearLayout ll_alls = inflate.findViewById(R.id.ll_alls);
            ImageView imageView4 = inflate.findViewById(R.id.imageView4);
            TextView textView4 = inflate.findViewById(R.id.textView4);
            TextView textView3 = inflate.findViewById(R.id.textView3);
            textView4.setTypeface(siyuanMEDIUM);
            textView3.setTypeface(siyuanREGULAR);


            myHuaView = inflate.findViewById(R.id.id_myHuaView);
            myHuaView.setMyview(inflate, type);

            GlideUtil.intoCircle(context, url, imageView4, 8);


            String text;
            if (type == 0) {
                text = name + "语音通话中，点击返回";
            } else if (type == 1) {
                text = name + "视频通话中，点击返回";
            } else {
                text = name + "通话中，点击返回";
            }
            textView4.setText(text);


        } catch (Exception e) {
            MLog.i("ToastCallView--getView--error:" + e.toString());
        }

        return inflate;
    }


    /**
     * Does nothing until getView has found the MyHuaView.
     */
    public void fuyuanView() {
        if (myHuaView != null) {
            myHuaView.fuyuan();
        }
    }

}
