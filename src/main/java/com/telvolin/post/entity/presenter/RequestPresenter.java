/*
 * Sends a reservation request built from a string map and passes the parsed RequestBean to
 * whichever of two reservation activities was supplied. Either constructor argument may be null,
 * and when both are set, each receives the same bean. On success the response code is first
 * checked with tokenPD: true triggers getTZ on the application's token presenter and stops
 * delivery. The request runs on io, with callbacks on the main thread.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.CheckReservationFormActivity;
import com.telvolin.post.activity.CheckReservationFormTransparentActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.RequestBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 预约检查接口逻辑处理类
 */

public class RequestPresenter {
    /**
     * Standard reservation screen; it receives both results and failures.
     */
    private CheckReservationFormActivity checkReservationFormActivity ;
    /**
     * Transparent reservation screen; it receives results only, never failures.
     */
    private CheckReservationFormTransparentActivity checkReservationFormTransparentActivity;
    //(无MVP)
    public RequestPresenter(CheckReservationFormActivity checkReservationFormActivity, CheckReservationFormTransparentActivity checkReservationFormTransparentActivity) {
        this.checkReservationFormActivity = checkReservationFormActivity;
        this.checkReservationFormTransparentActivity = checkReservationFormTransparentActivity;
    }

    /**
     * 某个检查预约
     * @param map
     */
    public void getHandleData(Map<String,String> map){
        try {
            // Success path: a non-null bean whose code passes tokenPD is diverted to getTZ. Any
            // other bean is logged as JSON and sent to each non-null activity in turn.
            Action1<RequestBean> action_answer = new Action1<RequestBean>() {
                @Override
                public void call(RequestBean requestBean) {
                    if (requestBean!=null){
                        if (MyApplication.tokenPD(requestBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    MLog.i("RequestPresenter--getDate--json:"+ GsonUtils.createGsonString(requestBean));
                    if (checkReservationFormActivity!=null) {
                        checkReservationFormActivity.getDate(requestBean);
                    }
                    if (checkReservationFormTransparentActivity!=null){
                        checkReservationFormTransparentActivity.getDate(requestBean);
                    }
                }
            };

            // Error path: only the standard activity is told through fail, and the transparent one
            // gets nothing.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("InspectionReportPresenter--getDate--action_error:"+throwable.getMessage());
                    if (checkReservationFormActivity!=null) {
                        checkReservationFormActivity.fail();
                    }
                }
            };
            // The map goes straight to the post request unchanged, and the activities are told
            // only through the actions above.
            RequestManagerPost.getRequest(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("RequestPresenter--getHandleData--error:"+e.toString());
        }
    }
}
