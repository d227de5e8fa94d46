/*
 * Hosts a video call screen and lets the user shrink it to a floating bubble and bring it back.
 * onCreate registers the activity on the application singleton, builds the call view from the
 * intent extras, and prepares a HideView bubble and a top PopupWindow toast from stored user info.
 * Back press runs ycActivity, which sets the singleton's DFC flag to 1 and, with overlay
 * permission, shows toast and bubble and makes the window transparent; without it, the overlay
 * settings page opens and onActivityResult finishes the job. xsActivity reverses this, and ending
 * the call clears the singleton reference.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tencent.liteav.trtccalling.config.TuicallingApplication;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.MLog;
import com.tencent.liteav.trtccalling.ui.base.SpUtilsCalling;
import com.tencent.liteav.trtccalling.ui.common.MyCount;

import java.lang.reflect.Method;

public class TRTCVideoCallActivity extends Activity {

    private TUICallVideoView mCallView;
    /**
     * Screen size in pixels, captured once in onCreate.
     */
    public int screenWidth, screenHeight;
    private LinearLayout ll_main;
    private HideView minView;
    private PopupWindow popupWindow;
    private ToastCallView toastCallView;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    private Long millisInFuture = 6000L;
    private Long countDownInterval = 1000L;
    private MyCount myCount;

    private String name = "";
    private String url = "";
    private String imid = "";
    public boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered first so the bubble click, onPause and ycActivity can reach this instance
            // through the singleton.
            TuicallingApplication.getInstance().setTrtcVideoCallActivity(TRTCVideoCallActivity.this);
            isShow = true;

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            Intent intent = getIntent();
            // getExtras() must return a bundle; if it is null the exception is caught below,
            // leaving mCallView null and no content view set.
            TUICalling.Role role = (TUICalling.Role) intent.getExtras().get("role");
            String[] userIds = intent.getExtras().getStringArray("userIDs");
            String sponsorId = intent.getExtras().getString("sponsorID");
            String groupId = intent.getExtras().getString("groupId");
            boolean isFromGroup = intent.getExtras().getBoolean("isFromGroup");
            // On call end the flag is reset, the bubble and toast are removed, and the activity
            // finishes. The singleton reference is cleared last, so the onPause that follows
            // finishing finds null and does not show the bubble again.
            mCallView = new TUICallVideoView(TRTCVideoCallActivity.this, role, userIds, sponsorId, groupId, isFromGroup) {
                @Override
                public void finish() {
                    MLog.i("TRTCVideoCallActivity--TUICallAudioView--finish");
                    TuicallingApplication.getInstance().setIsDFC(0);
                    super.finish();
                    TRTCVideoCallActivity.this.closeSuspension();
                    TRTCVideoCallActivity.this.closrPopupToast();
                    TRTCVideoCallActivity.this.finish();
                    TuicallingApplication.getInstance().setTrtcVideoCallActivity(null);
                }

            };
            // Kept on the singleton so showView can recover the view when the field is null.
            TuicallingApplication.getInstance().mCallViewVideo = mCallView;

            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

            minView = new HideView(TRTCVideoCallActivity.this);
            TuicallingApplication.getInstance().setMinView(minView);

            toastCallView = new ToastCallView(TRTCVideoCallActivity.this, siyuanMEDIUM, siyuanREGULAR);

            // Must run before the toast is built, since name and url feed its text and avatar.
            getUserInfo();

            setContentView(mCallView);

            // Type 1 makes the toast read as a video call; the popup spans the full width and
            // wraps its height.
            View toastCall = toastCallView.getView(name, url, 1);
            popupWindow = new PopupWindow(toastCall, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            MLog.i("TRTCVideoCallActivity--onCreate--error:" + e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("yxy", "permissions judge: --onPause");
        // Every pause while registered shows the bubble, for example when the user leaves with the
        // Home key.
        if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
            Log.i("yxy", "permissions judge: 不为空--onPause");

            showSuspension();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bubble shown on pause is removed again when the call is still on screen.
        if (mCallView != null && mCallView.getVisibility() == View.VISIBLE) {
            closeSuspension();
        }
    }

    /**
     * Reads the same file named by SHARED_PREFERENCES_NAME; a missing avatar URL or IM id becomes
     * "".
     */
    private void getUserInfo() {
        SpUtilsCalling spUtilsCalling = new SpUtilsCalling("yxy_handle_system", TRTCVideoCallActivity.this);
        name = spUtilsCalling.getName();
        url = spUtilsCalling.getString(SpUtilsCalling.USER_IMAGE_URL, "");
        imid = spUtilsCalling.getString(SpUtilsCalling.USER_IMID, "");
        MLog.i("TRTCVideoCallActivity--getUserInfo--name:" + name + "--url:" + url + "--imid:" + imid);
        TuicallingApplication.getInstance().setNikename(name);
    }

    /**
     * The activity stays alive: alpha 0 makes its window fully transparent and the call view is
     * removed from layout.
     */
    public void hideView() {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.0f;
            this.getWindow().setAttributes(lp);
            if (mCallView != null) {
                mCallView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i("TRTCVideoCallActivity--hideView--error:" + e.toString());
        }

    }

    /**
     * When mCallView is null this only restores the reference from the singleton; the window stays
     * transparent until the next call.
     */
    public void showView() {
        try {
            if (mCallView != null) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                this.getWindow().setAttributes(lp);
                mCallView.setVisibility(View.VISIBLE);
            } else {
                mCallView = TuicallingApplication.getInstance().mCallViewVideo;
            }
        } catch (Exception e) {
            MLog.i("TRTCVideoCallActivity--hideView--error:" + e.toString());
        }
    }


    public void showSuspension() {
        if (minView != null) {
            minView.showFloatingWindow(1, this);
        }
    }

    public void closeSuspension() {
        if (minView != null) {
            minView.closeWindow();
        }
    }


    public void getPopupToast() {
        if (popupWindow != null) {
            // Anchored at the top-left corner of the call view's window, with no offset.
            popupWindow.showAtLocation(mCallView, Gravity.TOP | Gravity.START, 0, 0);
        }
    }

    public void closrPopupToast() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void countDown() {
        if (myCount != null) {
            myCount.start();
        }
    }


    private static final int REQUEST_OVERLAY = 4444;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // After the overlay settings page returns, permission is checked again rather than
        // trusting resultCode; if granted, the bubble is shown and the window hidden, but the
        // toast is not shown on this path.
        switch (requestCode) {
            case REQUEST_OVERLAY:
                try {
                    boolean b = checkFloatPermission();
                    if (b) {
                        showSuspension();
                        hideView();
                    }
                } catch (Exception e) {
                    MLog.i("TRTCVideoCallActivity--onActivityResult--error:" + e.toString());
                }

                break;
        }


    }

    /**
     * API 23 and up asks Settings.canDrawOverlays, API 19 to 22 goes through getAppOps, and
     * anything older is assumed granted.
     */
    public boolean checkFloatPermission() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("yxy", "悬浮窗权限:" + Settings.canDrawOverlays(this));
            result = Settings.canDrawOverlays(this);
        } else if (Build.VERSION.SDK_INT >= 19) {
            result = getAppOps(this);
        }
        return result;
    }

    //打开权限
    public void dakaiquanxian() {
        // Opens the system overlay-permission page for this package; the answer comes back through
        // onActivityResult with REQUEST_OVERLAY.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY);
    }

    /**
     * Calls AppOpsManager.checkOp through reflection with a fixed op code, the calling uid and
     * this package. A result of 0 counts as granted; a missing service or any reflection failure
     * yields false.
     */
    private static boolean getAppOps(Context context) {
        boolean result = false;
        try {
            Object mAppOpsManager = context.getSystemService("appops");
            if (mAppOpsManager == null) {
                return false;
            } else {
                Method method = mAppOpsManager.getClass().getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                if (method != null) {
                    Object result1 = method.invoke(mAppOpsManager, 24, Binder.getCallingUid(), context.getPackageName());
                    if ((Integer) result1 == 0) {
                        result = true;
                    }
                }

                return result;
            }
        } catch (Exception e) {
            Log.e("yxy", "permissions judge: -->" + e.toString());
            return false;
        }
    }

    /**
     * A non-empty groupId always means a group call. Otherwise a caller needs two or more user
     * ids, and a callee needs at least one id or isFromGroup. For example, a caller with one id
     * gets false, while a callee with one id gets true. A null userIds throws
     * NullPointerException.
     */
    private boolean isGroupCall(String groupId, String[] userIds, TUICalling.Role role, boolean isFromGroup) {
        if (!TextUtils.isEmpty(groupId)) {
            return true;
        } else if (TUICalling.Role.CALL == role) {
            return userIds.length >= 2;
        } else {
            return userIds.length >= 1 || isFromGroup;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the activity is not closed; the call is minimised instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ycActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts on the instance registered on the singleton, not necessarily this one, and does nothing
     * if none is registered.
     */
    public void ycActivity() {
        try {
            TuicallingApplication.getInstance().setIsDFC(1);
            if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
                if (TuicallingApplication.getInstance().getTrtcVideoCallActivity().checkFloatPermission()) {
                    TuicallingApplication.getInstance().getTrtcVideoCallActivity().getPopupToast();
                    TuicallingApplication.getInstance().getTrtcVideoCallActivity().showSuspension();
                    TuicallingApplication.getInstance().getTrtcVideoCallActivity().hideView();
                } else {
                    TuicallingApplication.getInstance().getTrtcVideoCallActivity().dakaiquanxian();
                }
            }
        } catch (Exception e) {
            Log.i("yxy", "getTrtcVideoCallActivity--ycActivity--error:" + e.toString());
        }

    }

    /**
     * The activity is brought to the front before the bubble and toast are removed and the view is
     * restored.
     */
    public void xsActivity() {

        try {
            TuicallingApplication.getInstance().setIsDFC(0);
            if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
                xianjian();
                TuicallingApplication.getInstance().getTrtcVideoCallActivity().closeSuspension();
                TuicallingApplication.getInstance().getTrtcVideoCallActivity().closrPopupToast();
                TuicallingApplication.getInstance().getTrtcVideoCallActivity().showView();
            }
        } catch (Exception e) {
            Log.i("yxy", "getTrtcVideoCallActivity--ycActivity--error:" + e.toString());
        }
    }

    public void tuijian() {
        // Throws NullPointerException if no activity is registered, since there is no null check
        // here.
        TuicallingApplication.getInstance().getTrtcVideoCallActivity().moveTaskToBack(true);
    }


    /**
     * Launches TRTCVideoCallActivity through a PendingIntent with FLAG_ACTIVITY_NEW_TASK, so it
     * can be sent from a context outside the current task. FLAG_IMMUTABLE meets the mutability
     * flag Android requires from API 31.
     */
    public void xianjian() {
        try {
            if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
                Intent backIntent = new Intent(this, TRTCVideoCallActivity.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, backIntent, PendingIntent.FLAG_IMMUTABLE);
                pendingIntent.send();
            }
        } catch (Exception e) {
            Log.i("yxy", "getTrtcVideoCallActivity--ycActivity--error:" + e.toString());
        }


    }

}
