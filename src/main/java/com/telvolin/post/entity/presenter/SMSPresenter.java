/*
 * Requests a verification code for a phone number through the SMSMVP contract. The model supplies
 * the request observable, and the view receives the result or a failure. getHandleData subscribes
 * on io and observes on the main thread. A response whose code passes tokenPD is diverted to the
 * application's token presenter instead of the view.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.mvp.SMSMVP;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 验证码接口逻辑处理类
 */

public class SMSPresenter implements SMSMVP.SMSPresenter {
    /**
     * Source of the request observable; it must be non-null, since getHandleData calls it
     * directly.
     */
    private SMSMVP.SMSModel smsModel;
    /**
     * Receives results and failures; it is used without a null check.
     */
    private SMSMVP.SMSView smsView ;

    public SMSPresenter(SMSMVP.SMSModel smsModel, SMSMVP.SMSView smsView) {
        this.smsModel = smsModel;
        this.smsView = smsView;
    }

    @Override
    public void getHandleData(String phone) {
        try {
            Action1<TextBean> action_answer = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    // Logging happens before the token check, so every delivered response is
                    // logged, including those that end in getTZ.
                    MLog.i("SMSPresenter--json:"+GsonUtils.createGsonString(textBean));
                    if (textBean!=null){
                        if (MyApplication.tokenPD(textBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    // A null bean skips the token check and is passed to the view as null.
                    smsView.getDataResult(textBean);
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Error path: the message is logged, then the view is told through fail.
                    MLog.i("SMSPresenter--action_error:"+throwable.getMessage());
                    smsView.fail();
                }
            };
            smsModel.getHandleInfo(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:"+e.toString());
        }
    }
}
