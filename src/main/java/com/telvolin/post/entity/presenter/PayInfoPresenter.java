/*
 * Fetches a payment receipt code for a patient name and price and hands it to the payment screen.
 * getZFB builds a success action and an error action, then subscribes both to the request
 * observable, with the network work on the io scheduler and the callbacks on the Android main
 * thread. The activity passed to the constructor is the only state kept, and it receives the code
 * through zfb.
 */
package com.telvolin.post.entity.presenter;

import android.text.TextUtils;

import com.telvolin.post.activity.PayDemoActivity;
import com.telvolin.post.entity.bean.ZFBBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 支付宝支付界面逻辑处理类
 */

public class PayInfoPresenter {
    /**
     * Screen that receives the receipt code; it may be null, and the success path checks it before
     * use.
     */
    private PayDemoActivity payDemoActivity ;//针对支付宝支付界面

    public PayInfoPresenter(PayDemoActivity payDemoActivity) {
        this.payDemoActivity = payDemoActivity;
    }

    //获取支付宝信息接口
    public void getZFB(String patientName,int price){
        try {
            // Success path: the code is forwarded only when the bean, its data and a non-empty
            // receipt code are all present; in any other case the response is dropped and the
            // activity hears nothing.
            Action1<ZFBBean> action_answer = new Action1<ZFBBean>() {
                @Override
                public void call(ZFBBean zfbBean) {
                    if (zfbBean!=null&&zfbBean.getData()!=null&&!TextUtils.isEmpty(zfbBean.getData().getReceiptCode())){
                        if (payDemoActivity!=null){
                            payDemoActivity.zfb(zfbBean.getData().getReceiptCode());
                        }
                    }
                }
            };

            // Error path: failures are only logged, and no callback reaches the activity.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("getZFB--action_error:"+throwable.getMessage());
                }
            };
            RequestManagerGet.getZFBinfo(patientName,price)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            // Only exceptions thrown while building the subscription land here; request failures
            // arrive later through action_error.
            MLog.i("MyInfoPresenter--getHandleData--error:"+e.toString());
        }
    }
}
