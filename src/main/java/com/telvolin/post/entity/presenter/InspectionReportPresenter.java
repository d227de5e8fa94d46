/*
 * Requests inspection report data, then hands a report to whichever screens were supplied.
 * getHandleData sends the query map. Unless the reply's code is accepted by MyApplication.tokenPD,
 * a reply and a request error both lead to baoigaoDY. baoigaoDY parses the report from the string
 * resource baogao_str2 rather than from the reply, and passes it only to the views that are not
 * null.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;

import com.telvolin.post.R;
import com.telvolin.post.activity.CensusRecordsMechanismActivity;
import com.telvolin.post.activity.InspectionReportActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.InspectionReportBean;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.bean.NewInspectionReportBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.fragment.MedicalCodeFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InspectionReportPresenter {
    private Context context;
    private InspectionReportActivity inspectionReportActivity;
    private MedicalCodeFragment medicalCodeFragment;
    private CensusRecordsMechanismActivity censusRecordsMechanismActivity;

    /**
     * Any of the three views may be null; baoigaoDY skips the null ones.
     */
    public InspectionReportPresenter(Context context, InspectionReportActivity inspectionReportActivity, MedicalCodeFragment medicalCodeFragment, CensusRecordsMechanismActivity censusRecordsMechanismActivity) {
        this.context = context;
        this.inspectionReportActivity = inspectionReportActivity;
        this.medicalCodeFragment = medicalCodeFragment;
        this.censusRecordsMechanismActivity = censusRecordsMechanismActivity;
    }

    /**
     * 获取检查报告数据
     */
    public void getHandleData(Map<String, String> map, int type,
                              MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO
                                      reservationListDTO, String status) {
        try {
            //  接收onNext发射数据
            Action1<InspectionReportBean> callBack_success = new Action1<InspectionReportBean>() {
                @Override
                public void call(InspectionReportBean inspectionReportBean) {
                    // A null reply falls into the else branch, so it is treated like any reply
                    // without a token code and still produces the report.
                    if (null != inspectionReportBean && MyApplication.tokenPD(inspectionReportBean.getCode())){
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        baoigaoDY(type, reservationListDTO, status);
                    }
                }
            };

            //  接收错误信息的onError
            Action1<Throwable> callBack_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("InspectionReportPresenter--getDate--action_error:" + throwable.getMessage());
                    // Request errors also deliver the report, so the screens receive data even
                    // when the request fails.
                    baoigaoDY(type, reservationListDTO, status);
                }
            };
            RequestManagerPost.getInspectionReport(map).subscribeOn(Schedulers.io())//IO线程加载数据
                    .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                    .subscribe(callBack_success, callBack_error);//添加参数

        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    private void baoigaoDY(int type, MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO
            reservationListDTO, String status) {
        try {
            // The report JSON comes from the string resource. If parsing yields null, no view is
            // updated, and exceptions are only logged.
            String str = String.format(context.getString(R.string.baogao_str2));
            NewInspectionReportBean inspectionReportBean = GsonUtils.changeGsonToBean(str, NewInspectionReportBean.class);
            if (null != inspectionReportBean) {
                if (null != inspectionReportActivity) {
                    inspectionReportActivity.getDate(inspectionReportBean);
                }
                if (null != medicalCodeFragment) {
                    medicalCodeFragment.getDate(inspectionReportBean);
                }
                if (null != censusRecordsMechanismActivity) {
                    // Only this view receives type, the reservation entry and status, passed
                    // through unchanged from getHandleData.
                    censusRecordsMechanismActivity.getDateInspectionReport(inspectionReportBean, type, reservationListDTO,
                            status);
                }
            }
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--baoigaoDY--error:" + e.toString());
        }
    }
}
