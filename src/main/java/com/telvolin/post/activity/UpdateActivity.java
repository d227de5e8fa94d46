/*
 * Runs an app update from the "apkurl" and "isQZ" extras by handing them to UpdateManager and
 * starting its check. Download progress arrives as broadcasts carrying total and totalBytesRead,
 * which the receiver turns into a percentage notification and cancels at 100 percent.
 * onDownloadSucceed, the UpdateView callback, installs the downloaded file. The receiver is
 * registered on the application context in initHandle and unregistered in onDestroy.
 */
package com.telvolin.post.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.AppUtils;
import com.telvolin.post.handle.UpdateManager;
import com.telvolin.post.handle.UpdatePresenter;
import com.telvolin.post.interfaces.UpdateView;
import com.telvolin.post.util.CommonUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.UIUtils;

import java.io.File;

public class UpdateActivity extends BaseActivity implements UpdateView {
    /**
     * Created on the first progress broadcast of a download and reused for later updates.
     */
    private Notification.Builder builder;
    private static final String This_Activity_RUN = "UpdateActivity";
    //通知管理器
    private NotificationManager notificationManager;
    /**
     * Tells whether the notification exists for the current download; it is reset at 100 percent
     * so a new download builds a fresh one.
     */
    private boolean isCreat;
    /**
     * Defaults to 2 when the extra is missing; passed to UpdateManager both in the constructor and
     * through setForce.
     */
    private int isQZ = 2;
    private String apkurl = "";
    private UpdatePresenter mPresenter;
    //广播
    private BroadcastReceiver mReceiver;
    @BindView(R.id.exit_cl)
    ConstraintLayout exit_cl;

    @Override
    protected int loadView() {
        return R.layout.activity_update;
    }

    /**
     * Last computed download percentage.
     */
    private int pro;

    @Override
    protected void initHandle() {
        try {

            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            // With no extras, getExtras returns null and the exception is caught, so the receiver
            // and initPage never run.
            isQZ = bundle.getInt("isQZ", 2);
            apkurl = bundle.getString("apkurl", "");
            mPresenter = new UpdatePresenter(this);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Registered before initPage, so it is in place before the update check begins.
            registerReceiver();
            initPage();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void initPage() {
        try {
            // An empty URL shows a toast and closes the screen without creating an UpdateManager.
            if (!TextUtils.isEmpty(apkurl)) {
                UpdateManager mUpdateManager = new UpdateManager(context, "", apkurl, isQZ, this);
                mUpdateManager.setForce(isQZ);
                mUpdateManager.checkUpdate();
            } else {
                Toast.makeText(this, "升级下载连接错误！", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + e.toString());
        }

    }

    //设置页面背景图
    public void bs() {
        if (exit_cl != null) {
            exit_cl.setBackgroundResource(R.mipmap.init_image);
        }
    }

    private void registerReceiver() {
        // The null check keeps a second call from registering the receiver twice.
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("com.credithc.hengyiying.app.upgrade.downloadprogress".equals(intent.getAction())) {
                        // The long extras are read into doubles so the division is floating point:
                        // 512 of 2048 bytes gives 25. A total of 0 gives NaN, cast to 0, or
                        // Infinity, cast to Integer.MAX_VALUE, which takes the cancel branch.
                        double total = intent.getLongExtra("total", 0);
                        double totalBytesRead = intent.getLongExtra("totalBytesRead", 0);
                        if (!isCreat) {
                            builder = UIUtils.creatNotification(notificationManager);
                            isCreat = true;
                            pro = 0;
                        }
                        pro = (int) ((totalBytesRead / total) * 100);
                        //pro为下载百分比
                        if (pro < 100) {
                            builder.setContentText(pro + "%");
                            builder.setProgress(100, pro, false);
                            // Reusing id 99 replaces the previous notification instead of adding a
                            // new one.
                            notificationManager.notify(99, builder.build());
                        } else {
                            UIUtils.cancleNotification(notificationManager);
                            isCreat = false;
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.credithc.hengyiying.app.upgrade.downloadprogress");
            // Registered on the application context, so onDestroy unregisters it on that same
            // context.
            AppUtils.getApp().registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public void onDownloadSucceed(File object) {
        // Installs only if the downloaded file exists.
        if (object.exists()) {
            CommonUtil.installApk(getApplicationContext(), object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mReceiver is non-null only if registerReceiver ran, which avoids unregistering a
        // receiver that was never registered.
        if (mReceiver != null) {
            AppUtils.getApp().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Same status bar setup as the other screens, using the main_tone_white color.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //  android5.0以上更改状态栏颜色的方法
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }

            //设置状态栏黑色文字、图标
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
