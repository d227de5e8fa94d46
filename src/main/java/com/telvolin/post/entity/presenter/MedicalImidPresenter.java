/*
 * Requests IM user details from a URL and passes the returned IM user id and name to the
 * medical-code fragment. The request runs on an IO thread and the callback runs on the main
 * thread. Errors are only logged, so the fragment gets no call when the request fails.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.entity.bean.ImUserBean;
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
public class MedicalImidPresenter {
    private MedicalCodeFragment medicalCodeFragment;

    public MedicalImidPresenter(MedicalCodeFragment medicalCodeFragment) {
        this.medicalCodeFragment = medicalCodeFragment;
    }


    /**
     * 请求数据
     */
    public void getHandleData(String url) {
        try {
            Action1 onNext = new Action1<ImUserBean>() {
                @Override
                public void call(ImUserBean bean) {
                    // The whole bean is serialized to JSON for the log. No response code is
                    // checked before the fragment receives the id and name.
                    MLog.i("MedicalImidPresenter--getHandleData--call--json:" + GsonUtils.createGsonString(bean));
                        if (medicalCodeFragment != null) {
                            medicalCodeFragment.getImidData(bean.getImUserId(), bean.getImUserName());
                        }
                }
            };

            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MedicalImidPresenter--getDate--action_error:" + throwable.getMessage());
                }
            };
            RequestManagerGet.getImUser(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("MedicalImidPresenter--getHandleData--error:" + e.toString());
        }
    }

}
