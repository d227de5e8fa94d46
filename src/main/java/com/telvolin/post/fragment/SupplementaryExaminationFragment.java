/*
 * Shows a patient's supplementary examination categories in two groups and opens a report screen
 * when a category is tapped. initPage creates the helper views, then viewClick builds one
 * CaseClickBean per category index from the parallel arrays clickName, clickCount and clickvalue,
 * and adds an entry only when that category has a count or a value. Indices 0, 6, 7 and 8 go to
 * the first group and 1 to 5 to the second. fuzhi then fills the patient header. clickView(num)
 * applies the same per-index test before starting an activity, passing bl_id from setBean or a
 * clickcode entry as the case id.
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
import com.telvolin.post.activity.CTImageActivity;
import com.telvolin.post.activity.PictureReportActivity;
import com.telvolin.post.activity.RoutinePhysicalExaminationActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.handle.bean.CaseInfomationDischargeBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.CaseClickView;

import java.util.ArrayList;

public class SupplementaryExaminationFragment extends BaseFragment{
    private static final String TAG = "SupplementaryExaminationFragment";

    /**
     * Holds the instance cached by newInstance. Every later call returns this same object until
     * it is destroyed, along with whatever bl_id was last set on it.
     */
    public static SupplementaryExaminationFragment fragment;

    /**
     * Receives the entries for indices 0, 6, 7 and 8; ll_CaseInfomationAdmission_j2 receives
     * indices 1 to 5.
     */
    @BindView(R.id.ll_CaseInfomationAdmission_j1)
    LinearLayout ll_CaseInfomationAdmission_j1;
    @BindView(R.id.ll_CaseInfomationAdmission_j2)
    LinearLayout ll_CaseInfomationAdmission_j2;
    /**
     * Header for the first group, shown only when viewClick added at least one entry to
     * ll_CaseInfomationAdmission_j1; ll_jianyan does the same for the second group.
     */
    @BindView(R.id.ll_jiancha)
    LinearLayout ll_jiancha;
    @BindView(R.id.ll_jianyan)
    LinearLayout ll_jianyan;
    @BindView(R.id.textView170)
    TextView textView170;
    /**
     * Placeholder shown only when neither group received an entry.
     */
    @BindView(R.id.ll_170)
    LinearLayout ll_170;
    /**
     * Holds the patient header; fuzhi empties and refills it.
     */
    @BindView(R.id.ll_27)
    LinearLayout ll_27;

    /**
     * Case id sent as the "caseid" extra for indices 0, 6, 7 and 8. It stays null until setBean is
     * called, and it carries over while newInstance keeps returning the cached object.
     */
    private String bl_id;

    /**
     * Both helpers are created in initPage; viewClick and fuzhi depend on them.
     */
    private ArchivesCaseView archivesCaseView;
    private CaseClickView caseClickView;

    /**
     * Call this before a category 0, 6, 7 or 8 is tapped; otherwise the started activity receives
     * a null case id.
     */
    public void setBean(String id) {
        this.bl_id = id;
    }

    /**
     * A new fragment is created only when none is cached; otherwise the cached one is returned
     * until it is destroyed.
     */
    public static SupplementaryExaminationFragment newInstance() {
        if (fragment == null) {
            fragment = new SupplementaryExaminationFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only if this object is the cached one, so destroying some other
        // instance leaves the cached fragment in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_supplementary_examination,container,false);
    }

    @Override
    protected void initPage() {
        // Any exception thrown during setup is logged and swallowed, so the page can be left
        // partly built, for example with entries added but no patient header.
        try {
            caseClickView = new CaseClickView(getContext(),null,null,null,this,siyuanMEDIUM,siyuanREGULAR);
            archivesCaseView = new ArchivesCaseView(getContext(), null,siyuanMEDIUM,siyuanREGULAR);
            textView170.setTypeface(siyuanREGULAR);
            // The helpers must exist before these two calls: viewClick skips its work if
            // caseClickView is null, and fuzhi uses archivesCaseView without a null check.
            viewClick();
            fuzhi("");
        } catch (Exception e) {
            MLog.i(TAG+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * Nine blocks repeat one pattern per index: they set the bean's count to the index and its
     * name from clickName, then add the bean's view only when that category has data. jc and jy
     * count the entries added to each group, and these counts drive the header and placeholder
     * visibility.
     */
    private void viewClick() {
        if (caseClickView != null) {
            CaseClickBean caseClickBean = new CaseClickBean();
            caseClickBean.setCount(0);
            caseClickBean.setIsJT(0);
            caseClickBean.setIsNew(1);
            // The label prefers the stored text and falls back to the number as text. For example,
            // count 3 with value "" becomes "3".
            if (!TextUtils.isEmpty(clickvalue[0])) {
                caseClickBean.setCountvalue(clickvalue[0]);
            } else {
                caseClickBean.setCountvalue(clickCount[0] + "");
            }
            caseClickBean.setName(clickName[0]);
            caseClickBean.setTopQI(0);
            int jc = 0;
            // This is the same test clickView uses, so only categories that appear on screen can
            // be opened.
            if (clickCount[0] > 0 || !TextUtils.isEmpty(clickvalue[0])) {
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean,0));
                jc = 1;
            }
            CaseClickBean caseClickBean6 = new CaseClickBean();
            caseClickBean6.setCount(6);
            caseClickBean6.setIsJT(0);
            caseClickBean6.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[6])) {
                caseClickBean6.setCountvalue(clickvalue[6]);
            } else {
                caseClickBean6.setCountvalue(clickCount[6] + "");
            }
            caseClickBean6.setName(clickName[6]);
            caseClickBean6.setTopQI(0);
            if (clickCount[6] > 0 || !TextUtils.isEmpty(clickvalue[6])) {
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean6,0));
                jc++;
            }
            CaseClickBean caseClickBean7 = new CaseClickBean();
            caseClickBean7.setCount(7);
            caseClickBean7.setIsJT(0);
            caseClickBean7.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[7])) {
                caseClickBean7.setCountvalue(clickvalue[7]);
            } else {
                caseClickBean7.setCountvalue(clickCount[7] + "");
            }
            caseClickBean7.setName(clickName[7]);
            caseClickBean7.setTopQI(0);
            if (clickCount[7] > 0 || !TextUtils.isEmpty(clickvalue[7])) {
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean7,0));
                jc++;
            }
            CaseClickBean caseClickBean8 = new CaseClickBean();
            caseClickBean8.setCount(8);
            caseClickBean8.setIsJT(0);
            caseClickBean8.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[8])) {
                caseClickBean8.setCountvalue(clickvalue[8]);
            } else {
                caseClickBean8.setCountvalue(clickCount[8] + "");
            }
            caseClickBean8.setName(clickName[8]);
            caseClickBean8.setTopQI(0);
            if (clickCount[8] > 0 || !TextUtils.isEmpty(clickvalue[8])) {
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean8,0));
                jc++;
            }

            // The second group begins here; its entry count is kept in jy.
            CaseClickBean caseClickBean1 = new CaseClickBean();
            caseClickBean1.setCount(1);
            caseClickBean1.setIsJT(0);
            caseClickBean1.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[1])) {
                caseClickBean1.setCountvalue(clickvalue[1]);
            } else {
                caseClickBean1.setCountvalue(clickCount[1] + "");
            }
            caseClickBean1.setName(clickName[1]);
            caseClickBean1.setTopQI(0);
            int jy = 0;
            if (clickCount[1] > 0 || !TextUtils.isEmpty(clickvalue[1])) {
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean1,0));
                jy = 1;
            }
            CaseClickBean caseClickBean2 = new CaseClickBean();
            caseClickBean2.setCount(2);
            caseClickBean2.setIsJT(0);
            caseClickBean2.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[2])) {
                caseClickBean2.setCountvalue(clickvalue[2]);
            } else {
                caseClickBean2.setCountvalue(clickCount[2] + "");
            }
            caseClickBean2.setName(clickName[2]);
            caseClickBean2.setTopQI(0);
            if (clickCount[2] > 0 || !TextUtils.isEmpty(clickvalue[2])) {
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean2,0));
                jy++;
            }
            CaseClickBean caseClickBean3 = new CaseClickBean();
            caseClickBean3.setCount(3);
            caseClickBean3.setIsJT(0);
            caseClickBean3.setIsNew(1);
            if (!TextUtils.isEmpty(clickvalue[3])) {
                caseClickBean3.setCountvalue(clickvalue[3]);
            } else {
                caseClickBean3.setCountvalue(clickCount[3] + "");
            }
            caseClickBean3.setName(clickName[3]);
            caseClickBean3.setTopQI(0);
            if (clickCount[3] > 0 || !TextUtils.isEmpty(clickvalue[3])) {
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean3,0));
                jy++;
            }
            CaseClickBean caseClickBean4 = new CaseClickBean();
            caseClickBean4.setCount(4);
            caseClickBean4.setIsJT(0);
            // Indices 4 and 5 set isNew to 0, while every other index sets it to 1.
            caseClickBean4.setIsNew(0);
            if (!TextUtils.isEmpty(clickvalue[4])) {
                caseClickBean4.setCountvalue(clickvalue[4]);
            } else {
                caseClickBean4.setCountvalue(clickCount[4] + "");
            }
            caseClickBean4.setName(clickName[4]);
            caseClickBean4.setTopQI(0);
            if (clickCount[4] > 0 || !TextUtils.isEmpty(clickvalue[4])) {
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean4,0));
                jy++;
            }
            CaseClickBean caseClickBean5 = new CaseClickBean();
            caseClickBean5.setCount(5);
            caseClickBean5.setIsJT(0);
            caseClickBean5.setIsNew(0);
            if (!TextUtils.isEmpty(clickvalue[5])) {
                caseClickBean5.setCountvalue(clickvalue[5]);
            } else {
                caseClickBean5.setCountvalue(clickCount[5] + "");
            }
            caseClickBean5.setName(clickName[5]);
            caseClickBean5.setTopQI(0);
            if (clickCount[5] > 0 || !TextUtils.isEmpty(clickvalue[5])) {
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean5,0));
                jy++;
            }
            if (jc > 0) {
                ll_jiancha.setVisibility(View.VISIBLE);
            } else {
                ll_jiancha.setVisibility(View.GONE);
            }
            if (jy > 0) {
                ll_jianyan.setVisibility(View.VISIBLE);
            } else {
                ll_jianyan.setVisibility(View.GONE);
            }
            // Traced with the arrays as declared (every count 0, every value empty): jc and jy
            // both stay 0, so both headers are GONE and ll_170 is shown.
            if (jc == 0 && jy == 0) {
                ll_170.setVisibility(View.VISIBLE);
            } else {
                ll_170.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a discharge bean with empty and zero fields, then builds the header from its getters.
     * Age and days are turned into text, so age 0 gives "0" and days 0 give "0天".
     */
    private void fuzhi(String value) {
        CaseInfomationDischargeBean caseInfomationDischargeBean = new CaseInfomationDischargeBean();
        caseInfomationDischargeBean.setId("");
        caseInfomationDischargeBean.setName("");
        caseInfomationDischargeBean.setAge(0);
        caseInfomationDischargeBean.setSex("");
        String rysj = TimeStamp.stampToDateVI("");
        caseInfomationDischargeBean.setCysj(rysj);
        String jlsj = TimeStamp.stampToDateVI("");
        caseInfomationDischargeBean.setJlsj(jlsj);
        caseInfomationDischargeBean.setTianshu(0);
        // Clearing first means a repeated call replaces the header instead of adding a second one.
        ll_27.removeAllViews();
        // Label and value are passed in pairs: sex, days in hospital, admission time and record
        // time. The avatar URL is read from spUtils under "yxy_USER_IMAGE_URL" with "" as the
        // default.
        ll_27.addView(archivesCaseView.getTopPatientInformation(
                caseInfomationDischargeBean.getName(), "性别", caseInfomationDischargeBean.getSex(),
                caseInfomationDischargeBean.getAge() + "", "住院天数", caseInfomationDischargeBean.getTianshu() + "天",
                "入院时间", caseInfomationDischargeBean.getCysj(), "记录时间", caseInfomationDischargeBean.getJlsj(),
                "", "", "", "", 0,spUtils.getString("yxy_USER_IMAGE_URL", "")));
    }

    /**
     * Builds a new list on every call; clickView sends it as the "values" extra for index 0.
     */
    private ArrayList<String> getGiblist() {
        ArrayList<String> stringList = new ArrayList<>();

        return stringList;
    }

    /**
     * Nine parallel arrays indexed by category number. The same index is the bean count set in
     * viewClick and the num argument of clickView, so these arrays must keep the same order and
     * length.
     */
    private String[] clickName = {"部位影像","常规检验","生化检验",
            "免疫检验","细菌","血库","超声波","彩超","心电图"};
    /**
     * A category counts as present when its count is above 0 or its value is non-empty.
     */
    private int[] clickCount = {0,0,0,0,0,0,0,0,0};
    private String[] clickvalue = {"","","","","","","","","" };
    /**
     * Sent as the case id for indices 1 to 3, where the other categories send bl_id.
     */
    private String[] clickcode = {"","","","","","","","","" };
    /**
     * Index 0 opens CTImageActivity. Indices 1 to 3 open RoutinePhysicalExaminationActivity with
     * pageNumber num-1, and 6 to 8 open PictureReportActivity with pageNumber num-6. Indices 4 and
     * 5 start nothing. Any other num matches no branch and reads no array, so it only logs.
     */
    public void clickView(int num) {
        MLog.i(TAG + "--clickView--count:" + num);
        if (num == 0) {
            if (clickCount[0] > 0 || !TextUtils.isEmpty(clickvalue[0])) {
                Intent intent = new Intent(getContext(), CTImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("page_type", 0);
                bundle.putString("caseid", bl_id);
                bundle.putStringArrayList("values", getGiblist());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 1) {
            if (clickCount[1] > 0 || !TextUtils.isEmpty(clickvalue[1])) {
                Intent intent = new Intent(getContext(), RoutinePhysicalExaminationActivity.class);
                Bundle bundle = new Bundle();
                // pageNumber 0, 1 and 2 correspond to indices 1, 2 and 3, each with its own report
                // title.
                bundle.putInt("pageNumber", 0);
                bundle.putString("caseid", clickcode[1]);
                bundle.putString("name", "常规检验报告单");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 2) {
            // 生化检验
            if (clickCount[2] > 0 || !TextUtils.isEmpty(clickvalue[2])) {
                Intent intent = new Intent(getContext(), RoutinePhysicalExaminationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pageNumber", 1);
                bundle.putString("caseid", clickcode[2]);
                bundle.putString("name", "生化检验报告单");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 3) {
            if (clickCount[3] > 0 || !TextUtils.isEmpty(clickvalue[3])) {
                Intent intent = new Intent(getContext(), RoutinePhysicalExaminationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pageNumber", 2);
                bundle.putString("name", "免疫检验报告单");
                bundle.putString("caseid", clickcode[3]);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 4) {
            if (clickCount[4] > 0 || !TextUtils.isEmpty(clickvalue[4])) {

            }
        } else if (num == 5) {
            if (clickCount[5] > 0 || !TextUtils.isEmpty(clickvalue[5])) {

            }
        } else if (num == 6) {
            if (clickCount[6] > 0 || !TextUtils.isEmpty(clickvalue[6])) {
                Intent intent = new Intent(getContext(), PictureReportActivity.class);
                Bundle bundle = new Bundle();
                // pageNumber 0, 1 and 2 correspond to indices 6, 7 and 8, each with its own report
                // title.
                bundle.putInt("pageNumber", 0);
                bundle.putString("name", "超声波报告单");
                bundle.putString("caseid", bl_id);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 7) {
            if (clickCount[7] > 0 || !TextUtils.isEmpty(clickvalue[7])) {
                Intent intent = new Intent(getContext(), PictureReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pageNumber", 1);
                bundle.putString("name", "彩超报告单");
                bundle.putString("caseid", bl_id);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (num == 8) {
            if (clickCount[8] > 0 || !TextUtils.isEmpty(clickvalue[8])) {
                Intent intent = new Intent(getContext(), PictureReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pageNumber", 2);
                bundle.putString("name", "心电图报告单");
                bundle.putString("caseid", bl_id);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }

}
