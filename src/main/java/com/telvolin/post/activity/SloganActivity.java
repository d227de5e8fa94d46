/*
 * Shows one of two notice panels chosen by an int "type" extra. Type 0 shows ll_zhishi with a
 * sentence naming the source stored in preferences under "yxy_corporateValueSource". Type 1 shows
 * ll_dishi. Taps on cl_all or ll_zhishi and the back key all go through pageFinish, which clears
 * that preference and closes the page without an animation.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyMessageInfoYuan;
import com.telvolin.post.util.MLog;

public class SloganActivity extends BaseActivity {

    private final static String This_Activity_RUN = "SloganActivity";

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.textView90)
    TextView textView90;
    @BindView(R.id.ll_zhishi)
    LinearLayout ll_zhishi;
    @BindView(R.id.ll_dishi)
    LinearLayout ll_dishi;



    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            // A missing key yields 0, so the ll_zhishi panel is the default. Values other than 0
            // and 1 leave both panels as laid out.
            int type = bundle.getInt("type", 0);

            textView90.setTypeface(siyuanMEDIUM);
            if (type == 0){
                ll_zhishi.setVisibility(View.VISIBLE);
                ll_dishi.setVisibility(View.GONE);

                String yxy_corporateValueSource = spUtils.getString("yxy_corporateValueSource","");
                // A stored value equal to MyMessageInfoYuan.MRSCName is shown under a fixed label
                // instead of its own text.
                if (yxy_corporateValueSource.equals(MyMessageInfoYuan.MRSCName)){
                    yxy_corporateValueSource = "常用语";
                }
                // For example, a stored "X" sets the text to 你在'X'中更改了方案选项. An empty value
                // finishes the page immediately without touching the preference.
                if (!TextUtils.isEmpty(yxy_corporateValueSource)){
                    textView90.setText("你在"+"'"+yxy_corporateValueSource+"'"+"中更改了方案选项");
                }else {
                    finish();
                }

            }else if (type == 1){
                ll_zhishi.setVisibility(View.GONE);
                ll_dishi.setVisibility(View.VISIBLE);
            }



        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_slogan;
    }

    private void pageFinish(){
        // The preference is cleared before finishing, so a later type-0 launch with nothing newly
        // stored closes at once.
        spUtils.putString("yxy_corporateValueSource","");
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * ll_dishi is not listed, so the only click targets are cl_all and ll_zhishi, and both lead to
     * pageFinish.
     */
    @OnClick({R.id.cl_all, R.id.ll_zhishi})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all:
                    pageFinish();
                    break;
                case R.id.ll_zhishi:
                    pageFinish();
                    break;

            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing back through pageFinish clears the preference and suppresses the animation.
        // Returning true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置顶栏
     */
    private void topStatusBar() {
        try {
            //获取当前版本号
            int version = Build.VERSION.SDK_INT;
            //版本号不低于5.0才沉浸
            if (version >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色->白色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            // This runs on every API level, outside the version check.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
