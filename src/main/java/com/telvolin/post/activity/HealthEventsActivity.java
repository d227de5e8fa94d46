/*
 * Two-tab screen that switches between HealthCensusFragment and MedicalMaintain2Fragment inside
 * ll_medicalcode_list. initHandle labels the tabs from titledes, creates both fragments and calls
 * setDefaultFragment. That method adds both fragments hidden in one transaction and then shows the
 * one chosen by titlebarnumber. Tab clicks set titlebarnumber, give the selected label the medium
 * typeface and the other the regular one, and hide one fragment while showing the other. The back
 * view finishes the activity, and exceptions are logged instead of rethrown.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.fragment.HealthCensusFragment;
import com.telvolin.post.fragment.MedicalMaintain2Fragment;
import com.telvolin.post.util.MLog;

public class HealthEventsActivity extends BaseActivity {


    private static final String This_Activity_RUN = "HealthEventsActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;
    /**
     * Index 0 labels the left tab and index 1 the right tab, matching the values titlebarnumber
     * takes.
     */
    private String[] titledes = {"健康普查", "疾病维护"};
    /**
     * setDefaultFragment reads this to pick the first visible fragment. The click cases set it,
     * but they perform the swap themselves rather than reading it back.
     */
    private int titlebarnumber = 0; //0=健康普查，1=疾病维护

    private HealthCensusFragment healthCensusFragment;
    private MedicalMaintain2Fragment medicalMaintain2Fragment;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("健康事件");
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setText(titledes[0]);
            tv_titleclick_right.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setText(titledes[1]);

            // Both fragments are created once and kept, so switching tabs only hides and shows
            // them and never recreates them.
            healthCensusFragment = HealthCensusFragment.newInstance();
            medicalMaintain2Fragment = MedicalMaintain2Fragment.newInstance();

            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //默认第一次进入显示
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Both fragments are added and hidden in the same transaction before one is shown, so
        // exactly one is visible after the commit. With titlebarnumber starting at 0, that is the
        // census fragment.
        if (healthCensusFragment != null) {
            transaction.add(R.id.ll_medicalcode_list, healthCensusFragment);
            transaction.hide(healthCensusFragment);
        }
        if (medicalMaintain2Fragment != null) {
            transaction.add(R.id.ll_medicalcode_list, medicalMaintain2Fragment);
            transaction.hide(medicalMaintain2Fragment);
        }
        // The commit happens only inside these branches. titlebarnumber is only ever 0 or 1 in
        // this class, so one of them always runs.
        if (titlebarnumber == 0) {
            transaction.show(healthCensusFragment).commit();
        } else if (titlebarnumber == 1) {
            transaction.show(medicalMaintain2Fragment).commit();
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
                    titlebarnumber = 0;
                    tv_titleclick_left.setTypeface(siyuanMEDIUM);
                    tv_titleclick_right.setTypeface(siyuanREGULAR);
                    // This swap depends on both fragments having been added by setDefaultFragment.
                    // Hiding and showing in a single commit avoids a frame where both, or neither,
                    // are visible.
                    getSupportFragmentManager().beginTransaction().hide(medicalMaintain2Fragment).show(healthCensusFragment).commit();
                    break;
                case R.id.ll_titleclick_right:
                    titlebarnumber = 1;
                    tv_titleclick_left.setTypeface(siyuanREGULAR);
                    tv_titleclick_right.setTypeface(siyuanMEDIUM);
                    getSupportFragmentManager().beginTransaction().hide(healthCensusFragment).show(medicalMaintain2Fragment).commit();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    //更改状态栏颜色
    private void topStatusBar() {
        try {
            // Android  5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // White status bar with dark text.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //状态栏字体颜色 true黑字
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_health_events;
    }
}
