/*
 * Ties a global-layout listener to the activity's content child. At every layout pass it reads the
 * visible window bottom and, when that has changed, sets the child's height from it and asks for a
 * new layout. The instance lives on only through that listener.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏页面弹出软键盘时输入框被遮挡: in a full-screen window adjustResize does not shrink the
 * content, so this shrinks the content view to the part of the window the keyboard leaves visible
 * and gives the height back when the keyboard closes.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    /**
     * Call after setContentView; the activity's content view must be in place.
     */
    public static void assistActivity(Activity activity) {
        try {
            // A content view that is missing or is not a FrameLayout throws here and is only
            // logged, leaving the activity without the adjustment.
            new AndroidBug5497Workaround(activity);
        } catch (Exception e) {
            MLog.i("AndroidBug5497Workaround--assistActivity--error:" + e.toString());
        }
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Read after the listener is added but still inside the constructor, so it is set before
        // any layout pass can call the listener.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only on a change. usableHeightPrevious starts at 0, so the first pass always
        // applies a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Example: a root view of 2340 px and a visible bottom of 1400 px give a difference of
            // 940, above 2340 / 4 = 585, so the child gets 1400 px. With the keyboard closed the
            // bottom is near 2340 and the child gets the full 2340.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden: the keyboard is up.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // Equal to usableHeightNow, the visible bottom.
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Bottom of the visible part of the window; the top stays under the (hidden) status bar.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
