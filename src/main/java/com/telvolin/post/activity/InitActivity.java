/*
 * Runs the splash screen that gates entry to the app. onCreate loads fonts, binds views and calls
 * initHandle, which registers shared helpers on the MyApplication singleton and hands off to
 * firstRun. firstRun either shows the privacy dialog or goes straight on; both paths set jxTZ1 and
 * then call continueInit, which sets jxTZ2, runs SJHandle and starts a one-second timer thread.
 * The thread posts to mHandler, which counts down once jxTZ1, jxTZ2 and jxTZ3 are all true.
 * enterHomeViewS then opens the main or login screen, stops the thread loop and finishes this
 * activity.
 */
package com.telvolin.post.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.telvolin.post.R;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.PrivacyAgreementDialog;
import com.telvolin.post.handle.SJHandle;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.view.ToastView;

/***
 * @description       启动页动画；
 */

public class InitActivity extends AppCompatActivity {
    @BindView(R.id.tv_main_text)
    TextView tv_main_text;
    /**
     * Keeps the timer thread's loop running; enterHomeViewS sets it to false so the loop ends
     * after its current sleep.
     */
    public Boolean isXHM = true;
    /**
     * Sleep between timer ticks, in milliseconds.
     */
    private Long FrameTime = 1000L;
    /**
     * runCount is advanced by the timer thread and read by mHandler; viewCount counts only the
     * ticks the handler actually displayed.
     */
    public int runCount=0,viewCount=0;
    /**
     * Countdown length in ticks; the handler leaves the splash when viewCount is a multiple of
     * this value.
     */
    private int DeadTime = 1;
    @BindView(R.id.iv_main_jishu)
    ImageView iv_main_jishu;//计时图片
    @BindView(R.id.tv_main_jishu)
    TextView tv_main_jishu;//计时文字
    @BindView(R.id.tv_main_miao)
    TextView tv_main_miao;//秒
    private Thread thread_service;//动画控制线程
    private SpUtils spUtils;//存储工具
    private UserLoginHandle userLoginHandle;//用户登录处理类
    private SJHandle sjHandle;
    /**
     * All three must be true before mHandler counts anything. This class sets jxTZ1 in firstRun
     * and jxTZ2 in continueInit, but never sets jxTZ3 itself, so the countdown waits until another
     * holder of this instance sets it.
     */
    public Boolean jxTZ1 = false,jxTZ2 = true,jxTZ3 = false;
    /**
     * Countdown background images indexed by viewCount; filled in initHandle.
     */
    public int[] shuList = {0,0};
    public static final int ActivityForResultUpdateInfo = 1357;
    public Typeface siyuanMEDIUM , siyuanREGULAR;//思源黑体字体
    private Typeface typeface;
    public ToastView toastView;
    private int firstLoginState;
    private static final String FIRST_RUN_SIGN = "isNotFirstRun";
    private PrivacyAgreementDialog privacyAgreementDialog;
    protected Unbinder mUnbinder;//ButterKnife动态绑定辅助类

    @SuppressLint({"EnableEdgeToEdge", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The typefaces are created before ToastView and initHandle because both use siyuanMEDIUM.
        // ButterKnife.bind must run before initHandle, or the bound TextViews are still null when
        // their fonts are set. Any exception is only logged, so a failure here leaves a blank
        // splash on screen.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_init);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
            mUnbinder = ButterKnife.bind(this);
            toastView = new ToastView(this,siyuanMEDIUM);
            initHandle();
        } catch (Exception e) {
            MLog.i("InitActivity--initPage--error:"+e.toString());
        }
    }

    /**
    * @description        首先运行的控制器；
    */
    private void initHandle(){
        try {
            topStatusBar();
            // The SpUtils instance and userLoginHandle are published on MyApplication so that
            // other screens share the same objects. This activity also stores itself as
            // initActivity there.
            spUtils = new SpUtils("yxy_handle_system",this);
            MyApplication.getInstance().setSpUtils(spUtils);
            MyApplication.getInstance().initActivity = this;
            String now_time = DateUtil.getDateFormat3();
            spUtils.putString("LoginDateTime",now_time);
            userLoginHandle = new UserLoginHandle(this,spUtils);
            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);
            typeface = Typeface.createFromAsset(getAssets(),"fonnts/Hy_by.ttf");
            tv_main_text.setTypeface(typeface);
            tv_main_text.setText(getString(R.string.splash_text));
            // Index 0 is never displayed, because viewCount is already 1 on the first counted
            // tick.
            shuList[0] = R.mipmap.jishi_0;
            shuList[1] = R.mipmap.jishi_4;
            tv_main_jishu.setTypeface(siyuanMEDIUM);
            tv_main_miao.setTypeface(siyuanMEDIUM);
            firstRun();//第一次运行逻辑；
        }catch (Exception e){
            MLog.i("InitActivity-initHandle-error:"+e.toString());
        }
    }

    /**
    * @description      计时器处理器
    */
    public void timeConduct(){
        try {
            // Runs off the UI thread and only posts messages, so all view updates happen in
            // mHandler on the main thread. Each pass posts a message, sleeps FrameTime, then
            // increments runCount.
            thread_service = new Thread(){
                public void run() {
                    while (isXHM){
                        mHandler.sendEmptyMessage(runCount);
                        try {
                            Thread.sleep(FrameTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runCount++;//线程循环内；
                    }
                }
            };
            thread_service.start();//开启线程
        }catch (Exception e){
            MLog.i("InitActivity-timeConduct:"+e.toString());
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads the runCount field rather than msg.what, so it sees the thread's latest value.
            // Example with DeadTime 1: on the first tick where runCount > 0, viewCount becomes 1,
            // the label shows 1-1+1 = "1" "s", the background becomes shuList[1], and 1 % 1 == 0
            // calls enterHomeViewS.
            MLog.i("InitActivity:----Handler--runCount:"+runCount+"--DeadTime："+DeadTime+"---jxTZ1:"+jxTZ1+"--jxTZ2:"+jxTZ2+"--jxTZ3:"+jxTZ3);
            if (jxTZ1 && jxTZ2 && jxTZ3 ) {
                MLog.i("InitActivity:----Handler--runCount:"+runCount+"--DeadTime："+DeadTime+"---jxTZ1:"+jxTZ1+"--jxTZ2:"+jxTZ2);
                if (runCount>0){viewCount++;
                    tv_main_jishu.setText(""+(DeadTime-viewCount+1));tv_main_miao.setText("s");//显示秒数；
                    if (viewCount < shuList.length){iv_main_jishu.setBackgroundResource(shuList[viewCount]);}//数字计时背景；
                    if (viewCount%DeadTime==0){//时间到
                        try {enterHomeViewS();} catch (Exception e) {MLog.i("InitActivity:------Handler--error:"+e.toString());}
                    }
                }
            }
        }
    };

    /**
    * @description     进行 数据处理类 的初始化；
    */
    private void continueInit(){
        try {
            // Must run after jxTZ1 is set by firstRun, because the timer it starts only counts
            // while all flags are true.
            jxTZ2 = true;
            sjHandle = new SJHandle(this,this,siyuanMEDIUM,siyuanREGULAR);
            sjHandle.sj();
            timeConduct();//计时器
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
    * @description        进入主界面
    */
    public void enterHomeViewS() {
        // The bundle's page_type of 0 is passed to MainActivity; the login route sends an empty
        // bundle.
        if (userLoginHandle.isLogin()){//已完成登录
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("page_type",0);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }else {//未进行登录
            Intent intent = new Intent(this, Login2Activity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
        // Also reached from the skip click, so the timer thread may not be running yet; setting
        // the flag is still harmless.
        isXHM = false;
        finish();
    }

    /***
     * @description             .高德地图；首次进入隐私提示；
     */
    private void firstRun(){
        try {
            privacyAgreementDialog=new PrivacyAgreementDialog(this,siyuanMEDIUM,siyuanREGULAR);
            // A stored value of 0, also the default when the key is missing, means the user has
            // not yet accepted the privacy terms.
            firstLoginState = spUtils.getInt("yxy_user_diyichidenglu", 0);
            MyApplication.getInstance().isDYC = firstLoginState;
            if (firstLoginState == 0) {//0代表第一次，1 代表否
                //同意按钮
                privacyAgreementDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Accept works only when all three agreement checkboxes in the dialog (x1,
                        // x2, x3) are 1; otherwise a toast is shown with default gravity.
                        if (privacyAgreementDialog.x1==1 && privacyAgreementDialog.x2==1 && privacyAgreementDialog.x3==1){
                            try {
                                // The AMap privacy calls must come before the AMapLocationClient
                                // is constructed, as the AMap SDK requires. A failure is logged,
                                // but the flag is still saved and startup continues.
                                AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
                                AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
                                MyApplication.getInstance().mLocationClient = new AMapLocationClient(InitActivity.this);//初始化定位
                            } catch (Exception e) {
                                MLog.i("InitActivity--TUILogin.init--error:"+e.toString());
                            }
                            // Persisting 1 means later launches take the else branch and skip the
                            // dialog.
                            spUtils.putInt("yxy_user_diyichidenglu",1);
                            firstLoginState = 1;
                            jxTZ1 = true;
                            continueInit();
                            privacyAgreementDialog.dismiss();
                        }else {
                            getToast("请点击 ○ 同意相关协议!", 0);
                        }
                    }
                });
                //取消按钮
                privacyAgreementDialog.setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Declining exits the app through ActivityUtil instead of continuing
                        // startup.
                        ActivityUtil.getInstance().exitSystem(InitActivity.this);
                        privacyAgreementDialog.dismiss();
                    }
                });
                privacyAgreementDialog.show();
            }else {
                // Returning users repeat the same privacy calls and client creation without a
                // dialog, because the SDK needs them on every launch.
                jxTZ1 = true;
                AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
                AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
                MyApplication.getInstance().mLocationClient = new AMapLocationClient(InitActivity.this);
                continueInit();
            }
        }catch (Exception e){
            MLog.i("InitActivity--initHandle--firstRun--error:"+e.toString());
        }
    }

    /**
     * @description      设置顶部的状态栏颜色
     */
    private void topStatusBar(){
        try {//状态栏区域颜色
            // The LOLLIPOP check guards setStatusBarColor, which does not exist below API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){Window window = getWindow();window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this,R.color.main_tone_white));//R.color.main_tone_white 是状态栏颜色
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i("InitActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    @OnClick({R.id.cl_main_jishu})
    public void onViewClicked(View v) {
        try {
            // The skip area leaves immediately, without waiting for the countdown or the jxTZ
            // flags.
            if (v.getId() == R.id.cl_main_jishu){
                enterHomeViewS();//跳过
            }
        } catch (Exception e) {
            MLog.i("LoginActivity--onViewClicked--error:"+e.toString());
        }
    }

    /*
     * 临时自定义Toast
     * */
    public void getToast(String msg, int location){
        // location selects the placement: 1 centres the toast, 2 and 3 place it 360 and 720 px
        // below the top, and any other value keeps the default position.
        if (toastView != null) {
            Toast toast =new Toast(this);
            if (toastView!=null){
                View view = toastView.getView(msg);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                if (location==1){
                    toast.setGravity(Gravity.CENTER,0,0);
                }else if (location==2){
                    toast.setGravity(Gravity.TOP, 0, 360);
                }else if (location==3){
                    toast.setGravity(Gravity.TOP, 0, 720);
                }
                toast.show();
            }
        }
    }
    //通知栏
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // setSystemUiVisibility replaces the whole flag set, so choosing one mode clears the
        // other.
        if (isBlack) {//设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {//恢复状态栏白色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Time of the last back press that showed the exit prompt. A second press within 4000 ms exits
     * the app; a later press shows the prompt again and resets this value.
     */
    private long exitTime = 0; @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//返回键处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 4000) {Toast.makeText(getApplicationContext(), R.string.exit_prompt, Toast.LENGTH_LONG).show();exitTime = System.currentTimeMillis();
            } else {ActivityUtil.getInstance().exitSystem(this);}return true;}
        return super.onKeyDown(keyCode, event);
    }

}
