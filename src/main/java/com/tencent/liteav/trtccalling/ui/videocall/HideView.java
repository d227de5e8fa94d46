/*
 * Builds and shows the floating bubble that stands in for a hidden call screen, using the
 * EasyFloat library. getView inflates the bubble, picks an audio or video icon by type, and wires
 * a click that asks the matching call activity registered on the application singleton to run
 * xsActivity. showFloatingWindow hands that view to EasyFloat and closeWindow dismisses it; each
 * step logs and swallows its own exceptions, so callers never see one.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.config.TuicallingApplication;
import com.tencent.liteav.trtccalling.ui.base.MLog;

public class HideView {

    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    public HideView(Context context) {
        this.context = context;
    }

    /**
     * Type 0 means audio and 1 means video; any other value leaves the icon without a background
     * and makes the click do nothing. Returns null if inflation itself fails.
     */
    public View getView(int type) {
        View inflate = null;
        try {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_hide, null);
            LinearLayout ll_xfc = inflate.findViewById(R.id.ll_xfc);
            ImageView imageView3 = inflate.findViewById(R.id.imageView3);

            if (type == 0) {
                imageView3.setBackgroundResource(R.drawable.xfc_audio);
            } else if (type == 1) {
                imageView3.setBackgroundResource(R.drawable.xfc_video);
            }

            ll_xfc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is looked up on the singleton at click time, so a call that has
                    // already ended and cleared its reference turns the click into a no-op.
                    if (type == 0) {
                        if (TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null) {
                            TuicallingApplication.getInstance().getTrtcAudioCallActivity().xsActivity();
                        }
                    } else if (type == 1) {
                        if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
                            TuicallingApplication.getInstance().getTrtcVideoCallActivity().xsActivity();
                        }
                    }

                }
            });
        } catch (Exception e) {
            MLog.i("HideView--getView--error:" + e.toString());
        }

        return inflate;
    }

    public void showFloatingWindow(int type, Activity activity) {
        try {
            // A fresh view is inflated on every call; the bubble is placed at the right edge,
            // vertically centred, shifted 10 px down.
            EasyFloat.with(activity).
                    setLayout(getView(type))
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setImmersionStatusBar(true)
                    .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 10)
                    .show();
        } catch (Exception e) {
            MLog.i("HideView--showFloatingWindow--error:" + e.toString());
        }

    }

    public void closeWindow() {
        try {
            MLog.i("HideView--showView--关闭悬浮窗");
            // No tag is given here or in showFloatingWindow, so this dismisses the float created
            // there.
            EasyFloat.dismiss();
        } catch (Exception e) {
            MLog.i("HideView--closeWindow--error:" + e.toString());
        }

    }
}
