/*
 * Shows an admission case page: the fragment inflates its layout, and initPage then builds two
 * helper views, fills two rows with eight clickable section entries, sets typefaces, and fills
 * three text fields plus a patient header. The count set on each entry runs from 0 to 7 and is the
 * same number clickView branches on, opening either ArchivesTextActivity or LeftSlideOutActivity2
 * with a page_type extra. The class overrides BaseFragment's initView and initPage hooks and uses
 * the bound views, the typefaces and spUtils from it, so initPage needs the ButterKnife bindings
 * in place before it runs.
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
import com.telvolin.post.activity.ArchivesTextActivity;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.handle.bean.CaseInfomationAdmissionBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.CaseClickView;

public class CaseInfomationAdmissionFragment extends BaseFragment{
    /**
     * Log tag prefix used by every MLog message written from this fragment.
     */
    private static final String This_Fragment_RUN = "CaseInfomationAdmissionFragment";

    /**
     * Shared instance handed out by newInstance. Once it is set, every call returns this same
     * object until that fragment is destroyed.
     */
    public static CaseInfomationAdmissionFragment fragment;

    @BindView(R.id.ll_CaseInfomationAdmission_j1)
    LinearLayout ll_CaseInfomationAdmission_j1;
    @BindView(R.id.ll_CaseInfomationAdmission_j2)
    LinearLayout ll_CaseInfomationAdmission_j2;
    @BindView(R.id.ll_27)
    LinearLayout ll_27;
    @BindView(R.id.tv_CaseInfomationAdmission_zs)
    TextView tv_CaseInfomationAdmission_zs;
    @BindView(R.id.tv_CaseInfomationAdmission_yjhys)
    TextView tv_CaseInfomationAdmission_yjhys;
    @BindView(R.id.tv_CaseInfomationAdmission_jzs)
    TextView tv_CaseInfomationAdmission_jzs;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.textView31)
    TextView textView31;

    private CaseClickView caseClickView;
    private ArchivesCaseView archivesCaseView;

    /**
     * Section titles; index i is the label of the entry whose count is i in viewClick, so
     * reordering this array changes labels without changing which clickView branch each entry
     * triggers.
     */
    private String[] clickName = {
            "现病史",
            "既往史",
            "个人史",
            "确定诊断",
            "补充诊断",
            "体格检查",
            "专科检查",
            "辅助检查",
    };

    /**
     * Creates the shared instance only when none exists yet, otherwise returns the existing one
     * unchanged.
     */
    public static CaseInfomationAdmissionFragment newInstance() {
        if(fragment == null){
            fragment = new CaseInfomationAdmissionFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when it points at this fragment, so destroying some
        // other instance created with new does not drop the one newInstance hands out, and a
        // destroyed shared fragment is not handed out again.
        if(fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters and the caller
        // attaches the returned view.
        return inflater.inflate(R.layout.fragment_case_infomation_admission, container, false);
    }

    @Override
    protected void initPage() {
        try{
            // Both helpers take a Context and the base fragment's two typefaces; caseClickView
            // also receives this fragment, and it must exist before viewClick, which does nothing
            // when it is null.
            caseClickView = new CaseClickView(getContext(),this,null,null,null,siyuanMEDIUM,siyuanREGULAR);
            archivesCaseView = new ArchivesCaseView(getContext(),null,siyuanMEDIUM,siyuanREGULAR);
            // Each step below uses the helpers and bound views set up above; an exception in any
            // step jumps to the catch, so later steps are skipped, for example fuzhi never runs if
            // ziti throws.
            viewClick();
            ziti();
            fuzhi();
        }catch (Exception e){
            // Failures are only logged under an initHandle label, not rethrown, so the page can
            // appear partly filled.
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());

        }
    }

    // Builds the clickable section entries in the two rows
    private void viewClick(){
        if(caseClickView != null) {

            // A fresh bean is built for each entry rather than changing the one already passed to
            // getView.
            CaseClickBean caseClickBean;

            // Entry 0: count 0 picks clickName[0] and the count-0 branch of clickView; it and
            // entry 5 are the only entries given setIsJT values 4 or 5, every other entry gets 1.
            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(0);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[0]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(4);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(5);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 1));
            }

            // Entries 1 and 2 join entry 0 in the first row; views show in the order addView is
            // called.
            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(1);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[1]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 1));
            }

            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(2);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[2]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(caseClickBean, 1));
            }

            // Entries 3 to 7 go into the second row, so the first row holds three entries and the
            // second five.
            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(3);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[3]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 1));
            }

            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(4);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[4]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 1));
            }

            // Entry 5 gets the same setIsJT 4 or 5 choice as entry 0; these two are also the
            // counts clickView sends to ArchivesTextActivity.
            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(5);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[5]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(4);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(5);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 1));
            }

            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(6);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[6]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 1));
            }

            // Last entry, count 7; adding a ninth entry needs a new clickName element, since
            // clickName[8] would throw ArrayIndexOutOfBoundsException.
            caseClickBean = new CaseClickBean();
            caseClickBean.setCount(7);
            caseClickBean.setIsNew(0);
            caseClickBean.setName(clickName[7]);
            caseClickBean.setTopQI(0);
            if(!TextUtils.isEmpty("")){
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 0));
            }else {
                caseClickBean.setIsJT(1);
                ll_CaseInfomationAdmission_j2.addView(caseClickView.getView(caseClickBean, 1));
            }
        }
    }

    /**
     * Maps an entry count to a screen: counts 0 and 5 go to ArchivesTextActivity with page_type 0
     * and 1, while counts 1, 2, 3, 4, 6 and 7 go to LeftSlideOutActivity2 with page_status 2 and
     * page_type 0, 1, 2, 3, 9 and 4. Any other count does nothing, and each branch launches only
     * when its TextUtils check passes.
     */
    public void clickView(int count){
        MLog.i(This_Fragment_RUN + "--clickView--count:" + count);
        Intent intent;
        Bundle bundle;
        if(count == 0){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(),ArchivesTextActivity.class);
                bundle = new Bundle();
                bundle.putInt("page_type",0);
                bundle.putString("values","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(count == 1){
            if(!TextUtils.isEmpty("")){
                // LeftSlideOutActivity2 branches call overridePendingTransition(0, 0) right after
                // starting it, which turns off the window animation for that transition.
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",0);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }else if(count == 2){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",1);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }else if(count == 3){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",2);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }else if(count == 4){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",3);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }else if(count == 5){
            if(!TextUtils.isEmpty("")){
                // ArchivesTextActivity branches pass only page_type and values, with no
                // page_status, and keep the default transition.
                intent = new Intent(getContext(),ArchivesTextActivity.class);
                bundle = new Bundle();
                bundle.putInt("page_type",1);
                bundle.putString("values","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(count == 6){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",9);
                bundle.putString("values","");
                intent.putExtras(bundle);
                // Starts through the fragment rather than the activity, unlike the other
                // LeftSlideOutActivity2 branches, but still turns off the transition on the
                // hosting activity.
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }else if(count == 7){
            if(!TextUtils.isEmpty("")){
                intent = new Intent(getContext(), LeftSlideOutActivity2.class);
                bundle = new Bundle();
                bundle.putInt("page_status",2);
                bundle.putInt("page_type",4);
                bundle.putString("values","");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    // Fills the texts and the patient header from the admission record
    private void fuzhi(){
        // A new bean is made on every call, so the shown values are whatever this bean holds after
        // construction.
        CaseInfomationAdmissionBean bean = new CaseInfomationAdmissionBean();

        tv_CaseInfomationAdmission_zs.setText(bean.getZs());
        tv_CaseInfomationAdmission_yjhys.setText(bean.getYjhys());
        tv_CaseInfomationAdmission_jzs.setText(bean.getJzs());

        // Clearing first keeps a repeated call from stacking a second header under the first.
        ll_27.removeAllViews();
        // Arguments are positional: display labels paired with the bean values they label, the age
        // turned into text by string concatenation, the literal 1, and a user image URL read from
        // shared preferences with a default when the key is absent.
        ll_27.addView(archivesCaseView.getTopPatientInformation(
                bean.getName(),
                "性别",
                bean.getSex(),
                bean.getAge() + "",
                "婚姻状态",
                bean.getHystatus(),
                "入院时间",
                bean.getRysj(),
                "记录时间",
                bean.getJlsj(),
                "",
                bean.getBscsz(),
                "",
                "",
                1,
                spUtils.getString("yxy_USER_IMAGE_URL","")
        ));

    }

    // Applies the regular typeface to the text views
    private void ziti(){
        // The static labels and the three value fields all use the base fragment's regular
        // typeface.
        textView27.setTypeface(siyuanREGULAR);
        textView30.setTypeface(siyuanREGULAR);
        textView31.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_zs.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_yjhys.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_jzs.setTypeface(siyuanREGULAR);
    }

    public void setBean(){

    }

}
