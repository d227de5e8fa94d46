/*
 * Shows a fixed help page about turning on visible prompts for offline message notifications, with
 * a white status bar and the app's two typefaces. initHandle sets the status bar, the title text
 * and the fonts. The only interaction, the left title button, finishes the activity.
 */
package com.telvolin.post.activity;

import android.os.Build;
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

public class SetPushDescriptionActivity extends BaseActivity {
    private static final String This_Activity_RUN = "SetPushDescriptionActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView259)
    TextView textView259;
    @BindView(R.id.textView258)
    TextView textView258;
    @BindView(R.id.textView257)
    TextView textView257;

    @Override
    protected int loadView() {
        return R.layout.activity_set_push_description;
    }


    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // The heading is set in code, not taken from the extras, so every launch shows the
            // same title.
            tv_title_name.setText("如何开启离线消息通知显性提醒");

            // The heading uses the medium weight and the three body text views use the regular
            // one.
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView259.setTypeface(siyuanREGULAR);
            textView258.setTypeface(siyuanREGULAR);
            textView257.setTypeface(siyuanREGULAR);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * The left title button returns to the previous screen.
     */
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /***
     * 沉浸式
     */
    private void topStatusBar() {
        try {
            // The status bar colour is only applied on API 21 and above, while
            // changeStatusBarTextImgColor(true) runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
