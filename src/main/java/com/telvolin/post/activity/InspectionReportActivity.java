/*
 * Shows the inspection reports for one event. initHandle reads the eventId extra, builds the
 * title-bar helper, the patient-header helper and the report fragment, and asks
 * InspectionReportPresenter for data. getDate takes the response: the last entry fills the patient
 * header, each entry's subject name becomes a tab title, and the whole list goes to the fragment,
 * which is then attached. handleScrollHeng then keeps the highlighted tab and the fragment's page
 * in step.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.NewInspectionReportBean;
import com.telvolin.post.entity.presenter.InspectionReportPresenter;
import com.telvolin.post.fragment.InspectionReportFragment;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesCaseIIView;
import com.telvolin.post.view.TitleBarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionReportActivity extends BaseActivity implements iScrollHeng {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_medicalcode_title)
    LinearLayout ll_medicalcode_title;
    @BindView(R.id.ll_121)
    LinearLayout ll_121;
    @BindView(R.id.ll_tx)
    LinearLayout ll_tx;

    private View bar_view;
    private InspectionReportFragment inspectionReportFragment;
    private InspectionReportPresenter inspectionReportPresenter;
    private TitleBarView titleBarView;
    private ArchivesCaseIIView archivesCaseIIView;
    private String eventId;
    private static final String This_Activity_RUN="InspectionReportActivity";

    @Override
    protected int loadView() {
        return R.layout.activity_inspection_report;
    }

    @Override
    protected void initHandle() {
        // Any exception, such as a missing extras bundle, aborts the rest of the setup and is only
        // logged, so no request is sent.
        try {
            topStatusBar();
            tv_title_name.setText("检查报告");
            tv_title_name.setTypeface(siyuanMEDIUM);
            eventId=getIntent().getExtras().getString("eventId","");
            titleBarView=new TitleBarView(this,
                    InspectionReportActivity.this, siyuanMEDIUM,siyuanREGULAR );
            archivesCaseIIView=new ArchivesCaseIIView(this, null, siyuanMEDIUM,siyuanREGULAR);
            inspectionReportFragment=InspectionReportFragment.newInstance();
            inspectionReportPresenter =new InspectionReportPresenter(InspectionReportActivity.this,
                    InspectionReportActivity.this,null,null);
            // The request carries the phone number saved under yxy_USER_Tele under the key
            // moiblePhone, empty if none is saved, along with the eventId from the launching
            // intent.
            Map<String, String> params = new HashMap<>();
            params.put("moiblePhone",spUtils.getString("yxy_USER_Tele",""));
            params.put("eventId",eventId);
            inspectionReportPresenter.getHandleData(params,0, null, null);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    /**
     * replace installs the fragment in the ll_tx container and removes anything there. The hide
     * and the later show are in one transaction, so the fragment ends up visible once the commit
     * is processed.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(inspectionReportFragment!=null){
            transaction.replace(R.id.ll_tx, inspectionReportFragment);
            transaction.hide(inspectionReportFragment);
        }
        transaction.show(inspectionReportFragment);
        transaction.commit();
    }
    /** 获取数据 */
    public  void  getDate(NewInspectionReportBean responseDTO) {
        // Nothing is drawn unless the response has at least one entry; with null or empty data the
        // header, tabs and fragment stay unset.
        if(responseDTO!=null&&responseDTO.getData()!=null&&responseDTO.getData().size()>0){
            MLog.i(This_Activity_RUN+"--getDate--json:"+GsonUtils.createGsonString(responseDTO));
            // The last entry supplies the header's visit details: with entries A, B, C the header
            // shows C.
            NewInspectionReportBean.DataDTO data=responseDTO.getData().get(responseDTO.getData().size()-1);
            // Age is the current calendar year minus the saved birth year, with 1990 used when
            // none is saved; a birth year 30 below the current year gives "30".
            int aa=Calendar.getInstance().get(Calendar.YEAR)-Integer.parseInt(spUtils.getString("yxy_BIRTH_NIAN","1990"));
            // The avatar is the saved yxy_USER_IMAGE_URL and falls back to this entry's own avatar
            // only when none is saved.
            ll_121.addView(archivesCaseIIView.getTopPatientInformation2
                    (NameHandle.getName(spUtils),
                        ""+aa,data.getVisitTime(),
                            data.getDepartmentName(),
                            data.getDoctorName(),
                            data.getEventName(),
                            data.getId(),
                            spUtils.getString("yxy_USER_IMAGE_URL",data.getAvatar())));
            // Tab titles follow the response order, one per entry. They are appended to titleText,
            // which is not cleared here, so a second response adds to the first set.
            for(int aai=0;aai<responseDTO.getData().size();aai++){
                titleText.add(responseDTO.getData().get(aai).getSubjectName());
            }
            bar_view=titleBarView.getZView(titleText);
            ll_medicalcode_title.addView(bar_view);


            inspectionReportFragment.setBean(responseDTO.getData());
            setDefaultFragment();
        }
    }
    /**
     * Last page reported by the scroll callback. It starts at 0, so an initial report of page 0
     * causes no update.
     */
    private int pagenumber=0;
    private List<String> titleText=new ArrayList<>();
    /** 请求失败时关闭进度框 */
    public  void  fail() {
        DismissPg();
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.ll_title_left) {
                finish();
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+e.toString());
        }
    }

    private void topStatusBar(){
        try {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // A status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                // set, and setStatusBarColor exists only from API 21, hence the version check.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context,
                        R.color.white));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
    /** 滚动条处理 */
    public void  handleScrollHeng(int number,int anInt) {
        pageZhixing(number);
    }

    private void  pageZhixing( int number){
        // Repeated reports of the same page are dropped: reports 0, 2, 2, 1 update the tab bar and
        // the fragment only for 2 and then 1.
        if(this.pagenumber!=number){
            this.pagenumber=number;
            MLog.i(This_Activity_RUN+"--pageZhixing--pagenumber:"+this.pagenumber);
            titleBarView.handleHeng2(number);
            if(inspectionReportFragment!=null){
                inspectionReportFragment.getView(this.pagenumber);
            }
        }
    }

}
