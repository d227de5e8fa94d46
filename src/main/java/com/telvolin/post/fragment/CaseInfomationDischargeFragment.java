/*
 * Builds a discharge-record page from two containers: viewClick fills
 * ll_CaseInfomationAdmission_j1 with six section rows, one CaseClickBean per clickName entry with
 * counts 0 to 5, and fuzhi puts a patient header made by ArchivesCaseView into ll_27. initPage is
 * the entry point and must create caseClickView and archivesCaseView before those two methods run.
 * The fragment is handed to CaseClickView, and clickView(count) branches on the same 0 to 5 counts
 * to pick an activity and a page_type. One instance is shared through the static fragment field
 * until it is destroyed.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.ArchivesTextActivity;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.handle.bean.CaseInfomationDischargeBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.CaseClickView;

public class CaseInfomationDischargeFragment extends BaseFragment {

    /**
     * Prefix for every MLog message from this fragment, so its log lines can be filtered by it.
     */
    private static final String This_Fragment_RUN = "CaseInfomationDischargeFragment";

    /**
     * Row factory used by viewClick; created in initPage together with archivesCaseView, which
     * fuzhi uses for the patient header.
     */
    private CaseClickView caseClickView;
    private ArchivesCaseView archivesCaseView;

    public CaseInfomationDischargeFragment() {
        // Required empty public constructor
    }

    /**
     * Shared instance returned by newInstance; cleared in onDestroy only when it still points to
     * the instance being destroyed.
     */
    public static CaseInfomationDischargeFragment fragment = null;
    public static CaseInfomationDischargeFragment newInstance() {
        if(fragment==null){
            fragment = new CaseInfomationDischargeFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a destroyed older instance from clearing a newer one that
        // newInstance has already stored.
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * Target for the six section rows; assigned by CaseInfomationDischargeFragment_ViewBinding
     * together with ll_27, which holds the patient header.
     */
    @BindView(R.id.ll_CaseInfomationAdmission_j1)
    LinearLayout ll_CaseInfomationAdmission_j1;
    @BindView(R.id.ll_27)
    LinearLayout ll_27;

    /**
     * Row labels; index i becomes the count of the i-th row bean in viewClick and the branch value
     * handled by clickView.
     */
    private String[] clickName = {"入院情况","入院诊断","诊疗经过","出院诊断","出院情况","出院医嘱"};

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false lets viewGroup supply layout parameters without the inflater adding the
        // view to it.
        return layoutInflater.inflate(R.layout.fragment_case_infomation_discharge,viewGroup,false);
    }

    @Override
    protected void initPage() {
        // Any exception from creating the two views or from viewClick is logged through MLog and
        // ends setup, so no header is built.
        try {
            caseClickView = new CaseClickView(getContext(),null,this,null,null,siyuanMEDIUM,siyuanREGULAR);
            archivesCaseView = new ArchivesCaseView(getContext(),null,siyuanMEDIUM,siyuanREGULAR);
            viewClick();
            // The inner catch only prints the stack trace, so a failure in fuzhi or ziti leaves
            // the rows already added by viewClick in place.
            try {
                fuzhi("");
                ziti();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * Appends six rows in clickName order, each from a bean whose count equals its index and whose
     * isNew and topQI are 0. The container is not cleared first, so a second call adds another six
     * rows after the first ones.
     */
    private void viewClick() {
        if (caseClickView!=null) {
            CaseClickBean bean_1 = new CaseClickBean();
            bean_1.setCount(0);
            bean_1.setIsNew(0);
            bean_1.setName(clickName[0]);
            bean_1.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_1.setIsJT(4);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_1,0));
            } else {
                bean_1.setIsJT(5);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_1,1));
            }
            CaseClickBean bean_2 = new CaseClickBean();
            bean_2.setCount(1);
            bean_2.setIsNew(0);
            bean_2.setName(clickName[1]);
            bean_2.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_2.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_2,0));
            } else {
                bean_2.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_2,1));
            }
            CaseClickBean bean_3 = new CaseClickBean();
            bean_3.setCount(2);
            bean_3.setIsNew(0);
            bean_3.setName(clickName[2]);
            bean_3.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_3.setIsJT(4);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_3,0));
            } else {
                bean_3.setIsJT(5);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_3,1));
            }
            CaseClickBean bean_4 = new CaseClickBean();
            bean_4.setCount(3);
            bean_4.setIsNew(0);
            bean_4.setName(clickName[3]);
            bean_4.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_4.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_4,0));
            } else {
                bean_4.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_4,1));
            }
            CaseClickBean bean_5 = new CaseClickBean();
            bean_5.setCount(4);
            bean_5.setIsNew(0);
            bean_5.setName(clickName[4]);
            bean_5.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_5.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_5,0));
            } else {
                bean_5.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_5,1));
            }
            CaseClickBean bean_6 = new CaseClickBean();
            bean_6.setCount(5);
            bean_6.setIsJT(1);
            bean_6.setIsNew(0);
            bean_6.setName(clickName[5]);
            bean_6.setTopQI(0);
            if (!TextUtils.isEmpty("")) {
                bean_6.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_6,0));
            } else {
                bean_6.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_6,1));
            }
        }
    }

    /**
     * Fills a CaseInfomationDischargeBean with blank values and hands its fields to
     * ArchivesCaseView as label and value pairs. Ints become text by string concatenation, so an
     * age of 0 becomes "0" and a tianshu of 0 becomes "0天". The last argument is the image URL
     * stored in spUtils under yxy_USER_IMAGE_URL.
     */
    private void fuzhi(String values) {
        CaseInfomationDischargeBean bean = new CaseInfomationDischargeBean();
        bean.setId("");
        bean.setName("");
        bean.setAge(0);
        bean.setSex("");
        bean.setCysj(TimeStamp.stampToDateVI(""));
        bean.setJlsj(TimeStamp.stampToDateVI(""));
        bean.setTianshu(0);
        // Old header views are removed first, so repeated calls replace the header instead of
        // stacking copies.
        ll_27.removeAllViews();
        ll_27.addView(archivesCaseView.getTopPatientInformation(bean.getName(),"性别",bean.getSex(),bean.getAge()+"","住院天数",bean.getTianshu()+"天",
                "入院时间",bean.getCysj(),"记录时间",bean.getJlsj(),"","","","",0,spUtils.getString("yxy_USER_IMAGE_URL",""))
        );
    }

    /**
     * Logs the count, then picks a target by it: counts 0 and 2 open ArchivesTextActivity with
     * page_type 3 and 4, and counts 1, 3, 4 and 5 open LeftSlideOutActivity2 with page_status 2
     * and page_type 5, 6, 7 and 8. Any other count is only logged. Each launch carries a values
     * extra.
     */
    public void clickView(int count) {
        MLog.i(This_Fragment_RUN+"--clickView--count:"+count);
        if (count==0){
            if (!TextUtils.isEmpty("")) {
                Intent intent=new Intent(getContext(), ArchivesTextActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_type",3);
                bundle.putString("values","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (count==1){
            if (!TextUtils.isEmpty("")) {
                Intent intent =new Intent(getContext(), LeftSlideOutActivity2.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",5);
                bundle.putString("values","");
                intent.putExtras(bundle);
                // These launches go through getActivity(), which returns null when the fragment is
                // not attached, so a call at that point would throw NullPointerException.
                getActivity().startActivity(intent);
                // Passing 0 for both animations right after startActivity suppresses the
                // transition for this launch.
                getActivity().overridePendingTransition(0,0);
            }
        } else if (count==2){
            if (!TextUtils.isEmpty("")) {
                Intent intent=new Intent(getContext(), ArchivesTextActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_type",4);
                bundle.putString("values","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (count==3){
            if (!TextUtils.isEmpty("")) {
                Intent intent =new Intent(getContext(), LeftSlideOutActivity2.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",6);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        } else if (count==4){
            if (!TextUtils.isEmpty("")) {
                Intent intent =new Intent(getContext(), LeftSlideOutActivity2.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",7);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        } else if (count==5){
            if (!TextUtils.isEmpty("")) {
                Intent intent =new Intent(getContext(), LeftSlideOutActivity2.class);
                Bundle bundle=new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",8);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        }
    }

    private void ziti() {

    }

    public void setBean() {

    }
}
