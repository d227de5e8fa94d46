/*
 * Shows a titled text panel whose layout depends on page_type. Type 0 shows only the title on a
 * white background. Type 1 shows the value text on a grey background, with the title set only if
 * it is non-empty. Callers set the title, value, code and page type on the shared instance before
 * initPage runs, because initPage reads those fields only then. A tap on the panel container is
 * passed to LeftSlideOutActivity2.clickPage when an activity has been set.
 */
package com.telvolin.post.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;
import com.telvolin.post.view.TitleTextView;

public class MaintenancePlanDescriptionFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "MaintenancePlanDescriptionFragment";

    public static MaintenancePlanDescriptionFragment fragment = null;




    @BindView(R.id.tv_archives_title)
    TextView tv_archives_title;
    @BindView(R.id.tv_archives_touxiang)
    ImageView tv_archives_touxiang;
    @BindView(R.id.sv_maintenanceplandescription_list)
    ScrollView sv_maintenanceplandescription_list;
    @BindView(R.id.ll_maintenanceplandescription_p1)
    LinearLayout ll_maintenanceplandescription_p1;
    @BindView(R.id.ll_maintenanceplandescription_tv)
    TextView ll_maintenanceplandescription_tv;







    /**
     * Shared instance; later calls return the same fragment until it is destroyed, still carrying
     * whatever title, value, code and page type were last set.
     */
    public static MaintenancePlanDescriptionFragment newInstance(){
        if (fragment == null){
            fragment = new MaintenancePlanDescriptionFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only if it still holds this instance, so a newer shared
        // instance is never dropped by an older one being destroyed.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_maintenance_plan_description, container, false);
    }

    private TitleTextView titleTextView = null;
    private TextValueView textValueView = null;
    private LeftSlideOutActivity2 leftSlideOutActivity2 = null;

    @Override
    protected void initPage() {
        try {
            tv_archives_title.setTypeface(siyuanMEDIUM);
            // The avatar is loaded for every page type, although types 0 and 1 both hide its view
            // straight afterwards.
            GlideUtil.intoCircle2(getContext(), spUtils.getString("yxy_USER_IMAGE_URL", ""), tv_archives_touxiang, 8);
            ll_maintenanceplandescription_tv.setTypeface(siyuanREGULAR);
            // A page_type other than 0 or 1 leaves the title, text and background as the layout
            // defines them.
            if (page_type == 0){
                tv_archives_title.setText(title);
                tv_archives_touxiang.setVisibility(View.GONE);
                ll_maintenanceplandescription_tv.setVisibility(View.GONE);
                sv_maintenanceplandescription_list.setBackgroundResource(R.color.white);
            }else if (page_type == 1){
                tv_archives_touxiang.setVisibility(View.GONE);
                sv_maintenanceplandescription_list.setBackgroundResource(R.color.light_grey_3);
                if (!TextUtils.isEmpty(title)){
                    tv_archives_title.setText(""+title);
                }
                ll_maintenanceplandescription_tv.setVisibility(View.VISIBLE);
            }
            // These row builders exist only after initPage, so getViewWHJH can add rows only after
            // the page is set up.
            textValueView = new TextValueView(getContext(), siyuanREGULAR, siyuanMEDIUM);
            titleTextView = new TitleTextView(getContext(), siyuanMEDIUM);
            getDataView();
        }catch (Exception e){
            MLog.i("MaintenancePlanDescriptionFragment--initHandle--error:"+e.toString());
        }
    }

    private String title;
    private String value;
    public void setValueTitle(String value, String title){
        this.value = value;
        this.title = title;
    }

    private String code = "";

    public void setCode(String code){
        this.code = code;
    }

    private int page_type = 0;
    /**
     * Starts at -1; getViewWHJH adds the standard row only when the value is 1 or 2, and type 0
     * pages only log it.
     */
    private int page_status = -1;

    public void setPage_type(int page_type, int page_status) {
        this.page_type = page_type;
        this.page_status = page_status;
    }

    /**
     * For type 1 the value text is set only when it is non-empty, so otherwise the text from the
     * layout remains.
     */
    private void getDataView(){
        if (page_type == 0){
            MLog.i("MaintenancePlanDescriptionFragment--initHandle--code:"+code);
            MLog.i("MaintenancePlanDescriptionFragment--initHandle--page_status:"+page_status);
        }else if (page_type == 1){
            if (!TextUtils.isEmpty(value)){
                ll_maintenanceplandescription_tv.setText(value);
            }
        }
    }

    /**
     * Appends rows for one CycleBean entry. A length above zero adds a divider before the rows,
     * while zero clears the container first, so the first entry starts a new list. page_status 1
     * shows the doctor's nickname as the standard, 2 combines the maintenance text with the
     * nickname, and any other value leaves that row out.
     */
    private void getViewWHJH(CycleBean.ResponseDTO attributeDTO, int length){
        if (length > 0){
            ll_maintenanceplandescription_p1.addView(textValueView.getViewHeng());
        }else{
            ll_maintenanceplandescription_p1.removeAllViews();
        }
        ll_maintenanceplandescription_p1.addView(textValueView.getView2("名称", attributeDTO.getSymptomRemind_Title()));
        ll_maintenanceplandescription_p1.addView(textValueView.getView2("执行日期", attributeDTO.getExecutionDate()));
        if (page_status == 1){
            ll_maintenanceplandescription_p1.addView(textValueView.getView2("执行标准", attributeDTO.getDoctors().getDoctor_NickName() +"医术管理"));
        } else if (page_status == 2){
            ll_maintenanceplandescription_p1.addView(textValueView.getView2("执行标准", attributeDTO.getSymptomRemind_Maintain() + "/"+attributeDTO.getDoctors().getDoctor_NickName()));
        }
        ll_maintenanceplandescription_p1.addView(textValueView.getView2("有效期间", attributeDTO.getExecutionSection()));
        ll_maintenanceplandescription_p1.addView(titleTextView.getView2("适用范围"));
        ll_maintenanceplandescription_p1.addView(textValueView.getView2("维护类", attributeDTO.getSymptomRemind_Maintain()));
        ll_maintenanceplandescription_p1.addView(textValueView.getView2("防治类", attributeDTO.getSymptomRemind_PreventionAndControl()));
    }






    public void setLeftSlideOutActivity2(LeftSlideOutActivity2 activity){
        leftSlideOutActivity2 = activity;
    }

    @OnClick(R.id.ll_maintenanceplandescription_alls)
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_maintenanceplandescription_alls) {
                // Without an activity set, a tap does nothing.
                if (leftSlideOutActivity2 != null){
                    leftSlideOutActivity2.clickPage();
                }
            }
        }catch (Exception e){
            MLog.i("MaintenancePlanDescriptionFragment--initHandle--topStatusBar--error:"+e.toString());
        }
    }


}
