/*
 * Lets the user pick one of three map apps to navigate to a destination passed in the intent
 * extras, with a fourth control that just closes the screen. initHandle reads latitude, longitude
 * and address. Each map button checks whether its app is installed, then either starts navigation
 * and finishes, or shows a toast and stays open.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.MapUtil;

public class CallMapActivity extends BaseActivity {
    private static final String This_Activity_RUN = "CallMapActivity";

    /**
     * Destination defaults to 0,0 and an empty address when the extras are missing or reading them
     * fails.
     */
    private double j_latitude = 0d;
    private double j_longitude = 0d;
    private String mAddress = "";

    @Override
    protected int loadView() {
        return R.layout.activity_call_map;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            j_latitude = bundle.getDouble("latitude", 0d);
            j_longitude = bundle.getDouble("longitude", 0d);
            mAddress = bundle.getString("mAddress", "");
        } catch (Exception e) {
            // A missing extras bundle throws on the first read, which lands here and keeps the
            // defaults above.
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.baidu_map, R.id.gaode_map, R.id.tencent_map, R.id.click_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baidu_map:
                if (MapUtil.isBaiduMapInstalled()) {
                    // Every branch passes start coordinates 0,0 and a null start name; only the
                    // destination comes from the extras.
                    MapUtil.openBaiDuNavi(this, 0d, 0d, null, j_latitude, j_longitude, mAddress);
                    // Finishing only after a launch lets the user pick another app when one is
                    // missing.
                    CallMapActivity.this.finish();
                } else {
                    getToast("尚未安装百度地图APP");
                }
                break;
            case R.id.gaode_map:
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this, 0d, 0d, null, j_latitude, j_longitude, mAddress);
                    CallMapActivity.this.finish();
                } else {
                    getToast("尚未安装高德地图APP");
                }
                break;
            case R.id.tencent_map:
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(this, 0d, 0d, null, j_latitude, j_longitude, mAddress);
                    CallMapActivity.this.finish();
                } else {
                    getToast("尚未安装腾讯地图APP");
                }
                break;
            // Tapping this area dismisses the chooser without navigating.
            case R.id.click_map:
                CallMapActivity.this.finish();
                break;
        }
    }

    /**
     * 顶层布局
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // White status bar with dark icons (true), unlike the image screens' dark bar with
                // light icons.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
