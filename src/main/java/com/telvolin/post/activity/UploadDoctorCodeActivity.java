/*
 * Lists CycleBean entries as rows built by UploadDoctorCodeView and returns the chosen entry to
 * the caller. setViewCycle supplies the data and updateTZ records a selection; both redraw through
 * getViewCycle, which filters rows by doctorID unless that id is one of the special
 * MyMessageInfoYuan codes, and stores the active case id under the doctorID key. getZhouqi has an
 * empty body, so the list stays empty until setViewCycle is called. The close button, the
 * background and the back key all end in pageClose, which returns result 1001 and finishes.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyMessageInfoYuan;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.UploadDoctorCodeView;

public class UploadDoctorCodeActivity extends BaseActivity {

    @BindView(R.id.ll_maintenancetype_list)
    LinearLayout ll_maintenancetype_list;
    @BindView(R.id.textView120)
    TextView textView120;

    private static final String This_Activity_RUN = "UploadDoctorCodeActivity";
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
 
    private UploadDoctorCodeView uploadDoctorCodeView;
    @Override
    protected int loadView() {
        return R.layout.activity_upload_doctor_code;
    }
    /**
     * Filled from the "jump" extra by the injector.
     */
    public int jump = 0;
    /**
     * May be set by the injector from "doctorid"; initHandle falls back to the "doctorID" extra
     * while it is still empty.
     */
    String doctorID ="";
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            textView120.setTypeface(siyuanREGULAR);
            textView120.setText("选择设置");
            textView120.setTypeface(siyuanREGULAR);
            // With no extras this throws and is caught, so uploadDoctorCodeView is not created.
            if (TextUtils.isEmpty(doctorID)){
                doctorID  =getIntent().getExtras().getString("doctorID", "");
            }

            uploadDoctorCodeView = new UploadDoctorCodeView(this, this, siyuanMEDIUM, siyuanREGULAR);
            getZhouqi();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * "title-realName" of the selected entry, empty until updateTZ runs; returned by pageClose.
     */
    private String values = "";
    /**
     * Case id of the selected entry; once set it wins over both the stored default and the first
     * matching entry.
     */
    private String patientUserCaseid = "";
    /**
     * Head icon of the last entry whose doctor matches doctorID in the latest redraw.
     */
    private String imageurl = "";
    private CycleBean cycleBean;

    /**
     * A null bean is ignored, so the previous list stays on screen.
     */
    public void setViewCycle(CycleBean cycleBean) {
        if (cycleBean != null) {
            this.cycleBean = cycleBean;
            getViewCycle();
        }
    }

//    绘制列表
    private void getViewCycle() {
        // Clearing first keeps repeated redraws from stacking duplicate rows.
        ll_maintenancetype_list.removeAllViews();
        // Starts from the selection, or else the stored default case id.
        String userCaseId = TextUtils.isEmpty(patientUserCaseid) ? spUtils.getString("yxy_USER_ObtainCases_default", "") : patientUserCaseid;
        if (cycleBean != null && cycleBean.getResponse() != null && cycleBean.getResponse().size() > 0) {
            // Example: entries A (doctor 7, case c1) and B (doctor 7, case c2), doctorID "7" and
            // no selection draw both rows with c1 and store c1 under "7".
            int i = 0, id = 0;
            for (i = 0; i < cycleBean.getResponse().size(); i++) {
                CycleBean.ResponseDTO datasDTO = cycleBean.getResponse().get(i);
                // For the special codes every entry is drawn with getView2 and the starting case
                // id, with no filtering and no spUtils write.
                if (!doctorID.equals(MyMessageInfoYuan.XiaoYiCode) && !doctorID.equals(MyMessageInfoYuan.MRSCCode) && !doctorID.equals(MyMessageInfoYuan.CSCode)) {
                    if (doctorID.equals(datasDTO.getDoctors().getDoctor_ID())) {
                        imageurl = datasDTO.getDoctors().getDoctor_HeadIcon();
                        // The selected case id, or the first matching entry's case id until a
                        // selection is made, replaces the stored default for this and all later
                        // rows, and is written under the doctorID key.
                        if (id == 0) {
                            userCaseId = TextUtils.isEmpty(patientUserCaseid) ? datasDTO.getSymptomRemind_PatientUserCaseID() : patientUserCaseid;
                            spUtils.putString(doctorID, userCaseId);
                         }
                        id++;
                        ll_maintenancetype_list.addView(uploadDoctorCodeView.getView3(datasDTO, userCaseId));
                    }
                } else {
                    ll_maintenancetype_list.addView(uploadDoctorCodeView.getView2(datasDTO, userCaseId));
                }
            }
        }

    }

    /**
     * Records the selection, stores its case id under doctorID and builds values as
     * "title-realName". The redraw then writes that key again with the selected case id.
     */
    public void updateTZ(CycleBean.ResponseDTO datasDTO0) {
        if (datasDTO0 != null) {
            patientUserCaseid = datasDTO0.getSymptomRemind_PatientUserCaseID();
            spUtils.putString(doctorID, datasDTO0.getSymptomRemind_PatientUserCaseID());
            values = datasDTO0.getSymptomRemind_Title() + "-" + datasDTO0.getDoctors().getDoctor_RealName();
            getViewCycle();
        }

    }

    private void getZhouqi() {
    }

    /**
     * The close button and a tap on the background cl_all both close with type "1".
     */
    @OnClick({R.id.cl_all, R.id.ll_maintenancetype_close})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_maintenancetype_close:
                    pageClose("1");
                    break;
                case R.id.cl_all:
                    pageClose("1");
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void pageClose(String type) {
        String values2 = "";
        // Either branch wraps values the same way: "A-B" becomes "当前为 A-B 模式", and with no
        // selection the middle is empty.
        if (!TextUtils.isEmpty(spUtils.getString("yxy_corporateValueSource", ""))) {
            values2 = "当前为 " + values + " 模式";
        } else {
            values2 = "当前为 " + values + " 模式";
        }
        // "values" carries the wrapped text and "values2" the raw selection, alongside the image
        // URL, doctorID and type.
        Intent intent = new Intent();
        intent.putExtra("values", values2);
        intent.putExtra("values2", values);
        intent.putExtra("imageurl", imageurl);
        intent.putExtra("doctorID", doctorID);
        intent.putExtra("type", type);
        setResult(1001, intent);
        finish();
    }

    //    手机返回键校验
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back also goes through pageClose, so the caller always gets result 1001;
        // returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pageClose("1");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Same status bar setup as UpdateActivity: a main_tone_white background on API 21 and above,
     * then dark text and icons.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //  android5.0以上更改状态栏颜色的方法
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }

            //设置状态栏黑色文字、图标
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
