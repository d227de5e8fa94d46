/*
 * Submits the appointment form map through RequestManagerPost.getAppointmentForm and, on code 0,
 * moves MakeAppointmenPayActivity on to payment. The request runs on the IO scheduler and the
 * callback on the main thread. The activity reference is held in a public field and checked for
 * null before use.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.MakeAppointmenPayActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.AppintmentBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppointmentFormPresenter {
    public MakeAppointmenPayActivity makeAppointmenPayActivity;

    public AppointmentFormPresenter(MakeAppointmenPayActivity makeAppointmenPayActivity) {
        this.makeAppointmenPayActivity = makeAppointmenPayActivity;
    }


    public void getHandleData(Map<String, String> map) {
        try {
            Action1<AppintmentBean> action = new Action1<AppintmentBean>() {
                @Override
                public void call(AppintmentBean bean) {
                    MLog.i("AppointmentFormPresenter--call:" + GsonUtils.createGsonString(bean));
                    // Only code 0 leads to payment, and only a token code goes to getTZ.
                    if (bean != null && bean.getCode() == 0) {
                        // The order code logged here travels inside the same bean that goPay
                        // receives.
                        MLog.i("AppointmentFormPresenter--orderCode:" + bean.getData().getOrderCode());
                        if (makeAppointmenPayActivity != null) {
                            makeAppointmenPayActivity.goPay(bean);
                        }
                    } else if (bean != null && MyApplication.tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    }
                }
            };
            Action1<Throwable> action_eror = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Network and parse errors are only logged, so the activity receives no
                    // callback when the request fails.
                    MLog.i("AppointmentFormPresenter--action_error:" + throwable.getMessage());
                }
            };
            //链式调用
            RequestManagerPost.getAppointmentForm(map)
                    .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())//设置回调执行在android的主线程中
                    //订阅
                    .subscribe(action, action_eror);
        } catch (Exception e) {
            // This only covers building and subscribing, not the request itself.
            MLog.i("AppointmentFormPresenter--getHandleData--error:" + e.toString());
        }
    }
}
