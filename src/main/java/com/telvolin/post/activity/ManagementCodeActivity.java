/*
 * Shows two fragments in one container and switches between them with a two-segment title toggle.
 * initHandle styles the title, creates both fragments and calls setDefaultFragment, which adds
 * them hidden and shows the one chosen by titlebarnumber. It then calls clickBH, which styles the
 * segments and swaps which fragment is visible. titlebarnumber is the shared state: 0 selects the
 * left segment and the health census fragment, 1 the right segment and the medical maintain
 * fragment. Exceptions from setup and clicks are caught and only logged through MLog.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.fragment.HealthCensus3Fragment;
import com.telvolin.post.fragment.MedicalMaintain3Fragment;
import com.telvolin.post.util.MLog;

/**
 * 管理码
 */
public class ManagementCodeActivity extends BaseActivity {

    /**
     * Prefix for every MLog message from this activity, so a logged exception shows which method
     * caught it.
     */
    private static final String This_Activity_RUN = "ManagementCodeActivity";

    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;

    /**
     * 当前页面title数组
     */
    private String[] titledes = new String[]{"健康普查", "疾病维护"};
    /**
     * titlebar点击标记
     */
    private int titlebarnumber = 0;

    /**
     * Both fragments stay attached for the activity's life, and switching only hides one and shows
     * the other, so neither is recreated on a toggle.
     */
    private HealthCensus3Fragment healthCensus3Fragment;
    private MedicalMaintain3Fragment medicalMaintain3Fragment;

    @Override
    protected int loadView() {
        return R.layout.activity_management_code;
    }

    @Override
    protected void initHandle() {
        // Order matters here: both fragments must exist before setDefaultFragment and clickBH run,
        // since each puts them into fragment transactions.
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("管理码");

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setText(titledes[0]);
            tv_titleclick_right.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setText(titledes[1]);
            healthCensus3Fragment = healthCensus3Fragment.newInstance();
            medicalMaintain3Fragment = medicalMaintain3Fragment.newInstance();
            setDefaultFragment();
            // Applies the selected and unselected backgrounds and text colours for the starting
            // value 0, which the typeface setup above does not set.
            clickBH();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }



    /**
     * Adds both fragments to ll_medicalcode_list, hidden, in one transaction, then shows the one
     * for titlebarnumber and commits; at start the value is 0, so the health census fragment
     * appears. It runs once, from initHandle.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (healthCensus3Fragment != null) {
            transaction.add(R.id.ll_medicalcode_list, healthCensus3Fragment);
            transaction.hide(healthCensus3Fragment);
        }
        if (medicalMaintain3Fragment != null) {
            transaction.add(R.id.ll_medicalcode_list, medicalMaintain3Fragment);
            transaction.hide(medicalMaintain3Fragment);
        }
        // For any value other than 0 or 1 the transaction is never committed, so neither fragment
        // is added.
        if (titlebarnumber == 0) {
            transaction.show(healthCensus3Fragment).commit();
        } else if (titlebarnumber == 1) {
            transaction.show(medicalMaintain3Fragment).commit();
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_titleclick_left, R.id.ll_titleclick_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_titleclick_left:

                    // Acts only when the selection changes, so tapping the segment that is already
                    // selected commits no transaction.
                    if (titlebarnumber != 0) {
                        titlebarnumber = 0;
                        clickBH();
                    }
                    break;
                case R.id.ll_titleclick_right:
                    if (titlebarnumber != 1) {
                        titlebarnumber = 1;
                        clickBH();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }


    /**
     * Styles the segments to match titlebarnumber, then swaps fragment visibility. The selected
     * side gets the lan_lan background, white text and the medium typeface, and the other side
     * gets the bai_lan background, dark_grey_6 text and the regular typeface. For example, after a
     * tap on the right segment the value is 1, so the health census fragment is hidden and the
     * medical maintain fragment is shown.
     */
    private void clickBH() {
        if (titlebarnumber == 0) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_lan_lan);
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_bai_lan);
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_titleclick_right.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_6));
        } else if (titlebarnumber == 1) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_bai_lan);
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_lan_lan);
            tv_titleclick_left.setTypeface(siyuanREGULAR);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_6));
            tv_titleclick_right.setTypeface(siyuanMEDIUM);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (titlebarnumber == 0) {
            transaction.hide(medicalMaintain3Fragment).show(healthCensus3Fragment).commit();
        } else if (titlebarnumber == 1) {
            transaction.hide(healthCensus3Fragment).show(medicalMaintain3Fragment).commit();
        }

    }


    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            // Colours the status bar white on Lollipop and later;
            // changeStatusBarTextImgColor(true) runs on every API level, outside the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
