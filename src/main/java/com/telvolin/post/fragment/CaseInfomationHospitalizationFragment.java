/*
 * Shows an inpatient page: viewClick adds two rows labelled from clickName to
 * ll_CaseInfomationAdmission_j1, fuzhi clears four patient text fields, and ziti sets their
 * typefaces along with four label views. initPage runs these in that order after creating
 * caseClickView, to which the fragment is passed. clickView(count) handles counts 0 and 1,
 * matching the two row beans, by opening LongTermMedicalOrderActivity. The instance is shared
 * through the static fragment field until it is destroyed.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.LongTermMedicalOrderActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CaseClickView;

public class CaseInfomationHospitalizationFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "CaseInfomationHospitalizationFragment";

    private CaseClickView caseClickView;

    public CaseInfomationHospitalizationFragment() {
        // Required empty public constructor
    }

    public static CaseInfomationHospitalizationFragment fragment = null;
    /**
     * Returns one shared instance kept in a static field. Every caller gets the same fragment
     * until it is destroyed.
     */
    public static CaseInfomationHospitalizationFragment newInstance() {
        if(fragment==null){
            fragment = new CaseInfomationHospitalizationFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only if it still holds this instance, so a newer instance
        // survives an older one being destroyed.
        if(fragment == this){
            fragment = null;
        }
    }

    @BindView(R.id.ll_CaseInfomationAdmission_j1)
    LinearLayout ll_CaseInfomationAdmission_j1;
    @BindView(R.id.tv_CaseInfomationAdmission_name)
    TextView tv_CaseInfomationAdmission_name;
    @BindView(R.id.tv_CaseInfomationAdmission_sex)
    TextView tv_CaseInfomationAdmission_sex;
    @BindView(R.id.tv_CaseInfomationAdmission_age)
    TextView tv_CaseInfomationAdmission_age;
    @BindView(R.id.tv_CaseInfomationAdmission_hunyin)
    TextView tv_CaseInfomationAdmission_hunyin;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.textView23)
    TextView textView23;

    /**
     * Labels for the two rows; each label is also sent as the title extra in clickView for the
     * same count.
     */
    private String[] clickName = {"长期医嘱单","短期医嘱单"};

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_case_infomation_hospitalization,viewGroup,false);
    }

    @Override
    protected void initPage() {
        try {
            // This fragment goes in the fourth constructor slot, where the discharge fragment
            // passes itself in the third.
            caseClickView = new CaseClickView(getContext(),null,null,this,null,siyuanMEDIUM,siyuanREGULAR);
            viewClick();
            // With no inner try here, an exception in fuzhi skips ziti and is only logged by the
            // catch below.
            fuzhi("");
            ziti();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initHandle--error:"+e.toString());
        }
    }

    private void viewClick() {
        if (caseClickView!=null) {
            CaseClickBean bean_1 = new CaseClickBean();
            bean_1.setCount(0);
            bean_1.setIsNew(0);
            bean_1.setName(clickName[0]);
            bean_1.setTopQI(0);
            bean_1.setIsJT(4);
            // The 0 is addView's position argument, so this row goes in front of any children the
            // layout already holds; the second row is appended at the end through getView's
            // two-argument form.
            ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_1),0);
            CaseClickBean bean_2 = new CaseClickBean();
            bean_2.setCount(1);
            bean_2.setIsNew(0);
            bean_2.setName(clickName[1]);
            bean_2.setTopQI(0);
            bean_2.setIsJT(4);
            ll_CaseInfomationAdmission_j1.addView(caseClickView.getView(bean_2,0));
        }
    }

    private void fuzhi(String values) {
        tv_CaseInfomationAdmission_name.setText("");
        tv_CaseInfomationAdmission_sex.setText("");
        tv_CaseInfomationAdmission_age.setText("");
        tv_CaseInfomationAdmission_hunyin.setText("");
    }

    public void clickView(int count) {
        MLog.i(This_Fragment_RUN+"--clickView--count:"+count);
        if (count==0){
            // The two branches differ only in page_type, which equals count, and in the title; the
            // encounter id is serialised by GsonUtils into the values extra.
            Integer encounterId = 0;
            final String Json = GsonUtils.createGsonString(encounterId);
            Intent intent = new Intent(getContext(), LongTermMedicalOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("page_type",0);
            bundle.putString("title","长期医嘱单");
            bundle.putString("values",Json);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (count==1){
            Integer encounterId = 0;
            final String Json = GsonUtils.createGsonString(encounterId);
            Intent intent = new Intent(getContext(), LongTermMedicalOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("page_type",1);
            bundle.putString("title","短期医嘱单");
            bundle.putString("values",Json);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }

    /**
     * Uses siyuanREGULAR for all eight bound text views; it has to run after binding, or a null
     * field throws into initPage's catch.
     */
    private void ziti() {
        textView17.setTypeface(siyuanREGULAR);
        textView21.setTypeface(siyuanREGULAR);
        textView22.setTypeface(siyuanREGULAR);
        textView23.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_name.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_sex.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_age.setTypeface(siyuanREGULAR);
        tv_CaseInfomationAdmission_hunyin.setTypeface(siyuanREGULAR);
    }

    public void setBean() {

    }
}
