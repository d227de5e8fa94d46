/*
 * Fetches medical-code data over the network and pushes a MedicalCodeBean into whichever of a
 * fragment or an activity was supplied. The request runs on an IO thread and its result is
 * delivered on the Android main thread. A response whose code tokenPD flags goes to the
 * application's token presenter. Every other outcome, including a null bean or a request error,
 * renders a bean parsed from the string resource ylm_str1 rather than from the response. Either
 * view may be null, so each is checked before use.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;

import com.telvolin.post.R;
import com.telvolin.post.activity.CensusRecordsActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.fragment.MedicalCodeFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 医疗码
 */
public class MedicalCodePresenter {

    private Context context;
    private MedicalCodeFragment medicalCodeFragment;
    private CensusRecordsActivity censusRecordsActivity;

    /**
     * The context is kept for the string-resource lookup in yiliaomaSJ; callers pass null for
     * whichever view they do not own.
     */
    public MedicalCodePresenter(Context context, MedicalCodeFragment medicalCodeFragment, CensusRecordsActivity censusRecordsActivity) {
        this.context = context;
        this.medicalCodeFragment = medicalCodeFragment;
        this.censusRecordsActivity = censusRecordsActivity;
    }


    /**
     * 请求数据
     */
    public void getHandleData(String url) {
        try {
            Action1 onNext = new Action1<MedicalCodeBean>() {
                @Override
                public void call(MedicalCodeBean bean) {
                    // The response body is never shown: a null bean or an unflagged code falls
                    // through to the resource-based bean.
                    if (bean != null && MyApplication.getInstance().tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        yiliaomaSJ();
                    }
                }
            };

            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MedicalCodePresenter--getDate--action_error:" + throwable.getMessage());
                    // On error the views first receive the resource-based bean through getData,
                    // and only then fail().
                    yiliaomaSJ();
                    if (medicalCodeFragment != null) {
                        medicalCodeFragment.fail();
                    }
                    if (censusRecordsActivity != null) {
                        censusRecordsActivity.fail();
                    }
                }
            };
            RequestManagerGet.getMedicalCode(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
    private void yiliaomaSJ() {
        try {
            // The resource text is passed through String.format with no arguments and parsed with
            // Gson. If parsing throws, the exception is caught and logged, and neither view
            // receives data.
            MedicalCodeBean smartDoorBean = GsonUtils.changeGsonToBean(String.format(context.getString(R.string.ylm_str1)), MedicalCodeBean.class);
            if (medicalCodeFragment != null) {
                medicalCodeFragment.getData(smartDoorBean);
            }
            if (censusRecordsActivity != null) {
                censusRecordsActivity.getData(smartDoorBean);
            }
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--yiliaomaSJ--error:" + e.toString());
        }
    }
}
