/*
 * Shows a maintenance plan in two sections: a symptom-tracking list built from a JSON string
 * resource parsed into a CycleBean, and a medication section that getYongyaoReturn resets to an
 * empty state. initPage applies fonts and creates the MaintenancePlanFFView row builder, then
 * calls getViewData, which calls the loader for each section. The loaders therefore depend on the
 * bound views and the builder already existing. One instance is kept in the static field and
 * handed out again by newInstance.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.DoctorActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MaintenancePlanFFView;

import java.util.HashSet;
import java.util.Set;

public class MaintenancePlanFFFragment extends BaseFragment {
    private String page_title;
    /**
     * Set on the first newInstance call and returned unchanged by every later call.
     */
    public static MaintenancePlanFFFragment fragment;
    private final static String This_Fragment_RUN = "MaintenancePlanFFFragment";
    private MaintenancePlanFFView maintenancePlanFFView;
    @BindView(R.id.ll_maintenanceplanff_zzgz)
    LinearLayout ll_maintenanceplanff_zzgz;
    @BindView(R.id.ll_maintenanceplanff_zqyy)
    LinearLayout ll_maintenanceplanff_zqyy;
    @BindView(R.id.textView41)
    TextView textView41;
    @BindView(R.id.textView42)
    TextView textView42;
    @BindView(R.id.tv_maintenanceplan_yy)
    TextView tv_maintenanceplan_yy;
    @BindView(R.id.textView170)
    TextView textView170;
    @BindView(R.id.ll_170)
    LinearLayout ll_170;
    private String deleteMark = "0";
    private String code = "";

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public MaintenancePlanFFFragment() {
    }

    public static MaintenancePlanFFFragment newInstance() {
        if (fragment == null) {
            fragment = new MaintenancePlanFFFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_maintenance_plan_f_f, container, false);
        return view;
    }

    @Override
    protected void initPage() {
        try {
            //设置字体
            textView41.setTypeface(siyuanMEDIUM);
            textView42.setTypeface(siyuanMEDIUM);
            tv_maintenanceplan_yy.setTypeface(siyuanREGULAR);
            textView170.setTypeface(siyuanREGULAR);
            // Built before loading because getZhouqiReturn uses it to create each row; any
            // exception in this block is only logged, so the page then stays empty.
            maintenancePlanFFView = new MaintenancePlanFFView(getContext(), this, siyuanMEDIUM, siyuanREGULAR);
            getViewData(1);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }

    }

    /**
     * @param v 1 加载全部数据，其他值按当前病例加载
     */
    public void getViewData(int v) {
        // The case code comes from shared preferences and defaults to empty. With v == 1 both
        // sections load with an empty code; with any other value nothing loads unless a code is
        // stored.
        code = spUtils.getString("yxy_USER_ObtainCases_default", "");
        MLog.i(This_Fragment_RUN + "--initHandle--code:" + code);
        if (v == 1) {
            //全部加载
            getZhouqi("");
            getYongyao("");
        } else {
            if (!TextUtils.isEmpty(code)) {
                getZhouqi(code);
                getYongyao(code);
            }
        }

    }

    private void getZhouqi(String code) {
        // The code argument is not used here: the rows come from the string resource, which is
        // parsed as JSON into a CycleBean and rendered at once.
        getZhouqiReturn(GsonUtils.changeGsonToBean(String.format(getContext().getString(R.string.case_whjh_mr)), CycleBean.class));
    }

    public void getZhouqiReturn(CycleBean cycleBean) {
        // Clearing first keeps repeated loads from stacking rows; a null bean or an empty response
        // leaves the section blank.
        ll_maintenanceplanff_zzgz.removeAllViews();
        if (cycleBean != null && cycleBean.getResponse() != null && cycleBean.getResponse().size() > 0) {
            Set<String> hs = new HashSet<>();
            for (int y = 0; y < cycleBean.getResponse().size(); y++) {
                CycleBean.ResponseDTO responseDTO1 = cycleBean.getResponse().get(y);
                hs.add(GsonUtils.createGsonString(responseDTO1));
                // Only the last entry gets flag 1; for example, three entries give 0, 0, 1.
                int isCyclePlan_Title = y == cycleBean.getResponse().size() - 1 ? 1 : 0;
                ll_maintenanceplanff_zzgz.addView(maintenancePlanFFView.getViewSymptomTracking(responseDTO1, isCyclePlan_Title));
            }
        }
    }

    private void getYongyao(String code) {
    }

    public void getYongyaoReturn() {
        // Resets the medication section: clears its rows, hides ll_170 and shows a count of zero.
        ll_maintenanceplanff_zqyy.removeAllViews();
        ll_170.setVisibility(View.GONE);
        tv_maintenanceplan_yy.setText("共0副");
    }

    public void fail() {
        DismissPg();
    }

    public void getJump(String doctorid, String code, String phone) {
        // The bundle carries type 1 and the doctor id; code and phone are not put into it.
        Intent intent = new Intent(getContext(), DoctorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("doctorid", doctorid);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
