/*
 * Shows either a drug's manufacturer details or a medication plan as a list of label/value rows. A
 * caller first passes a title, a JSON string and a page type to getDate, which parses the JSON
 * into a MedicationBean.ResponseDTO and keeps its drug part. initPage then sets the title and
 * builds the rows with TextValueView, choosing the row set by page_type. Tapping the
 * ll_archiveshomelist_alls view calls back into the LeftSlideOutActivity2 passed to
 * setLeftSlideOutActivity2. A static field keeps one shared instance between newInstance and
 * onDestroy.
 */
package com.telvolin.post.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.MedicationBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

public class DrugManufacturerFragment extends BaseFragment {

    public static DrugManufacturerFragment fragment;

    //当前类的名字
    private static final String This_Fragment_RUN = "DrugManufacturerFragment";

    private String title = "";
    private String values = "";
    /**
     * Padding placed between the two characters of a two-character label so that it lines up with
     * the four-character labels around it.
     */
    private String gezi2 = "         ";
    /**
     * A value of 1 selects the manufacturer rows and 2 the medication plan rows; any other value
     * leaves only the trailing blank row.
     */
    private int page_type = 0;


    private LeftSlideOutActivity2 leftSlideOutActivity2;


    /**
     * rdto holds the parsed response and ddto its drug part; both stay null until getDate runs.
     */
    private MedicationBean.ResponseDTO rdto;
    private MedicationBean.ResponseDTO.DrugDTO ddto;


    public DrugManufacturerFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static DrugManufacturerFragment newInstance() {
        if (fragment == null){
            fragment = new DrugManufacturerFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this){
            fragment = null;
        }
    }


    /**
     * Must run before initPage, which reads every value stored here. values has to be JSON that
     * parses to a ResponseDTO, and the drug part is taken from the parsed object at once.
     */
    public void getDate(String title, String values,int page_type){
        this.title = title;
        this.values = values;
        this.page_type = page_type;
        rdto = GsonUtils.changeGsonToBean(values,MedicationBean.ResponseDTO.class);
        ddto = rdto.getDrug();
    }

    /**
     * 设置父类
     * @param leftSlideOutActivity2
     */
    public void setLeftSlideOutActivity2(LeftSlideOutActivity2 leftSlideOutActivity2) {
        this.leftSlideOutActivity2 = leftSlideOutActivity2;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate( R.layout.fragment_drug_manufacturer, container, false );
    }


    @BindView(R.id.tv_drugmanufacturer_title)
    TextView tv_drugmanufacturer_title;

    @BindView(R.id.ll_drugmanufacturer_ds)
    LinearLayout ll_drugmanufacturer_ds;

    private TextValueView textValueView;

    /**
     * 处理页面类
     */
    @Override
    protected void initPage() {
        try {
            // An empty title leaves the layout's own title text and font untouched.
            if (!TextUtils.isEmpty(title)){
                tv_drugmanufacturer_title.setText(title);
                tv_drugmanufacturer_title.setTypeface(siyuanMEDIUM);
            }

            textValueView = new TextValueView(getContext(),siyuanMEDIUM,siyuanREGULAR);

            // Both row sets depend on the drug part, even page type 2, whose rows come from the
            // response itself.
            if (ddto != null){
                if (page_type == 1){
                    // Clearing first keeps a repeated initPage from stacking duplicate rows.
                    ll_drugmanufacturer_ds.removeAllViews();
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("执行标准", ddto.getDrug_ExecutiveStandard()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("批准文号", ddto.getDrug_ApprovalNumber()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("企业名称", ddto.getDrug_EnterpriseName()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("生产地址", ddto.getDrug_ProductionAddress()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("邮政编码", ddto.getDrug_PostalCode()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("电话号码", ddto.getDrug_TelephoneNumber()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("传真号码", ddto.getDrug_FaxNumber()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("注册地址", ddto.getDrug_CompanyRegisteredAddress()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("网"+gezi2+"址", ddto.getDrug_Website()));
                }else if (page_type == 2){
                    ll_drugmanufacturer_ds.removeAllViews();
                    // The name comes from spUtils under yxy_USER_REALNAME and falls back to an
                    // empty string.
                    ll_drugmanufacturer_ds.addView(textValueView.getView5("姓"+gezi2+"名",spUtils.getString("yxy_USER_REALNAME","")));
                    ll_drugmanufacturer_ds.addView(textValueView.getView5("用量用法",rdto.getMedicationPlan_DosageAndAdministration()));

                    String medicationPlan_MedicationTime = rdto.getMedicationPlan_MedicationTime();//服用时间
                    if (!TextUtils.isEmpty(medicationPlan_MedicationTime)){
                        // Each comma becomes a line break, so "08:00,20:00" shows as two lines.
                        medicationPlan_MedicationTime = medicationPlan_MedicationTime.replaceAll(",","\n");
                    }

                    ll_drugmanufacturer_ds.addView(textValueView.getView5("服用时间",medicationPlan_MedicationTime));
                    ll_drugmanufacturer_ds.addView(textValueView.getView5("药方来源",rdto.getMedicationPlan_Source()));
                    ll_drugmanufacturer_ds.addView(textValueView.getView5("用药目的",rdto.getMedicationPlan_Objective()));
                    // Start and end are joined with 到, so a start of A and an end of B read "A到B".
                    String medicationPlan_CycleStart = rdto.getMedicationPlan_CycleStart() + "到" + rdto.getMedicationPlan_CycleEnd();
                    ll_drugmanufacturer_ds.addView(textValueView.getView6("服用周期",medicationPlan_CycleStart));

                }

                // Appended after either row set, and alone for other page types, as a final empty
                // label/value row.
                ll_drugmanufacturer_ds.addView(textValueView.getView6("",""));

            }
        }catch (Exception e){
            MLog.i( This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }


    @OnClick({R.id.ll_archiveshomelist_alls})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_archiveshomelist_alls:
                    // Does nothing until setLeftSlideOutActivity2 has supplied the activity.
                    if (leftSlideOutActivity2 != null){
                        leftSlideOutActivity2.clickPage();
                    }
                    break;
            }
        }catch (Exception e){
            MLog.i( This_Fragment_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
