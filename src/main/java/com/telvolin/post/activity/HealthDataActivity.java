/*
 * Shows the activity_health_data layout, returned from loadView, and in initHandle gives the
 * window a transparent status bar with dark text. Any exception raised during that setup is logged
 * through MLog and not rethrown.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class HealthDataActivity extends BaseActivity {
    private static final String This_Activity_RUN = "HealthDataActivity";

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //更改状态栏颜色
    private void topStatusBar() {
        // On API 21 and up, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
        // have any effect. Older versions skip the color change but still switch the status bar
        // text color.
        try {
            // Android  5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            //状态栏字体颜色 true黑字
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_health_data;
    }
}
