/*
 * Shows an about screen whose views and click handler are wired by AboutActivity_ViewBinding.
 * loadView names the layout. initHandle colours the status bar, applies typefaces and writes the
 * installed version name. onViewClicked either closes the screen or opens AgreementActivity with a
 * page_type of 1, 2 or 3 for the row tapped. Each method catches its own exceptions and logs them
 * through MLog, so a failure leaves the screen partly set up instead of crashing it.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class AboutActivity extends BaseActivity {

    /**
     * Prefix for every MLog message written by this class.
     */
    private static final String This_Activity_RUN = "AboutActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_about_banben)
    TextView tv_about_banben;
    @BindView(R.id.tv_myinformation_t1)
    TextView tv_myinformation_t1;
    @BindView(R.id.tv_myinformation_t2)
    TextView tv_myinformation_t2;
    @BindView(R.id.tv_myinformation_t3)
    TextView tv_myinformation_t3;

    /**
     * Every id bound by AboutActivity_ViewBinding must exist in this layout; a missing one makes
     * the binding constructor throw.
     */
    @Override
    protected int loadView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initHandle() {
        try {
            // topStatusBar has its own try block, so a failure there is logged and the text setup
            // below still runs.
            topStatusBar();
            tv_title_name.setText("关于");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView6.setTypeface(siyuanMEDIUM);
            String pkName = this.getPackageName();
            // getPackageInfo can throw a checked exception; if it does, the version text and the
            // three regular typefaces are skipped. A versionName of 1.7.0 shows as Version 1.7.0.
            String versionName = this.getPackageManager().getPackageInfo(pkName,0).versionName;
            tv_about_banben.setText("Version " + versionName);
            tv_about_banben.setTypeface(siyuanMEDIUM);
            tv_myinformation_t1.setTypeface(siyuanREGULAR);
            tv_myinformation_t2.setTypeface(siyuanREGULAR);
            tv_myinformation_t3.setTypeface(siyuanREGULAR);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }

    }

    @OnClick({R.id.ll_title_left, R.id.ll_myinformation_t1, R.id.ll_myinformation_t2,R.id.ll_myinformation_t3})
    public void onViewClicked(View view) {
        try {
            // Ids other than the four listed fall through the switch and do nothing.
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_myinformation_t1: {
                    Intent intent = new Intent(context, AgreementActivity.class);
                    Bundle bundle = new Bundle();
                    // The three agreement cases differ only in this page_type value, 1, 2 or 3,
                    // carried in the extras.
                    bundle.putInt("page_type",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                }
                case R.id.ll_myinformation_t2: {
                    Intent intent = new Intent(context, AgreementActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type",2);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                }
                case R.id.ll_myinformation_t3: {
                    Intent intent = new Intent(context, AgreementActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type",3);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }

    }

    /**
     * 顶部状态栏
     */
    private void topStatusBar()
    {
        try {
            //改变顶部状态栏背景
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                Window window = getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));//设置状态栏颜色
            }
            //设置状态栏字体图标颜色为黑色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }

    }
}
