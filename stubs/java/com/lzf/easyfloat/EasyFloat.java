// Stand-in for EasyFloat (com.lzf.easyfloat): shows a view as one floating window that can be dragged, and
// dismisses it. ALL_TIME puts it over the app in an overlay window (on a device that needs the overlay permission;
// without it show() throws); CURRENT_ACTIVITY puts it in the activity's window.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

public class EasyFloat {
    // the window shown, with where it lives
    private static FloatFrame shown;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the floating window, if one shows. */
    public static void dismiss() {
        FloatFrame frame = shown;
        shown = null;
        if (frame == null) {
            return;
        }
        if (frame.windowManager != null) {
            frame.windowManager.removeViewImmediate(frame);
        } else if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }

    public static class Builder {
        private final Activity activity;
        private View layout;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private boolean immersionStatusBar;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /** Shows the layout in place of any floating window shown before. */
        public void show() {
            // For ALL_TIME without the overlay permission, addView fails here; the library asks
            // the user for that permission before showing.
            if (layout == null) {
                throw new IllegalStateException("EasyFloat: no layout");
            }
            dismiss();
            FloatFrame frame = new FloatFrame(activity, sidePattern);
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            frame.addView(layout);
            if (showPattern == ShowPattern.CURRENT_ACTIVITY) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
                params.leftMargin = offsetX;
                params.rightMargin = offsetX;
                params.topMargin = offsetY;
                ((ViewGroup) activity.getWindow().getDecorView()).addView(frame, params);
            } else {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | (immersionStatusBar ? WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : 0),
                        PixelFormat.TRANSLUCENT);
                params.gravity = gravity;
                params.x = offsetX;
                params.y = offsetY;
                frame.windowManager = (WindowManager) activity.getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                frame.windowManager.addView(frame, params);
            }
            shown = frame;
        }
    }

    /** Holds the layout; a drag moves the window, a tap reaches the layout. */
    static class FloatFrame extends FrameLayout {
        WindowManager windowManager;
        private final SidePattern sidePattern;
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        FloatFrame(Context context, SidePattern sidePattern) {
            super(context);
            this.sidePattern = sidePattern;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                dragging = Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && sidePattern == SidePattern.RESULT_SIDE) {
                toNearerSide(event.getRawX());
            }
            return true;
        }

        private boolean fromRight(int gravity) {
            return (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK)
                    == Gravity.RIGHT;
        }

        private void moveBy(float dx, float dy) {
            if (windowManager != null) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.x += fromRight(params.gravity) ? -dx : dx;
                params.y += (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -dy : dy;
                windowManager.updateViewLayout(this, params);
            } else {
                setTranslationX(getTranslationX() + dx);
                setTranslationY(getTranslationY() + dy);
            }
        }

        private void toNearerSide(float rawX) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            boolean right = rawX > screenWidth / 2f;
            if (windowManager != null) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.gravity = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) | (right ? Gravity.RIGHT : Gravity.LEFT);
                params.x = 0;
                windowManager.updateViewLayout(this, params);
            } else {
                int[] at = new int[2];
                getLocationOnScreen(at);
                setTranslationX(getTranslationX() + (right ? screenWidth - getWidth() - at[0] : -at[0]));
            }
        }
    }
}
