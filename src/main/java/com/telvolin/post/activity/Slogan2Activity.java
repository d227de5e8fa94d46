/*
 * Shows a dismissible notice screen with three tap targets and back-key handling. Each path closes
 * it with no transition animation. The "不再显示" path also saves denyMrscts = 1 in preferences first.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class Slogan2Activity extends BaseActivity {
    private static final String This_Activity_RUN = "Slogan2Activity";
    @BindView(R.id.textView187)
    TextView textView187;
    @BindView(R.id.textView188)
    TextView textView188;
    @BindView(R.id.textView189)
    TextView textView189;
    @BindView(R.id.textView190)
    TextView textView190;
    @BindView(R.id.textView191)
    TextView textView191;

    /**
     * 页面初始化
     */
    @Override
    protected void initHandle() {
        // Sets fonts on the five texts; any failure is logged and the screen still shows.
        try {
            topStatusBar();
            textView189.setTypeface(siyuanMEDIUM);
            textView191.setTypeface(siyuanMEDIUM);
            textView190.setTypeface(siyuanMEDIUM);
            textView187.setTypeface(siyuanMEDIUM);
            textView188.setTypeface(siyuanMEDIUM);
        } catch (Exception e) {
            MLog.i("Slogan2Activity--initHandle--error:" + e.toString());
        }
    }

    /**
     * overridePendingTransition(0, 0) must follow finish to suppress the closing animation.
     */
    private void pageFinish() {
        finish();
        overridePendingTransition(0,0);
    }

    /**
     * A tap on the whole layout, on 不再显示 or on 知道了 closes the screen.
     */
    @OnClick({R.id.cl_all, R.id.ll_bzxs, R.id.ll_zdl})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all: // 退出整个页面
                    pageFinish();
                    break;
                case R.id.ll_bzxs: // 不再显示
                    // Saves 1 before closing; the other two paths leave the stored value
                    // unchanged.
                    spUtils.putInt("denyMrscts", 1);
                    pageFinish();
                    break;
                case R.id.ll_zdl: // 知道了
                    pageFinish();
                    break;
            }
        } catch (Exception e) {
            MLog.i("Slogan2Activity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back key-down itself to close without animation. Returning true skips the
        // default back handling; other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            pageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置顶部
     */
    private void topStatusBar() {
        // The status-bar colour is set only on API 21 and up, and dark icons are requested for the
        // white bar.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);//如果状态栏是白色 需要变成true

        } catch (Exception e) {
            MLog.i("Slogan2Activity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_slogan2;
    }
}
