/*
 * Shows one medical case with two top tabs. The left tab holds a container that switches among
 * admission, hospitalization and discharge record fragments through three sub-tabs. The right tab
 * holds the supplementary examination fragment. The case id and title come from intent extras.
 * Setup commits the default fragment into each container, then starts both data loads with a
 * progress indicator that selectDate, selectSE or fail later hide. Clicks update two pieces of
 * state, titlebarnumber for the top tab and nmPage for the sub-tab, and the styling and
 * fragment-loading methods read that state, so it must be set before they run.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.fragment.CaseInfomationAdmissionFragment;
import com.telvolin.post.fragment.CaseInfomationDischargeFragment;
import com.telvolin.post.fragment.CaseInfomationHospitalizationFragment;
import com.telvolin.post.fragment.SupplementaryExaminationFragment;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 病案信息
 */
public class CaseInfomationActivity extends BaseActivity {
    private final static String This_Activity_RUN = "CaseInfomationActivity";
    @BindView(R.id.ll_caseinfomation_view_left)
    LinearLayout ll_caseinfomation_view_left;
    @BindView(R.id.ll_caseinfomation_view_right)
    LinearLayout ll_caseinfomation_view_right;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_healthyarchives_biaot)
    LinearLayout ll_healthyarchives_biaot;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;
    /**
     * Selected top tab: 0 shows the left container and header strip, 1 shows the right container;
     * clickTablebar1 styles only these two values.
     */
    private int titlebarnumber = 0;
    /**
     * Selected left sub-tab, 1 to 3, read by both updatePlaceTabs and loadFragment to pick styling
     * and fragment.
     */
    private int nmPage = 1;
    private CaseInfomationAdmissionFragment caseInfomationAdmissionFragment;//入院记录
    private CaseInfomationHospitalizationFragment caseInfomationHospitalizationFragment;//住院记录
    private CaseInfomationDischargeFragment caseInfomationDischargeFragment;//出院记录
    private SupplementaryExaminationFragment supplementaryExaminationFragment;//辅助检查


    public Fragment currentFragmentLeft;
    public Fragment currentFragmentRight;

    /**
     * These hold color resource IDs, not resolved colors, and are 0 until initHandle assigns them;
     * each use goes through ContextCompat.getColor.
     */
    private int zi_lan;
    private int zi_hui;
    private int zi_bai;
    private int di_bai;

    private String bl_id;
    private String casename;

    /**
     * Two spaces appended after the case name in the title.
     */
    private String jianxi = "  ";

    @Override
    protected int loadView() {
        return R.layout.activity_case_infomation;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Colour resources are stored before any styling method can read them.
            iv_title_yuan.setVisibility(View.GONE);//移除原来的圆形
            zi_lan = R.color.main_tone_grey;
            zi_hui = R.color.dark_grey_2;
            zi_bai = R.color.main_tone_white;
            di_bai = R.color.transparent;
            // getExtras can return null, and then the next line throws; the catch below logs it
            // and the rest of setup, including both fragment commits, is skipped.
            Bundle bundle = this.getIntent().getExtras();
            // Missing extras give an empty id and title rather than null.
            bl_id = bundle.getString("id", "");
            MLog.i(This_Activity_RUN + "--initHandle--bl_id:" + bl_id);
            casename = bundle.getString("casename", "");
            tv_title_name.setText(casename + jianxi);
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setText("病案");
            tv_titleclick_right.setText("辅助检查");

            // All four fragments are created up front, so switching sub-tabs reuses the same
            // instances instead of building new ones.
            caseInfomationAdmissionFragment = CaseInfomationAdmissionFragment.newInstance();
            caseInfomationDischargeFragment = CaseInfomationDischargeFragment.newInstance();
            caseInfomationHospitalizationFragment = CaseInfomationHospitalizationFragment.newInstance();
            supplementaryExaminationFragment = SupplementaryExaminationFragment.newInstance();
            // The default fragments are committed before the data loads start, so both containers
            // hold a fragment when the results arrive.
            setDefaultFragmentLeft();
            setDefaultFragmentRight();
            getDate();
            getSupplementaryExamination();
        } catch (Exception ee) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + ee.toString());
        }
    }

    /**
     * 设置默认加载主页
     */
    private void setDefaultFragmentLeft() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Puts the admission fragment into the left container, in place of any fragment restored
        // there, and marks it current. Nothing is committed if the field is null.
        if (caseInfomationAdmissionFragment != null) {
            currentFragmentLeft = caseInfomationAdmissionFragment;
            transaction.replace(R.id.ll_caseinfomation_view_left, caseInfomationAdmissionFragment).commit();
        }
    }

    /**
     * 设置默认加载主页
     */
    private void setDefaultFragmentRight() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Puts the supplementary examination fragment into the right container, in place of any
        // fragment restored there, and marks it current. Nothing is committed if the field is null.
        if (supplementaryExaminationFragment != null) {
            currentFragmentRight = supplementaryExaminationFragment;
            transaction.replace(R.id.ll_caseinfomation_view_right, supplementaryExaminationFragment).commit();
        }
    }

    /**
     * 跳转到对应界面
     */
    private void loadFragment() {
        // Chooses the left fragment from nmPage; if the chosen field is null, the previous
        // currentFragmentLeft is reused. For an nmPage outside 1 to 3, an empty transaction is
        // committed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (nmPage == 1) {
            if (caseInfomationAdmissionFragment != null) {
                currentFragmentLeft = caseInfomationAdmissionFragment;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_caseinfomation_view_left, currentFragmentLeft);
            }
        } else if (nmPage == 2) {
            if (caseInfomationHospitalizationFragment != null) {
                currentFragmentLeft = caseInfomationHospitalizationFragment;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_caseinfomation_view_left, currentFragmentLeft);
            }
        } else if (nmPage == 3) {
            if (caseInfomationDischargeFragment != null) {
                currentFragmentLeft = caseInfomationDischargeFragment;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_caseinfomation_view_left, currentFragmentLeft);
            }
        }
        if (transaction != null) {
            transaction.commit();
        }
    }


    /**
     * 点击tablebar切换
     * 0病案
     * 1辅助检查
     */
    private void clickTablebar1() {
        // The two branches are mirror images: the selected tab gets the filled background, white
        // text and the medium typeface. Any titlebarnumber other than 0 or 1 changes nothing.
        if (titlebarnumber == 0) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_lan_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.white));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_bai_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            ll_healthyarchives_biaot.setVisibility(View.VISIBLE);
            ll_caseinfomation_view_left.setVisibility(View.VISIBLE);
            ll_caseinfomation_view_right.setVisibility(View.GONE);
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_right.setTypeface(siyuanREGULAR);
        } else if (titlebarnumber == 1) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_bai_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_lan_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.white));
            ll_healthyarchives_biaot.setVisibility(View.GONE);
            ll_caseinfomation_view_left.setVisibility(View.GONE);
            ll_caseinfomation_view_right.setVisibility(View.VISIBLE);
            tv_titleclick_left.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setTypeface(siyuanMEDIUM);
        }
    }

    /**
     * Exactly one of the three sub-tabs gets the zi_lan text and underline and the medium
     * typeface; the other two get zi_hui text, a transparent underline and the regular typeface.
     * It is not called during setup, so styling before the first sub-tab click comes from the
     * layout.
     */
    private void updatePlaceTabs() {
        try {
            if (nmPage == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
            } else if (nmPage == 3) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
            }
        } catch (Exception ee) {
            MLog.i("CaseInfomationActivity--gbTl--error:" + ee.toString());
        }
    }


    /**
     * The progress shown here stays up until selectDate, selectSE or fail calls DismissPg; the map
     * carries the case id under the key caseid.
     */
    private void getDate() {
        ShowPg();
        Map<String, String> param = new HashMap<>();
        param.put("caseid", bl_id);
    }

    private void getSupplementaryExamination() {
        Map<String, String> param = new HashMap<>();
        param.put("caseid", bl_id);
    }

    /**
     * Hides the progress indicator once the case records have been delivered.
     */
    public void selectDate() {
        DismissPg();
    }

    /**
     * Hides the progress indicator once the supplementary examination data has arrived.
     */
    public void selectSE() {
        DismissPg();
    }

    /**
     * 加载数据失败
     */
    public void fail() {
        DismissPg();
    }

    @OnClick({R.id.ll_titleclick_left, R.id.ll_place_jh, R.id.ll_place_qh, R.id.ll_place_zh, R.id.ll_titleclick_right, R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            // Each tab case first checks the stored state, so tapping the already selected tab
            // does nothing. The new value is assigned before the styling and loading calls,
            // because they read it.
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_titleclick_left:
                    if (titlebarnumber != 0) {
                        titlebarnumber = 0;
                        clickTablebar1();
                    }
                    break;
                case R.id.ll_titleclick_right:
                    if (titlebarnumber != 1) {
                        titlebarnumber = 1;
                        clickTablebar1();
                        // Switching to the right tab also recommits the left fragment for the
                        // current nmPage, into a container clickTablebar1 has just hidden.
                        loadFragment();
                    }
                    break;
                case R.id.ll_place_jh:
                    if (nmPage != 1) {
                        nmPage = 1;
                        updatePlaceTabs();
                        loadFragment();
                    }
                    break;
                case R.id.ll_place_qh:
                    if (nmPage != 2) {
                        nmPage = 2;
                        updatePlaceTabs();
                        loadFragment();
                    }
                    break;
                case R.id.ll_place_zh:
                    if (nmPage != 3) {
                        nmPage = 3;
                        updatePlaceTabs();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception ee) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + ee.toString());
        }
    }

    /**
     * Passes true together with a white status bar, in contrast to the camera page's black bar
     * with false; failures are logged and do not stop setup.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception ee) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + ee.toString());
        }
    }
}
