/*
 * Shows one inspection plan passed in as JSON through the intent extra dto_values. initHandle sets
 * up the title bar and parses the JSON into ildto, then builds the top and centre views, which
 * getDataView fills in that order. Both sections use empty values when there is no plan. Clicks
 * close the screen, open a chat with the plan's doctor or show a check-in notice dialog.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.entity.bean.GetIrregularPlanBean;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.bean.InspectionPlanDetailsCenterBean;
import com.telvolin.post.handle.bean.InspectionPlanDetailsTopBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.InspectionPlanDetailsCenterView;
import com.telvolin.post.view.InspectionPlanDetailsTopView;

/***
 * @description       检查计划详情
 * ***/

public class InspectionPlanDetailsActivity extends BaseActivity {
    private static final String This_Activity_RUN = "InspectionPlanDetailsActivity";//日志TAG
    private InspectionPlanDetailsTopView inspectionPlanDetailsTopView;//详情 顶部
    private InspectionPlanDetailsCenterView inspectionPlanDetailsCenterView;//详情 中间
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;//图标yuan隐藏
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题
    @BindView(R.id.ll_inspectionplandetails_value)
    LinearLayout ll_inspectionplandetails_value;//总显示界面
    /**
     * Stays null when dto_values is missing or empty, and every reader checks for that.
     */
    private GetIrregularPlanBean.ResponseDTO.IrregularplanListDTO ildto;// 临时存储检查计划实体类
    /**
     * Read from the isBeOverdue extra and passed to the top view; 0 means not overdue.
     */
    private int isBeOverdue = 0;//0未超期

    @Override
    protected int loadView() {
        return R.layout.activity_inspection_plan_details;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // 初始化界面
            tv_title_name.setText("检查计划详情");tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.GONE);ll_title_right.setVisibility(View.INVISIBLE);
            //数据处理
            Bundle bundle_get = this.getIntent().getExtras();
            // getExtras() can return null when the intent has no extras; the resulting exception
            // is caught below and leaves the page without its detail sections.
            String values = bundle_get.getString("dto_values","");isBeOverdue = bundle_get.getInt("isBeOverdue",0);
            if (!TextUtils.isEmpty(values)){
                ildto = GsonUtils.changeGsonToBean(values, GetIrregularPlanBean.ResponseDTO.IrregularplanListDTO.class);
            }
            // Both views must exist before getDataView, which adds their output to
            // ll_inspectionplandetails_value.
            inspectionPlanDetailsTopView = new InspectionPlanDetailsTopView(this, siyuanMEDIUM, siyuanREGULAR,isBeOverdue);
            inspectionPlanDetailsCenterView = new InspectionPlanDetailsCenterView(this, this, siyuanMEDIUM, siyuanREGULAR);
            getDataView();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /***
     * @description       得到绘图数据
     */
    private void getDataView(){
        // Labels are fixed and only the values come from ildto. Value2 is a constant rather than a
        // plan field, and value1 gets three leading spaces.
        InspectionPlanDetailsTopBean top = new InspectionPlanDetailsTopBean();
        top.setTitle1("管理属性");top.setTitle2("执行标准");top.setTitle3("任务类型");top.setTitle4("管  理  员");top.setTitle5("序         号");
        if (ildto != null){
            top.setValue1("   "+ildto.getIrregularPlan_Title());top.setValue2("专家定义");top.setValue3(ildto.getIrregularPlan_PlanTypeName());top.setValue4(ildto.getIrregularPlan_DoctorName());top.setValue5(ildto.getSortCode());
        }else {
            top.setValue1("");top.setValue2("");top.setValue3("");top.setValue4("");top.setValue5("");
        }
        // The top section is added before the centre section, which sets the order on screen.
        ll_inspectionplandetails_value.addView(inspectionPlanDetailsTopView.getView(top));
        InspectionPlanDetailsCenterBean center = new InspectionPlanDetailsCenterBean();
        center.setTitle1("姓         名");center.setTitle2("日         期");center.setTitle3("地         点");center.setTitle4("检查内容");center.setTitle5("检查目的");center.setTitle6("注意事项");
        if (ildto != null){
            // The name comes from stored user data through NameHandle, not from the plan.
            center.setValue1(NameHandle.getName(spUtils));
            // The date and reminder time are joined by one space; a missing part appears as "null"
            // in the text.
            center.setValue2(ildto.getIrregularPlan_SeeDoctorDate()+" "+ildto.getIrregularPlan_RemindTime());
            center.setValue3(ildto.getIrregularPlan_Address());
            center.setValue4(ildto.getIrregularPlan_Content());
            center.setValue5(ildto.getIrregularPlan_Objective());
            center.setValue6(ildto.getIrregularPlan_Note());
        }else {
            center.setValue1("");
            center.setValue2("");
            center.setValue3("");
            center.setValue4("");
            center.setValue5("");
            center.setValue6("");
        }
        ll_inspectionplandetails_value.addView(inspectionPlanDetailsCenterView.getView(center));
    }

    @OnClick({R.id.ll_title_left,R.id.ll_inspectionplandetails_wys,R.id.ll_inspectionplandetails_qdqw})
    public void onViewClicked(View v) {
        try {
            if(v.getId() == R.id.ll_inspectionplandetails_qdqw){
                getDialog();
            }else if (v.getId() == R.id.ll_title_left){
                finish();
            }else if (v.getId() == R.id.ll_inspectionplandetails_wys){
                // With no plan loaded, the chat button does nothing.
                if (ildto != null){
                    ContactUtils.startChatActivity( ildto.getIrregularPlan_DoctorID(), 1, ildto.getIrregularPlan_DoctorName(), "");//医生id 医生名
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /***
     * @description      签到弹出框
     */
    private void getDialog(){
        // A single-button notice whose only action dismisses the dialog; nothing is recorded.
        AlertAloneDialog aadialog = new AlertAloneDialog(context,siyuanMEDIUM,siyuanREGULAR);
        aadialog.setTitle("您好");
        aadialog.setText(getResources().getString(R.string.yxy_qdqw));
        aadialog.setPositiveButton("确    定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aadialog.dismiss();
            }
        });
        aadialog.show();
    }

    /***
     * @description       启动地图界面，传递目的地参数
     */
    private void DYMap(){
        try {
            Intent intent = new Intent(this, CallMapActivity.class);
            Bundle bundle = new Bundle();
            // Fixed destination coordinates and an empty address are sent as the map screen's
            // target.
            bundle.putDouble("latitude", 41.81367);bundle.putDouble("longitude", 123.37603);bundle.putString("mAddress", "");//终点经纬度
            intent.putExtras(bundle);
            this.startActivity(intent);//启动
        }catch (Exception e){
            MLog.i("FragmentNewExperienceII--DYMap--error:"+e.toString());
        }
    }

    /**
     * @description      设置顶部的状态栏颜色
     */
    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){Window window = getWindow();window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // White status bar with dark icons, matching the white title bar.
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));//R.color.white 是状态栏颜色
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

}
