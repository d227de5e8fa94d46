/*
 * Shows plan entries from a GetIrregularPlanNewBean, parsed from a JSON string resource, as a
 * vertical list of ArchivesCaseView rows followed by a button view, or a placeholder when there is
 * no response entry. The owning MaintenancePlan2Activity must be passed in through getActivity
 * before initPage runs, since both the row builder and getTDSX read it. getTDSX passes the first
 * response entry to getTDSXReturn. That method turns each plan into an AcchivescaseBean, marks
 * past entries as overdue and hands the list to viewGH for rendering. onActivityResult repeats the
 * load.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.MaintenancePlan2Activity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.GetIrregularPlanNewBean;
import com.telvolin.post.handle.bean.AcchivescaseBean;
import com.telvolin.post.util.DataUtils;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.BootenClickView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenancePlanTDFragment extends BaseFragment {
    private String page_title;
    /**
     * newInstance replaces this on each call. onDestroy clears it only while it still points at
     * the instance being destroyed, so an older instance's teardown does not drop a newer one.
     */
    public static MaintenancePlanTDFragment fragment;
    private final static String This_Fragment_RUN = "MaintenancePlanTDFragment";
    private String deleteMark = "0";
    private MaintenancePlan2Activity maintenancePlan2Activity;
    private int irregularPlanCount = -1;
    public static final int This_Fragment_RETURN = 591;
    @BindView(R.id.ll_maintenanceplan_zw)
    LinearLayout ll_maintenanceplan_zw;
    @BindView(R.id.sv_maintenanceplan_list)
    ScrollView sv_maintenanceplan_list;
    private ArchivesCaseView archivesCaseView;
    private BootenClickView bootenClickView;
    @BindView(R.id.ll_maintenanceplan_ddsxlist)
    LinearLayout ll_maintenanceplan_ddsxlist;


    /**
     * Joined with a space, the two patterns are used both to parse each entry's date and time and
     * to format it back.
     */
    private String date_format1 = "yyyy-MM-dd";
    private String date_format2 = "HH:mm:ss";
    private String code = "";
    private String year = "";

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public MaintenancePlanTDFragment() {
    }

    /**
     * Stores the owning activity; without it, initPage fails inside its try block and the failure
     * is only logged.
     */
    public void getActivity(MaintenancePlan2Activity maintenancePlan2Activity) {
        this.maintenancePlan2Activity = maintenancePlan2Activity;
    }

    public static MaintenancePlanTDFragment newInstance() {
        fragment = new MaintenancePlanTDFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_maintenance_plan_t_d, container, false);
        return view;
    }

    @Override
    protected void initPage() {
        try {
            // Kept in the field so that onActivityResult can reload with the same case code.
            code = spUtils.getString("yxy_USER_ObtainCases_default", "");
            archivesCaseView = new ArchivesCaseView(getContext(), maintenancePlan2Activity, siyuanMEDIUM, siyuanREGULAR);
            archivesCaseView.setFragment(this);
            bootenClickView = new BootenClickView(getContext());
            getTDSX(code);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void getTDSX(String code) {
        this.code = code;
        Map<String, String> maps = new HashMap<>();
        maps.put("patientUserCaseid", code);
        maps.put("plantype", maintenancePlan2Activity.plantype + "");
        maps.put("deleteMark", deleteMark);
        // Only the first entry of the parsed response is used; an empty response list makes get(0)
        // throw.
        getTDSXReturn(GsonUtils.changeGsonToBean(String.format(getContext().getString(R.string.case_whjh_tdsx)), GetIrregularPlanNewBean.class).getResponse().get(0));
    }

    public void getTDSXReturn(GetIrregularPlanNewBean.ResponseDTO responseDTO) {
        if (responseDTO == null) {
            irregularPlanCount = 0;
            ll_maintenanceplan_zw.setVisibility(View.VISIBLE);
            sv_maintenanceplan_list.setVisibility(View.GONE);
        } else {
            ll_maintenanceplan_zw.setVisibility(View.GONE);
            sv_maintenanceplan_list.setVisibility(View.VISIBLE);
            irregularPlanCount = 0;
            List<AcchivescaseBean> acchivescaseBeans = new ArrayList<>();
            for (int i = 0; i < responseDTO.getIrregularplanList().size(); i++) {
                GetIrregularPlanNewBean.ResponseDTO.IrregularplanListDTO irregularPlanList = responseDTO.getIrregularplanList().get(i);
                AcchivescaseBean acchivecaseBean = new AcchivescaseBean();
                acchivecaseBean.setName1("方式");
                acchivecaseBean.setName2("项目");
                acchivecaseBean.setName3("地点");
                acchivecaseBean.setZhenduan(irregularPlanList.getIrregularPlan_Title());
                acchivecaseBean.setKeshi(irregularPlanList.getIrregularPlan_Objective());
                // A missing address becomes an empty string, so the row never receives null for
                // it.
                if (irregularPlanList.getIrregularPlan_Address() != null) {
                    acchivecaseBean.setJigou(irregularPlanList.getIrregularPlan_Address());
                } else {
                    acchivecaseBean.setJigou("");
                }
                acchivecaseBean.setDoctor_HeadIcon(irregularPlanList.getIrregularPlan_DoctorHeadIcon());
                acchivecaseBean.setIsBiao(irregularPlanList.getIrregularPlan_PlanType());
                acchivecaseBean.setIsAlarm(irregularPlanList.getIrregularPlan_AlarmClock_State());
                acchivecaseBean.setIrregularPlan(irregularPlanList);
                // The date and remind time are joined and given seconds to match the pattern; for
                // example, a remind time of 08:30 becomes 08:30:00.
                Date d1 = DataUtils.strToDate(irregularPlanList.getIrregularPlan_SeeDoctorDate() + " " + irregularPlanList.getIrregularPlan_RemindTime() + ":00", date_format1 + " " + date_format2);
                Date d2 = new java.util.Date(System.currentTimeMillis());
                int iss = 0;
                // An entry whose reminder moment is earlier than the current time is marked 1;
                // otherwise it is marked 0.
                if (d1.getTime() < d2.getTime()) {
                    //已过期
                    iss = 1;
                }
                acchivecaseBean.setIsBeOverdue(iss);
                // Every entry after the first gets an empty year; the first keeps the field's
                // current value.
                if (i > 0) {
                    year = "";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(date_format1 + " " + date_format2);
                String DateTime = sdf.format(d1);
                // Month and day are the second and third dash-separated parts of the formatted
                // date, with leading zeros kept; for example, month 03 stays 03.
                String yue = "" + DateTime.split(" ")[0].split("-")[1];
                String ri = "" + DateTime.split(" ")[0].split("-")[2];
                acchivecaseBean.setNian(year);
                acchivecaseBean.setYue(yue);
                acchivecaseBean.setRi(ri);
                acchivescaseBeans.add(acchivecaseBean);
            }

            viewGH(acchivescaseBeans);
        }
        // DismissPg runs on both branches, so a load ends the same way with or without entries.
        DismissPg();
    }

    private void viewGH(List<AcchivescaseBean> ablist) {
        MLog.i(This_Fragment_RUN + "--viewGH--ablist:" + ablist.size());
        // An empty list leaves the container as it was, including rows from an earlier load.
        if (ablist != null && ablist.size() > 0) {
            ll_maintenanceplan_ddsxlist.removeAllViews();
            for (int y = 0; y < ablist.size(); y++) {
                // Position flag for the row builder: 0 for the first row, 2 for the last and 1 in
                // between; for example, four rows give 0, 1, 1, 2. A single row gets 0 because the
                // first check wins.
                int isType = 1;
                //首尾提醒
                if (y == 0) {
                    isType = 0;
                } else if (y == ablist.size() - 1) {
                    isType = 2;
                }
                ll_maintenanceplan_ddsxlist.addView(archivesCaseView.getViewTDSX(ablist.get(y), isType, 1));
            }
            //增加点击按钮
            ll_maintenanceplan_ddsxlist.addView(bootenClickView.getView());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reloads with the stored case code whatever resultCode came back; other request codes
            // are ignored.
            case This_Fragment_RETURN:
                //目前返回状态要刷新数据
                getTDSX(code);
                break;
            default:
        }

    }
}
