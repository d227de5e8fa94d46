/*
 * Stand-alone AppCompatActivity that shows activity_left_slide_out_activity1 with the fang_hui
 * background on its root container. On back it swaps that background to fang_touming and finishes
 * with the anim_fade_in and out_to_left transition. It does not extend BaseActivity, so it sets
 * its own status bar colour and defines changeStatusBarTextImgColor itself.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telvolin.post.R;
import com.telvolin.post.fragment.ArchivesHomeListFragment;
import com.telvolin.post.util.MLog;

public class LeftSlideOutActivity1Activity extends AppCompatActivity {
    private static final String This_Activity_RUN = "LeftSlideOutActivity1Activity";
    private Fragment currentFragmentLeft;
    private int page_type;
    private int page_status, touming;
    private ArchivesHomeListFragment archivesHomeListFragment;
    LinearLayout ll_leftslideoutactivity2_alls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate sits inside the try, so a failure anywhere in setup, including
            // inflating the layout, is only logged.
            super.onCreate(savedInstanceState);

            // The window flags and colour do not depend on the content, so this can run before
            // setContentView.
            topStatusBar();

            setContentView(R.layout.activity_left_slide_out_activity1);
            ll_leftslideoutactivity2_alls = findViewById(R.id.ll_leftslideoutactivity2_alls);

            ll_leftslideoutactivity2_alls.setBackgroundResource(R.drawable.fang_hui);
        } catch (Exception e) {
            MLog.i("LeftSlideOutActivity1Activity--initPage--error:" + e.toString());
        }
    }

    /**
     * The background is swapped before finish so the exit runs over fang_touming. anim_fade_in
     * applies to the activity being returned to, and out_to_left applies to this one. The null
     * check covers an onCreate that failed before the container was found.
     */
    public void clickPage() {
        if (ll_leftslideoutactivity2_alls != null) {
            ll_leftslideoutactivity2_alls.setBackgroundResource(R.drawable.fang_touming);
        }
        finish();
        overridePendingTransition(R.anim.anim_fade_in, R.anim.out_to_left);
    }

    /**
     * 沉浸式状态栏
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("InitActivity--initHandle--topStatusBar--error:" + e.toString());
        }

    }

    /**
     * 改变状态栏文字与图标的颜色，isBlack 为 true 时为深色
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // setSystemUiVisibility replaces all system UI flags, so either branch also clears any
        // other flags on the decor view. The light status bar flag only takes effect from API 23.
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    // 按返回键时关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted on key down, so the page always leaves through clickPage and its
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
