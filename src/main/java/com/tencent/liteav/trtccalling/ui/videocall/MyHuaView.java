/*
 * A LinearLayout that handles raw touches itself. DOWN records the finger's screen Y. MOVE shifts
 * the banner given to setMyview once the drag passes the system touch slop. UP either treats the
 * gesture as a tap, puts the banner away, or springs it back. The tap and put-away paths look up
 * the registered call screen in TuicallingApplication and do nothing if none is registered for
 * this type.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.tencent.liteav.trtccalling.config.TuicallingApplication;
import com.tencent.liteav.trtccalling.ui.base.MLog;

/**
 * Touch area of the minimized call's banner. A tap goes back to the call screen of the banner's
 * type (0 audio, 1 video); sliding up moves the banner with the finger and, past half its height,
 * puts the banner away and leaves only the floating bubble. fuyuan puts the banner back in place.
 */
public class MyHuaView extends LinearLayout {

    /**
     * Null until setMyview. Taps still work, but a drag then moves nothing and does nothing on
     * release.
     */
    private View myview;
    private int type = 0;
    private float downY;
    private boolean moved;
    private final int touchSlop;

    public MyHuaView(Context context) {
        this(context, null);
    }

    public MyHuaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * view is the whole banner that moves; type picks the call screen a tap returns to.
     */
    public void setMyview(View view, int type) {
        this.myview = view;
        this.type = type;
    }

    //复原
    public void fuyuan() {
        if (myview != null) {
            myview.setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw Y is in screen coordinates, so it is not shifted by the banner moving
                    // under the finger.
                    downY = event.getRawY();
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY;
                    // Once past the slop, moved stays true for the rest of the gesture, even if
                    // the finger comes back, so the gesture can no longer count as a tap.
                    if (Math.abs(dy) > touchSlop) {
                        moved = true;
                    }
                    // Only upward moves follow the finger.
                    if (myview != null && moved) {
                        // Downward drags are clamped to 0: dy -40 lifts the banner 40 px, while dy
                        // +30 leaves it in place.
                        myview.setTranslationY(Math.min(0, dy));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // performClick runs any click listener and accessibility click handling
                        // before the call screen is brought back.
                        performClick();
                        backToCall();
                    } else if (myview != null && -myview.getTranslationY() > myview.getHeight() / 2f) {
                        putAway();
                    } else {
                        fuyuan();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture, such as a parent taking the touch, always puts the
                    // banner back.
                    fuyuan();
                    return true;
            }
        } catch (Exception e) {
            MLog.i("MyHuaView--onTouchEvent--error:" + e.toString());
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    //返回通话界面
    private void backToCall() {
        // Types other than 0 and 1 do nothing.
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

    //收起横幅，只留悬浮窗
    private void putAway() {
        if (type == 0) {
            if (TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null) {
                TuicallingApplication.getInstance().getTrtcAudioCallActivity().closrPopupToast();
            }
        } else if (type == 1) {
            if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
                TuicallingApplication.getInstance().getTrtcVideoCallActivity().closrPopupToast();
            }
        }
        // Reset after the screen closes the banner, so it starts from its normal position if shown
        // again.
        fuyuan();
    }
}
