/*
 * Abstract base for screens that builds shared tools in onCreate right after the layout is set:
 * fonts, screen metrics, a toast helper, preferences, a network-change receiver, permission
 * helpers and a loading dialog. Subclasses give the layout through loadView and do their own setup
 * in initHandle, which onCreate calls last. onDestroy undoes the receiver registration and the
 * ActivityUtil entry made in onCreate. The toast, status bar and progress helpers rely on fields
 * that onCreate fills.
 */
package com.telvolin.post.base;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvolin.post.R;
import com.telvolin.post.dialog.BufferDialog;
import com.telvolin.post.handle.ReturnHandle;
import com.telvolin.post.handle.TestImageLoader;
import com.telvolin.post.receive.NetBroadcastReceiver;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PermissionUtil;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.view.ToastView;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener {
    protected Context context;
    protected Unbinder mUnbinder;
    public SpUtils spUtils;
    public ToastView toastView;
    public ReturnHandle returnHandle;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public NetBroadcastReceiver netBroadcastReceiver;
    public RxPermissions rxPermission;
    public PermissionUtil permissionUtil;

    public int screenWidth;//屏幕宽度
    public int screenHeight;//屏幕高度

    /**
     * Screen density from DisplayMetrics, e.g. 3.0 when one dp is three pixels; it stays 0.0 if
     * onCreate fails first.
     */
    public float scale = (float) 0.0;

    public BufferDialog myBufferDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup shares one try, so one failing step skips every later one, receiver
        // registration and initHandle included, and is only logged.
        try {
            super.onCreate(savedInstanceState);
            // The layout from loadView must be set before ButterKnife binds view fields further
            // down.
            setContentView(loadView());
            // Fills the subclass's ARouter-annotated fields from the launching intent's extras.
            ARouter.getInstance().inject(this);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            scale = displayMetrics.density;

            // Paired with removeActivity in onDestroy.
            ActivityUtil.getInstance().addActivity(this);

            context = this;
            mUnbinder = ButterKnife.bind(this);

            // Needs siyuanMEDIUM, so it comes after the fonts are loaded.
            toastView = new ToastView(this, siyuanMEDIUM);

            returnHandle = new ReturnHandle(this);

            spUtils = MyApplication.getInstance().getSpUtils();

            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            mFilter.addAction("android.net.wifi.STATE_CHANGE");
            mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Wi-Fi and connectivity broadcasts reach netBroadcastReceiver until onDestroy
            // unregisters it.
            registerReceiver(netBroadcastReceiver, mFilter);

            rxPermission = new RxPermissions(BaseActivity.this);
            permissionUtil = new PermissionUtil(rxPermission);

            //屏幕宽高
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            myBufferDialog = new BufferDialog(BaseActivity.this);

            // Sets the image loader of the shared preview component again on each creation of one
            // of these screens.
            ZoomMediaLoader.getInstance().init(new TestImageLoader());

            // Subclass setup runs last, with every field above ready.
            initHandle();
        } catch (Exception e) {
            MLog.i("BaseActivity--onCreate--error:" + e.toString());
        }
    }

    //返回布局资源id
    protected abstract int loadView();

    //初始化各种初始化的操作
    protected abstract void initHandle();

    //自定义提示
    public void getToast(final String value) {
        // A no-op until onCreate has built toastView; the toast shows toastView's custom layout
        // for the short duration.
        if (toastView != null) {
            Toast toast = new Toast(this);

            if (toastView != null) {
                toast.setView(toastView.getView(value));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * type 1 centres the toast, 2 and 3 offset it from the top by 360 and 720 pixels, and other
     * values keep the default position.
     */
    public void getToast(final String value, final int type) {
        if (toastView != null) {
            Toast toast = new Toast(this);

            if (toastView != null) {
                toast.setView(toastView.getView(value));
                toast.setDuration(Toast.LENGTH_SHORT);
                if (type == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (type == 2) {
                    toast.setGravity(Gravity.TOP, 0, (int) (360));
                } else if (type == 3) {
                    toast.setGravity(Gravity.TOP, 0, (int) (720));
                }

                toast.show();
            }

        }
    }

    /**
     * Placement follows the two-argument form; the toast is shown with LENGTH_LONG.
     */
    public void getToast(final String value, final int type, final int duration) {
        if (toastView != null) {
            Toast toast = new Toast(this);

            if (toastView != null) {
                toast.setView(toastView.getView(value));
                toast.setDuration(Toast.LENGTH_LONG);
                if (type == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (type == 2) {
                    toast.setGravity(Gravity.TOP, 0, (int) (360));
                } else if (type == 3) {
                    toast.setGravity(Gravity.TOP, 0, (int) (720));
                }
                toast.show();
            }
        }
    }

    /**
     * Hands off to ReturnHandle.returnSystem when onCreate got far enough to create it.
     */
    public void returnLogin() {
        if (returnHandle != null) {
            returnHandle.returnSystem();
        }
    }

    /**
     * 网络变化时，子类可以重写此方法，实现自己需要的操作
     *
     * @param isConnected 是否连接网络
     */
    @Override
    public void onNetChange(boolean isConnected) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if registration never happened, which skips removeActivity;
        // super.onDestroy is outside the try and still runs.
        try {
            unregisterReceiver(netBroadcastReceiver);

            ActivityUtil.getInstance().removeActivity(this);
        } catch (Exception e) {
            MLog.i("BaseActivity--onDestroy--error:" + e.toString());
        }
        super.onDestroy();
    }

    /**
     * setSystemUiVisibility sets the whole flag set, so light or visible status bar replaces any
     * flags applied before.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            //设置状态栏前景色,设置状态栏的字体和图片的颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //设置状态栏的字体和图片的颜色为白色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Lollipop and later only; context must have been set by onCreate for the colour lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置NavigationBar的颜色和页内背景颜色一致
            getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.page_background));
        }
    }

    /**
     * color must be a colour resource id, since it goes through ContextCompat.getColor.
     */
    public void changeStatusBarTextImgColor(boolean isBlack, final int color) {
        if (isBlack) {
            //设置状态栏前景色,设置状态栏的字体和图片的颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //设置状态栏的字体和图片的颜色为白色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置NavigationBar的颜色
            getWindow().setNavigationBarColor(ContextCompat.getColor(context, color));
        }
    }

    //显示缓冲进度条
    protected void ShowPg() {
        try {
            // No dialog is shown once the activity is finishing; any error showing it is logged.
            if (!isFinishing()) {
                if (null != myBufferDialog) {
                    myBufferDialog.show();
                }
            }
        } catch (Exception e) {
            MLog.i("BaseActivity--ShowPg--error:" + e.toString());
        }
    }

    //隐藏缓冲进度条
    protected void DismissPg() {
        // Dismissal is likewise skipped for a finishing activity, and errors are only logged.
        try {
            if (!isFinishing()) {
                if (null != myBufferDialog) {
                    myBufferDialog.dismiss();
                }
            }
        } catch (Exception e) {
            MLog.i("BaseActivity--DismissPg--error:" + e.toString());
        }
    }
}
