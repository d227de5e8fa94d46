/*
 * Shows the records of one model chosen in CensusRecordsActivity, with one page per organization.
 * initHandle reads the model index from the number extra, and getDataS takes that model from the
 * data MyApplication holds, so CensusRecordsActivity.getData must have stored it first. A
 * TitleBarView shows one title per organization, and handleScrollHeng switches the page, which
 * rebuilds the rows for that organization. Each row is added at once without a visit date, and a
 * report request is made for it. getDateInspectionReport later swaps in a row that shows the date,
 * provided the reply still fits the page on screen.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.bean.NewInspectionReportBean;
import com.telvolin.post.entity.presenter.InspectionReportPresenter;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CensusRecordsView;
import com.telvolin.post.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CensusRecordsMechanismActivity extends BaseActivity implements iScrollHeng {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;


    @BindView(R.id.ll_medicalcode_title)
    LinearLayout ll_medicalcode_title;
    @BindView(R.id.ll_medicalcode_list)
    LinearLayout ll_medicalcode_list;

    @BindView(R.id.ll_medicalcode_di)
    LinearLayout ll_medicalcode_di;


    private TitleBarView titleBarView;
    private CensusRecordsView censusRecordsView;

    /**
     * Index of the model in codeddto's model list, or -1 when the extra is absent, which getDataS
     * treats as nothing to show.
     */
    private int number;  //父级  来源

    /**
     * Index of the organization whose events are listed; it starts at the first one and changes
     * only through pageZhixing.
     */
    private int pagenumber = 0;

    private static final String This_Activity_RUN = "CensusRecordsMechanismActivity";
    private MedicalCodeBean.DataDTO.ModelBeanListDTO mbdto;

    /**
     * Holds one organization full name per page, in the same order as mbdto's organizations list,
     * so pagenumber indexes both.
     */
    private List<String> titleText = new ArrayList<>();

    /**
     * Request code that ties onActivityResult back to the reservation form opened by clickKai.
     */
    private static final int This_Activity_YYD = 1246;

    private View bar_view;

    private InspectionReportPresenter inspectionReportPresenter;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();


            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("妇女病检查");

            number = getIntent().getExtras().getInt("number", -1);

            titleBarView = new TitleBarView(CensusRecordsMechanismActivity.this, this, siyuanMEDIUM, siyuanREGULAR);

            censusRecordsView = new CensusRecordsView(this, siyuanMEDIUM, siyuanREGULAR, null, CensusRecordsMechanismActivity.this);

            inspectionReportPresenter=new InspectionReportPresenter(this,null,null,this);


            getDataS();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    private void getDataS() {
        if (number >= 0) {
            // Throws if codeddto was never set or number is past the end of the list; initHandle
            // catches and logs the exception, leaving the list empty.
            mbdto = MyApplication.getInstance().codeddto.getModelBeanList().get(number);

            for (int i = 0; i < mbdto.getOrganizationsList().size(); i++) {
                titleText.add(mbdto.getOrganizationsList().get(i).getFullName());
            }

            bar_view = titleBarView.getZView(titleText);

            ll_medicalcode_title.addView(bar_view);


            getViewList();
        }
    }


    private void getViewList() {
        if (pagenumber >= 0) {
            // Each organization's rows replace the last one's, so row j is the one its report
            // reply replaces.
            ll_medicalcode_list.removeAllViews();
            // An organization with a null event list leaves the page empty.
            if (mbdto.getOrganizationsList().get(pagenumber).getEventsList() == null) {
                return;
            }
            for (int j = 0; j < mbdto.getOrganizationsList().get(pagenumber).getEventsList().size(); j++) {
                MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO mMedicalCodeBean = mbdto.getOrganizationsList().get(pagenumber).getEventsList().get(j);
                // Only the last reservation of each event is shown and used for the report lookup.
                MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO mReservationList = mMedicalCodeBean.getReservationList().get(mMedicalCodeBean.getReservationList().size() - 1);




                // The empty third text is where the visit date goes once getDateInspectionReport
                // receives a report for this row.
                ll_medicalcode_list.addView(censusRecordsView.getViewMechanismList(mReservationList.getReservationDate()+mReservationList.getReservationTime(), mReservationList.getReservationCode(), "", 1, mReservationList.getReservationId(),mMedicalCodeBean.getOrganizationEventsId()));



                Map<String,String> mapdata=new HashMap<>();
                mapdata.put("moiblePhone",spUtils.getString("yxy_USER_Tele", ""));
                mapdata.put("eventId",mMedicalCodeBean.getOrganizationEventsId());
                // The row position j and the exact reservation object travel with the request so
                // the reply can find its row and check that the row is still current.
                inspectionReportPresenter.getHandleData(mapdata,j,mReservationList,mMedicalCodeBean.getOrganizationEventsId());
            }

        }
    }


    public void getDateInspectionReport(NewInspectionReportBean obj, int  number,MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO dto,String evenID) {
        if (obj != null && obj.getData() != null && obj.getData().size() > 0) {
            // The reply may arrive after the user has changed page. It is dropped unless row
            // number still exists and event number on the current page still has the same
            // reservation object it was requested for. For example, a reply for row 2 after a
            // switch to a page with one event is ignored, because 2 is not below 1.
            List<MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO> events = mbdto.getOrganizationsList().get(pagenumber).getEventsList();
            if (events == null || number >= events.size() || number >= ll_medicalcode_list.getChildCount()
                    || events.get(number).getReservationList().get(events.get(number).getReservationList().size() - 1) != dto) {
                return;
            }
            // Only the last report in the reply is used; its visit time is cut at the first space,
            // and 日 is appended.
            NewInspectionReportBean.DataDTO inDto= obj.getData().get(obj.getData().size()-1);
            ll_medicalcode_list.removeViewAt(number);
            ll_medicalcode_list.addView(censusRecordsView.getViewMechanismList(dto.getReservationDate()+dto.getReservationTime(), dto.getReservationCode(), inDto.getVisitTime().split(" ")[0] + "日", 1, dto.getReservationId(),evenID),number );
        }
    }

    /**
     * Opens the reservation form over this screen with no transition animation and shows
     * ll_medicalcode_di until onActivityResult comes back with This_Activity_YYD.
     */
    public void clickKai(String reservationId) {
        Intent intent = new Intent(context, CheckReservationFormTransparentActivity.class);
        Bundle bun = new Bundle();
        bun.putString("pagetype", "0");
        bun.putString("reservationId", reservationId);
        intent.putExtras(bun);
        startActivityForResult(intent, This_Activity_YYD);
        overridePendingTransition(0, 0);
        ll_medicalcode_di.setVisibility(View.VISIBLE);
    }


    public void clickBaoGao(String eventId) {
        Intent intent = new Intent(CensusRecordsMechanismActivity.this, InspectionReportActivity.class);
        Bundle bun = new Bundle();
        // pagetype is an int here but a String in the other launches, so the receiver has to read
        // it with getInt.
        bun.putInt("pagetype", 2);
        bun.putString("eventId", eventId);
        intent.putExtras(bun);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == This_Activity_YYD) {
            // Hidden for any result code, including a cancelled form.
            ll_medicalcode_di.setVisibility(View.GONE);
        }
    }




    @Override
    protected int loadView() {
        return R.layout.activity_census_records_mechanism;
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_title_left) {
                finish();
            }


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    @Override
    public void handleScrollHeng(int x, int y) {
        pageZhixing(x);
    }


    private void pageZhixing(int num) {
        // Repeated scroll reports for the same page do nothing, so rows are rebuilt and report
        // requests sent only when the page actually changes.
        if (pagenumber != num) {
            pagenumber = num;
            MLog.i(This_Activity_RUN + "--pageZhixing--pagenumber:" + pagenumber);
            titleBarView.handleHeng2(num);


            getViewList();

        }
    }


    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //status bar
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);//设置黑色字体
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
