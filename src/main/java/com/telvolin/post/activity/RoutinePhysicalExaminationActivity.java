/*
 * Shows one patient's lab results, grouped into test types that the user switches between on a tab
 * bar. initHandle reads the name and case id from the intent extras, builds the helper views and
 * starts a progress indicator through selectTopBar. Results come in through public callbacks:
 * selectTopBarGut builds the tabs and selects index 0, getPellDetails rebuilds the result rows,
 * and fail only hides the indicator. A swipe reported through handleScrollHeng goes through
 * pageZhixing, which updates pagetype and the tab highlight. getPell indexes cdblist, so
 * selectTopBarGut must deliver the list before any tab change.
 */
package com.telvolin.post.activity;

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

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.GetTestTypeBean;
import com.telvolin.post.entity.bean.GetTestTypeDetailBean;
import com.telvolin.post.handle.bean.RoutinePhysicalListBean;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.DecimalUtil;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.RoutinePhysicalExaminationDownView;
import com.telvolin.post.view.RoutinePhysicalExaminationUpView;
import com.telvolin.post.view.TitleBarView;
import com.telvolin.post.view.TitleTextView;

import java.util.ArrayList;
import java.util.List;

public class RoutinePhysicalExaminationActivity extends BaseActivity implements iScrollHeng {

    private static final String This_Activity_RUN = "RoutinePhysicalExaminationActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_home_title2)
    LinearLayout ll_home_title2;
    @BindView(R.id.ll_routinephysicalexamination_value)
    LinearLayout ll_routinephysicalexamination_value;
    @BindView(R.id.ll_27)
    LinearLayout ll_27;
    private TitleBarView titleBarView;
    private View bar_view;
    private ArchivesCaseView archivesCaseView;
    private RoutinePhysicalExaminationUpView routinePhysicalExaminationUpView;
    private RoutinePhysicalExaminationDownView routinePhysicalExaminationDownView;
    private int pageNumber = 0;
    private String name;
    private String caseid;
    /**
     * Test types in the order selectTopBarGut received them; tab index i refers to element i.
     */
    private List<GetTestTypeBean.ResponseDTO> cdblist;
    /**
     * Index of the selected test type; it starts at 0, matching the getPell(0) call made when the
     * tabs are built.
     */
    private int pagetype=0;
    @Override
    protected int loadView() {
        return R.layout.activity_routine_physical_examination;
    }

    @Override
    protected void initHandle() {
        // Everything runs in one try, so an exception skips the remaining steps and leaves only a
        // log line; when getExtras returns null, the getInt call throws before any helper view is
        // built.
        try {
            topStatusBar();
            iv_title_yuan.setVisibility(View.VISIBLE);
            // The avatar URL comes from shared preferences, with an empty string as the default
            // when nothing is stored.
            GlideUtil.intoCircle2(this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,8);
            Bundle bundle = getIntent().getExtras();
            pageNumber = bundle.getInt("pageNumber",0);
            name = bundle.getString("name","");
            caseid = bundle.getString("caseid","");
            tv_title_name.setTypeface(siyuanMEDIUM);
            titleBarView = new TitleBarView(this,this,siyuanMEDIUM,siyuanREGULAR);
            tv_title_name.setText(name);
            archivesCaseView = new ArchivesCaseView(this,null,siyuanMEDIUM,siyuanREGULAR);
            routinePhysicalExaminationUpView = new RoutinePhysicalExaminationUpView(this,siyuanMEDIUM,siyuanREGULAR);
            routinePhysicalExaminationDownView = new RoutinePhysicalExaminationDownView(this,siyuanMEDIUM,siyuanREGULAR);
            selectTopBar();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * The indicator shown by ShowPg stays up until getView's finally block or fail() calls
     * DismissPg.
     */
    private void selectTopBar(){
        ShowPg();
        MLog.i(This_Activity_RUN+"--initHandle--caseid:"+caseid);
    }
    /**
     * A null bean is ignored, so no tab bar is added. The titles are collected in list order, so
     * tab positions line up with cdblist indexes.
     */
    public void selectTopBarGut(GetTestTypeBean urig){
        if (urig!=null){
            cdblist = urig.getResponse();
            List<String> names = new ArrayList<>();
            for (int i =0;i<cdblist.size();i++){
                names.add(cdblist.get(i).getTitle());
            }
            bar_view = titleBarView.getZView(names);
            ll_home_title2.addView(bar_view);
            getPell(0);
        }
    }

    /**
     * Records the index and logs that entry's id and title; the id must be a valid index into
     * cdblist, or get throws.
     */
    public void getPell(int id){
        pagetype = id;
        MLog.i(This_Activity_RUN+"--initHandle--urid:"+cdblist.get(id).getId()+"--title:"+cdblist.get(id).getTitle());
    }
    public void getPellDetails(GetTestTypeDetailBean gttdbn){
        getView(gttdbn);
    }
    /**
     * Both containers are cleared before rebuilding, so a second detail load replaces the rows
     * instead of appending to them.
     */
    private void getView( GetTestTypeDetailBean getTestTypeDetailBean){
        ll_routinephysicalexamination_value.removeAllViews();
        try {
            ll_27.removeAllViews();
            // The numeric detection time is turned into a string and formatted by
            // TimeStamp.stampToDateII for the header row.
            String stampTime = TimeStamp.stampToDateII(""+getTestTypeDetailBean.getResponse().getDetectionTime());
            archivesCaseView.setIsView(0);
            ll_27.addView(archivesCaseView.getTopPatientInformation(getTestTypeDetailBean.getResponse().getName(),
                    "ID号",
                    getTestTypeDetailBean.getResponse().getSpecimenType(),
                    ""+getTestTypeDetailBean.getResponse().getAge(),
                    "","","标本类型",
                    getTestTypeDetailBean.getResponse().getSpecimenType(),
                    "送检科室",
                    getTestTypeDetailBean.getResponse().getDepartment(),
                    "病区/床",
                    getTestTypeDetailBean.getResponse().getBadCode(),
                    "检验日期",
                    stampTime,2, spUtils.getString("yxy_USER_IMAGE_URL","")));


            // Adds one row per detail entry, in response order.
            for(int i=0;i<getTestTypeDetailBean.getResponse().getTestTypeDetails().size();i++){
                GetTestTypeDetailBean.ResponseDTO.TestTypeDetailsDTO testTypeDetailsDTO= getTestTypeDetailBean.getResponse().getTestTypeDetails().get(i);
                RoutinePhysicalListBean rplst = new RoutinePhysicalListBean();
                rplst.setValues(testTypeDetailsDTO.getTitle());
                rplst.setNumber(testTypeDetailsDTO.getValue());
                rplst.setText1(testTypeDetailsDTO.getSpecifications());
                // A range is shown only when both bounds are non-empty; for example, start "3.5"
                // and end "5.0" give "3.5-5.0".
                if(!TextUtils.isEmpty(testTypeDetailsDTO.getEndValue()) && !TextUtils.isEmpty(testTypeDetailsDTO.getStartValue())){
                    rplst.setText2(testTypeDetailsDTO.getStartValue()+"-"+testTypeDetailsDTO.getEndValue());
                }
                rplst.setText3(testTypeDetailsDTO.getUnit());
                // Gzd: 1 above the range, 2 below the range, 0 otherwise
                if(!TextUtils.isEmpty(testTypeDetailsDTO.getValue())&&DecimalUtil.isNum(testTypeDetailsDTO.getValue())) {
                    if (!TextUtils.isEmpty(testTypeDetailsDTO.getEndValue()) && !TextUtils.isEmpty(testTypeDetailsDTO.getStartValue())) {
                        // A bound that is not numeric makes parseFloat throw; the catch below then
                        // logs it, the later rows are never added, and finally still runs.
                        float value = Float.parseFloat(testTypeDetailsDTO.getValue().trim());
                        float endValue2 = Float.parseFloat(testTypeDetailsDTO.getEndValue().trim());
                        float startValue = Float.parseFloat(testTypeDetailsDTO.getStartValue().trim());
                        // A value of exactly 0 always gives 0, even when 0 lies outside the range.
                        if (value != 0) {
                            if (value > endValue2) {
                                rplst.setGzd(1);
                            } else if (value < startValue) {
                                rplst.setGzd(2);
                            } else {
                                rplst.setGzd(0);
                            }
                        } else {
                            rplst.setGzd(0);
                        }
                    } else {
                        rplst.setGzd(0);
                    }
                }else {
                    rplst.setGzd(0);
                }
                ll_routinephysicalexamination_value.addView(routinePhysicalExaminationDownView.getView(rplst));
            }
            TitleTextView titleTextView = new TitleTextView(this,siyuanMEDIUM);
            ll_routinephysicalexamination_value.addView(titleTextView.getView1(""));
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--getView--error:"+e.toString());
        }finally {
            DismissPg();
        }
    }
    /**
     * Hides the indicator and leaves the views as they were.
     */
    public void fail(){
        DismissPg();
    }
    @Override
    public void handleScrollHeng(int po,int sf) {
        MLog.i(This_Activity_RUN+"--handleScrollHeng--type:"+po+"--status:"+sf);
        pageZhixing(po,sf);
    }
    private void pageZhixing(int type, int status){
        // Choosing the already selected index does nothing, so a swipe back to the same tab does
        // not call getPell again.
        if(pagetype!=type){
            pagetype = type;
            pageHandle(type);
            // The null check covers a call that arrives before initHandle has created the tab bar.
            if(titleBarView!=null){
                titleBarView.handleHeng2(type);
            }
        }
    }
    private void pageHandle(int type){
        getPell(type);
    }
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
    /**
     * On API 21 and above the status bar is painted white; changeStatusBarTextImgColor(true) runs
     * on every API level.
     */
    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
