/*
 * Shows one full-page chart screen whose kind is chosen by the page_type intent extra, with the
 * chart fragment hosted in ll_heng2_all. initHandle sets up the status bar and reads page_type,
 * nian and yue from the intent. It then styles the text, shows one of two label rows, fills those
 * labels from beans cached on MyApplication, creates the matching fragment with a reference back
 * to this activity, and commits it through setDefaultFragment. getDate is public, so code that
 * holds this activity can replace the date label after setup. The only click handled is the return
 * view, which closes the screen.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.VizListBloodPressureBean;
import com.telvolin.post.entity.bean.VizListBodyWeightBean;
import com.telvolin.post.fragment.NumericalSignsFragment;
import com.telvolin.post.fragment.NumericalSignsWeightFragment;
import com.telvolin.post.util.MLog;

public class NumericalSignsHengActivity extends BaseActivity {
    /**
     * Prefix for this class's log messages.
     */
    private final static String This_Activity_RUN = "NumericalSignsHengActivity";
    //fragment 容器
    @BindView(R.id.ll_heng2_all)
    LinearLayout ll_heng2_all;
    //日期 textview
    @BindView(R.id.tv_heng2_date)
    TextView tv_heng2_date;
    @BindView(R.id.textView147)
    TextView textView147;
    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.textView92)
    TextView textView92;
    @BindView(R.id.textView93)
    TextView textView93;
    @BindView(R.id.textView101)
    TextView textView101;
    @BindView(R.id.textView98)
    TextView textView98;
    @BindView(R.id.textView146)
    TextView textView146;
    @BindView(R.id.textView97)
    TextView textView97;
    @BindView(R.id.textView96)
    TextView textView96;
    @BindView(R.id.textView149)
    TextView textView149;
    @BindView(R.id.textView15)
    TextView textView15;
    /**
     * Visible only when page_type is 0 and hidden when it is 1. ll_statusmonitoring_xueya_biao2
     * works the other way round.
     */
    @BindView(R.id.ll_statusmonitoring_xueya_biao)
    LinearLayout ll_statusmonitoring_xueya_biao;
    @BindView(R.id.ll_statusmonitoring_xueya_biao2)
    LinearLayout ll_statusmonitoring_xueya_biao2;
    //数据
    private int page_type = 0;
    /**
     * nian and yue come from the intent extras, default to 0 and are used only to build the
     * initial date label.
     */
    private int nian = 0;
    private int yue = 0;
    /**
     * Points to the fragment that setDefaultFragment put in the container. It stays null when
     * page_type is neither 0 nor 1.
     */
    public Fragment currentFragment;
    private NumericalSignsFragment numericalSignsFragment;
    private NumericalSignsWeightFragment numericalSignsWeightFragment;

    @Override
    protected int loadView() {
        // The layout must contain every id that NumericalSignsHengActivity_ViewBinding requires,
        // or binding throws before initHandle runs.
        return R.layout.activity_numerical_signs_heng;
    }

    @Override
    protected void initHandle() {
        // Any exception in setup, such as getExtras() returning null for an intent without extras,
        // is logged here, and the steps after it, including adding the fragment, are skipped.
        try {
            //顶部状态栏  Android 5.0 以上，-- 状态栏变白底，黑色字
            topStatusBar();
            //数据
            Bundle bundle = getIntent().getExtras();
            // 0 selects the first branch below and 1 selects the second. Any other value sets up
            // neither, so no fragment is added.
            page_type = bundle.getInt("page_type", 0);
            nian = bundle.getInt("nian", 0);
            yue = bundle.getInt("yue", 0);
            //页面配置
            odeView();
            //fragment
            if(page_type==0){
                //初始化
                textView147.setText("血压曲线");
                // The fragment gets this activity through setNumericalSignsHeng before it is
                // committed, so it holds the reference by the time it is attached.
                numericalSignsFragment = new NumericalSignsFragment();
                numericalSignsFragment.setNumericalSignsHeng(this);

                // Exactly one of the two label rows is shown, matching the page type.
                ll_statusmonitoring_xueya_biao.setVisibility(View.VISIBLE);
                ll_statusmonitoring_xueya_biao2.setVisibility(View.GONE);
                //标准血压
                if (MyApplication.getInstance().vbpb != null) {
                    // The labels are filled only when MyApplication holds a cached bean; otherwise
                    // they keep their layout text. If getResponse() returns null, the exception
                    // skips the date label and the fragment.
                    VizListBloodPressureBean vbpb = MyApplication.getInstance().vbpb;
                    textView101.setText("标准高压 " + vbpb.getResponse().getHighPoint());
                    textView98.setText("标准低压 " + vbpb.getResponse().getLowPoint());
                    textView146.setText("月平均脉压差" + vbpb.getResponse().getAverateDifference());
                }
            }
            // A separate if, but page_type holds one value, so at most one of the two branches
            // runs.
            if(page_type==1){
                //初始化
                textView147.setText("");
                // The weight fragment gets the same back-reference as the other fragment.
                numericalSignsWeightFragment = new NumericalSignsWeightFragment();
                numericalSignsWeightFragment.setNumericalSignsHeng(this);

                ll_statusmonitoring_xueya_biao.setVisibility(View.GONE);
                ll_statusmonitoring_xueya_biao2.setVisibility(View.VISIBLE);
                //标准体重
                if (MyApplication.getInstance().vbwb != null) {
                    VizListBodyWeightBean vbwb = MyApplication.getInstance().vbwb;
                    // The standard value is concatenated as text, so a value of 60.5 shows as
                    // "标准体重 60.5Kg".
                    textView97.setText("标准体重 " + vbwb.getResponse().getStandardWeightValue() + "Kg");
                }
            }
            // siyuanMEDIUM and siyuanREGULAR are typefaces inherited from BaseActivity.
            tv_heng2_date.setTypeface(siyuanMEDIUM);
            // If the intent carries neither nian nor yue, both default to 0 and the label reads
            // "0年0月".
            tv_heng2_date.setText(nian + "年" + yue + "月");
            // Must run after the branch above, because it adds only a fragment that the branch has
            // already created.
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Only sets typefaces, so it relies on the views already being bound.
     */
    private void odeView() {
        //字体设置
        textView15.setTypeface(siyuanMEDIUM);
        textView147.setTypeface(siyuanMEDIUM);
        textView91.setTypeface(siyuanREGULAR);
        textView92.setTypeface(siyuanREGULAR);
        textView93.setTypeface(siyuanREGULAR);
        textView101.setTypeface(siyuanREGULAR);
        textView98.setTypeface(siyuanREGULAR);
        textView146.setTypeface(siyuanREGULAR);
        textView97.setTypeface(siyuanREGULAR);
        textView96.setTypeface(siyuanREGULAR);
        textView149.setTypeface(siyuanREGULAR);
    }

    /**
     * Ignores null or empty input, so the previous label stays.
     */
    public void getDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            tv_heng2_date.setText(date);
        }
    }

    /**
     * Builds one transaction. The page_type checks exclude each other, so the transaction is
     * committed at most once, and not at all for an unknown page_type.
     */
    private void setDefaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(page_type==0){
            if (numericalSignsFragment != null) {
                currentFragment = numericalSignsFragment;
                // The fragment replaces any fragment restored into ll_heng2_all after recreation.
                // commit() schedules the transaction, so the fragment is not yet attached when
                // this returns.
                fragmentTransaction.replace(R.id.ll_heng2_all, numericalSignsFragment).commit();
            }
        }
        if(page_type==1){
            // Works like the page_type 0 branch: replace drops any fragment restored into the
            // container, and the commit completes asynchronously.
            if (numericalSignsWeightFragment != null) {
                currentFragment = numericalSignsWeightFragment;
                fragmentTransaction.replace(R.id.ll_heng2_all, numericalSignsWeightFragment).commit();
            }
        }
    }

    @OnClick({R.id.ll_heng2_return})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_heng2_return:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i("StatusMonitoringHeng2Activity--onViewClicked--error:" + e.toString());
        }
    }

    //顶部状态栏  Android 5.0 以上，-- 状态栏变白底，黑色字
    private void topStatusBar() {
        // On API 21 and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor
        // to take effect. The inherited changeStatusBarTextImgColor is called on every version,
        // and any failure is only logged, so initHandle goes on.
        try {
            //调整状态栏颜色（Android 5.0 以上）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // 设置状态栏文字颜色及图标为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
