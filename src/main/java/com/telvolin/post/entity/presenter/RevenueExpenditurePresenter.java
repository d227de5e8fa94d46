/*
 * Loads revenue and expenditure data for one screen. getTotalData posts a string map and delivers
 * a RevenueTotal through getDateTotal, while getRevenueExpenditureList posts a
 * RevenueExpenditureParameter and delivers a RevenueBean through getDate. Both run requests on io
 * with callbacks on the main thread, and both share one activity reference. Unlike the other
 * presenters here, a null response is ignored entirely, and errors are only logged.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.RevenueExpenditureActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.RevenueBean;
import com.telvolin.post.entity.bean.RevenueExpenditureParameter;
import com.telvolin.post.entity.bean.RevenueTotal;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收支逻辑处理类
 */

public class RevenueExpenditurePresenter {
    /**
     * Screen that receives both result types; each success path checks it for null before use.
     */
    private RevenueExpenditureActivity revenueExpenditureActivity ;//收支界面
    //(无MVP)
    public RevenueExpenditurePresenter(RevenueExpenditureActivity revenueExpenditureActivity) {
        this.revenueExpenditureActivity = revenueExpenditureActivity;
    }

    /**
     * Requests the totals for the filter values in the map.
     */
    public void getTotalData(Map<String,String> map){
        try {
            Action1<RevenueTotal> action_answer = new Action1<RevenueTotal>() {
                @Override
                public void call(RevenueTotal revenueTotal) {
                    // Null response: nothing is logged or delivered. Non-null with a code that
                    // passes tokenPD: getTZ runs and the activity gets nothing. Any other response
                    // is logged as JSON and delivered.
                    if (revenueTotal!=null){
                        if (MyApplication.tokenPD(revenueTotal.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        MLog.i("RequestPresenter--getDate--json:"+ GsonUtils.createGsonString(revenueTotal));
                        if (revenueExpenditureActivity!=null) {
                            revenueExpenditureActivity.getDateTotal(revenueTotal);
                        }
                    }
                }
            };

            // Error path: failures are only logged, and the screen gets no failure callback.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("RevenueExpenditurePresenter--getDate--action_error:"+throwable.getMessage());
                }
            };
            RequestManagerPost.getRevenueExpenditure(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("RevenueExpenditurePresenter--getHandleData--error:"+e.toString());
        }
    }
    /**
     * 已付/退 列表
     * @param revenueExpenditureParameter
     */
    public void getRevenueExpenditureList(RevenueExpenditureParameter revenueExpenditureParameter){
        // Same guard order as getTotalData: the null check, then the token check, then logging and
        // delivery through getDate.
        try {
            Action1<RevenueBean> action_answer = new Action1<RevenueBean>() {
                @Override
                public void call(RevenueBean revenueBean) {
                    // Only a non-null bean is inspected; a null bean ends the callback silently.
                    if (revenueBean!=null){
                        if (MyApplication.tokenPD(revenueBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        MLog.i("RevenueExpenditurePresenter--getRevenueExpenditureList--json:"+ GsonUtils.createGsonString(revenueBean));
                        if (revenueExpenditureActivity!=null) {
                            revenueExpenditureActivity.getDate(revenueBean);
                        }
                    }
                }
            };

            // Error path: the message is logged and nothing else happens.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("RevenueExpenditurePresenter--getDate--action_error:"+throwable.getMessage());
                }
            };
            // The parameter object is passed unchanged to the post request, which runs on io with
            // delivery on the main thread.
            RequestManagerPost.getRevenueExpenditureList(revenueExpenditureParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("RevenueExpenditurePresenter--getHandleData--error:"+e.toString());
        }
    }

}
