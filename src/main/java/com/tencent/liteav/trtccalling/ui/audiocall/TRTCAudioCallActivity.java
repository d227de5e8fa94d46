/*
 * Runs an audio call screen that can be hidden behind a floating window and a top popup while the
 * call continues. onCreate registers this activity in the TuicallingApplication singleton and
 * builds a TUICallAudioView from the intent extras. It also sets up the fonts, the floating
 * HideView and a popup built from the stored user name and image. The back key runs ycActivity,
 * which sets the minimized flag and, with overlay permission, shows the popup and the floating
 * window and makes this window transparent. Without that permission it opens the system settings,
 * and onActivityResult finishes the hiding; xsActivity reverses all of this. Most calls go through
 * the singleton's stored activity rather than through this directly, so that stored reference must
 * be set before they run.
 */
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.app.Activity;
import android.app.AppOpsManager;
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
import com.tencent.liteav.trtccalling.ui.videocall.HideView;
import com.tencent.liteav.trtccalling.ui.videocall.ToastCallView;

import java.lang.reflect.Method;

public class TRTCAudioCallActivity extends Activity{

    public TUICallAudioView mCallView;
    /**
     * 完全隐藏
     **/
    private HideView minView;

    /**
     * Pixel size of the default display, read once in onCreate.
     */
    public  int screenHeight;
    public  int screenWidth;

    /**
     * 字体文件
     **/
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    /**
     * 最小化
     **/
    private ToastCallView toastCallView;
    private PopupWindow popupWindow;
    private LinearLayout ll_main;

    private Long millisInFuture = 6 * 1000L;
    private Long countDownInterval = 1000L;
    /**
     * countDown starts this only when it is non-null.
     */
    private MyCount myCount;

    /** 用户名字，图像 **/
    private String name = "";
    private String url = "";
    private String imid = "";

    /**
     * Marks the overlay-settings result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_OVERLAY = 4444;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("yxy","permissions judge: --onCreate");


        try {
            // Registered first so that onPause, ycActivity and xsActivity, which look the activity
            // up through the singleton, find this instance.
            TuicallingApplication.getInstance().setTrtcAudioCallActivity(this);
            isShow = true;

            DisplayMetrics outMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels ;
            screenHeight = outMetrics.heightPixels ;

            Intent intent = getIntent();
            // If the intent has no extras, the call throws; the catch below only logs it, and no
            // content view is set.
            TUICalling.Role role = (TUICalling.Role) intent.getExtras().get("role");
            String[] userIDs = intent.getExtras().getStringArray("userIDs");
            String sponsorID = intent.getExtras().getString("sponsorID");
            String groupId = intent.getExtras().getString("groupId");
            boolean isFromGroup = intent.getExtras().getBoolean("isFromGroup");

            // Overriding finish makes ending the call also reset the minimized flag, close the
            // floating window and the popup, finish this activity and clear the singleton's
            // reference, in that order.
            mCallView = new TUICallAudioView(this, role, userIDs, sponsorID, groupId, isFromGroup) {
                @Override
                public void finish() {
                    MLog.i(  "TRTCAudioCallActivity--TUICallAudioView--finish");

                    TuicallingApplication.getInstance().setIsDFC(0);
                    super.finish();
                    TRTCAudioCallActivity.this.closeSuspension();
                    TRTCAudioCallActivity.this.closrPopupToast();
                    TRTCAudioCallActivity.this.finish();
                    TuicallingApplication.getInstance().setTrtcAudioCallActivity(null);
                }
            };

            // Kept in the singleton so showView can restore the reference if the field is null.
            TuicallingApplication.getInstance().mCallViewAudio = mCallView;
            //拉取字体文件
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR= Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

            // Shared through the singleton so other code can reach the same floating window.
            minView = new HideView(this);
            TuicallingApplication.getInstance().setMinView(minView);

            toastCallView = new ToastCallView(this,siyuanMEDIUM,siyuanREGULAR);

            //获取用户信息
            getUserInfo();


            setContentView(mCallView);
           View mCallViewl = toastCallView.getView(name,url,0);

            // Full width and as tall as its content; it is only shown through getPopupToast.
            popupWindow = new PopupWindow(mCallViewl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }catch (Exception e){
            MLog.i(  "TRTCAudioCallActivity--onCreate--error:"+e.toString());
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
        Log.i("yxy","permissions judge: --onPause");
        // Shows the floating window whenever this activity is registered, so leaving the app also
        // leaves the bubble on screen until onResume removes it.
        if(TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null){
            Log.i("yxy","permissions judge: 不为空--onPause");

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
     * 获取用户信息
     **/
    private void getUserInfo(){
        // Values come from the shared preferences file named here.
        SpUtilsCalling spUtilsCalling = new SpUtilsCalling("yxy_handle_system",this);
        name = spUtilsCalling.getName();
        url = spUtilsCalling.getString("yxy_USER_IMAGE_URL","");
        imid = spUtilsCalling.getString("yxy_USER_IMID","");

        MLog.i(  "TRTCAudioCallActivity--getUserInfo--name:"+name+"--imid:"+imid+"--url:"+url);

        // Makes the user's name available to other code through the singleton.
        TuicallingApplication.getInstance().setNikename(name);
    }

    /** 隐藏视图**/
    public void hideView(){
        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // 隐藏主页面
            params.alpha = 0f;
            getWindow().setAttributes(params);
            if(mCallView != null){
                mCallView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            MLog.i(  "TRTCAudioCallActivity--hideView--error:"+e.toString());

        }
    }

    public boolean isShow = true;

    /** 显示视图**/
    public void showView(){
        try {
            if(mCallView != null){
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // 显示主页面
                params.alpha = 1f;
                getWindow().setAttributes(params);
                mCallView.setVisibility(View.VISIBLE);
            }else{
                //恢复导最外层
                mCallView = TuicallingApplication.getInstance().mCallViewAudio;
            }
        }catch (Exception e){
            MLog.i(  "TRTCAudioCallActivity--showView--error:"+e.toString());

        }

    }

    /** 显示完全隐藏 **/
    public void showSuspension(){
        // Does nothing if onCreate failed before the HideView was created.
        if(minView != null){
            minView.showFloatingWindow(0,this);
        }
    }

    /** 关闭完全隐藏 **/
    public void closeSuspension(){

        MLog.i(  "TRTCAudioCallActivity--showView--关闭悬浮窗");
        if(minView != null){
            minView.closeWindow();
        }
    }

    /** 最小化视图 **/
    public void getPopupToast(){
        if(popupWindow != null){
            // Anchored to the call view at the top left with no offset.
            popupWindow.showAtLocation(mCallView, Gravity.START | Gravity.TOP, 0, 0);
        }
    }

    /** 关闭最小化 **/
    public void closrPopupToast(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    /** 开启自动切换延时**/
    public void countDown() {
        if (myCount != null) {
            myCount.start();//开启计时
        }
    }

    /** 开启悬窗权限回调**/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; the permission is checked again because the settings screen
        // returns the same way whether or not it was granted.
        if (requestCode == REQUEST_OVERLAY) {
            if (checkFloatPermission()){
                showSuspension();
                hideView();
            }
        }
    }

    /** 判断悬浮窗权限**/
    public boolean checkFloatPermission() {
        boolean result = true;
        // API 23 and up asks Settings; API 19 to 22 uses the reflective AppOps check; older
        // versions count as allowed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Log.e("yxy", "悬浮窗权限:" + Settings.canDrawOverlays(this));
            result = Settings.canDrawOverlays(this);
        } else if (Build.VERSION.SDK_INT >= 19) {
            result = getAppOps(this);
        }
        return result;
    }

    /** 打开悬窗权限**/
    public void dakaiquanxian(){
        // The package URI opens the overlay setting for this app only; the outcome comes back
        // through onActivityResult with REQUEST_OVERLAY.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY);
    }

    /**
     * Calls checkOp(int, int, String) on the app-ops service by reflection, with op code 24, the
     * calling uid and this package. It returns true only for MODE_ALLOWED, and false on a missing
     * service or any exception.
     */
    private static boolean getAppOps(Context context) {
        try {
            Object object = context.getSystemService("appops");
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            // getMethod throws instead of returning null when the method is missing, so that case
            // ends in the catch and returns false.
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = 24;
            arrayOfObject1[1] = Binder.getCallingUid();
            arrayOfObject1[2] = context.getPackageName();
            int m = (Integer) method.invoke(object, arrayOfObject1);
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            Log.e("yxy", "permissions judge: "+"-->"+ex.toString());
        }
        return false;
    }

    /**
     * A non-empty groupId always means a group call. Otherwise a caller needs at least two user
     * IDs, so ["a"] gives false and ["a","b"] gives true. A callee gives false only with no user
     * IDs and isFromGroup false. A null userIDs array throws.
     */
    private boolean isGroupCall(String groupId, String[] userIDs, TUICalling.Role role, boolean isFromGroup) {
        if (!TextUtils.isEmpty(groupId)) {
            return true;
        } else {
            if (TUICalling.Role.CALL == role) {
                if (userIDs.length < 2) {
                    return false;
                }
            } else {
                if (userIDs.length < 1 && !isFromGroup) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it minimizes the call instead of finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.i("yxy","permissions judge: --onKeyDown");
            ycActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 界面隐藏
     **/
    public void ycActivity(){
        try {
            //是否处于最小化状态标识
            TuicallingApplication.getInstance().setIsDFC(1);

            if(TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null){

                if(TuicallingApplication.getInstance().getTrtcAudioCallActivity().checkFloatPermission()){

                    //隐藏主界面，显示最小化界面
                    TuicallingApplication.getInstance().getTrtcAudioCallActivity().getPopupToast();
                    TuicallingApplication.getInstance().getTrtcAudioCallActivity().showSuspension();
                    TuicallingApplication.getInstance().getTrtcAudioCallActivity().hideView();
                }else{
                    //跳转去开启
                    TuicallingApplication.getInstance().getTrtcAudioCallActivity().dakaiquanxian();
                }

            }

        }catch (Exception e){
            Log.i("yxy", "TRTCAudioCallActivity--ycActivity--error:"+e.toString());
        }
    }

    /**
     *  主界面展示
     **/
    public void xsActivity(){
        try {
            //是否处于最小化状态标识
            TuicallingApplication.getInstance().setIsDFC(0);
            if(TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null){
                // Brings the activity to the front before the floating window and the popup are
                // closed.
                xianjian();
                //显示主界面，隐藏最小化
                TuicallingApplication.getInstance().getTrtcAudioCallActivity().closeSuspension();
                TuicallingApplication.getInstance().getTrtcAudioCallActivity().closrPopupToast();
                TuicallingApplication.getInstance().getTrtcAudioCallActivity().showView();
            }
        }catch (Exception e){
            Log.i("yxy", "TRTCAudioCallActivity--ycActivity--error:"+e.toString());
        }
    }

    /**后台运行**/
    public void tuijian(){
        //将程序切换至后台运行
        TuicallingApplication.getInstance().getTrtcAudioCallActivity().moveTaskToBack(true);
    }

    /** 重新启动 **/
    public void xianjian(){
        try {
            Log.i("yxy", "TRTCAudioCallActivity--ycActivity--xianjian--2");
            // NEW_TASK lets the pending intent start or bring forward the activity from any
            // context; a CanceledException from send is caught and logged.
            Intent backIntent = new Intent(this, TRTCAudioCallActivity.class);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pi = PendingIntent.getActivity(this, 0, backIntent,
                    PendingIntent.FLAG_IMMUTABLE);
            pi.send();
        }catch (Exception e){
            Log.i("yxy", "TRTCAudioCallActivity--ycActivity--error:"+e.toString());
        }
    }
}
