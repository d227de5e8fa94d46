/*
 * Fetches a user's health census history and reports it to HealthCensusFragment. getActivityList
 * subscribes to RequestManagerGet.getActivityList on the IO scheduler and delivers results on the
 * main thread. A code accepted by tokenPD goes to the application's tokenPresenter. Otherwise a
 * non-null bean goes to success, and errors go to fail.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ActivityListBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.fragment.HealthCensusFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivityListPresenter {
    private HealthCensusFragment healthCensusFragment;

    public ActivityListPresenter(HealthCensusFragment healthCensusFragment) {
        this.healthCensusFragment = healthCensusFragment;

    }

    public void getActivityList(String id) {
        try {
            Action1<ActivityListBean> action = new Action1<ActivityListBean>() {
                @Override
                public void call(ActivityListBean activityListBean) {
                    // When tokenPD accepts the code, the fragment gets no success call, only the
                    // fail call below.
                    if (activityListBean != null && MyApplication.getInstance().tokenPD(activityListBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else if (healthCensusFragment != null && activityListBean != null) {
                        MLog.i("ActivityListPresenter--getActivityList--activityListBean:" + GsonUtils.createGsonString(activityListBean));
                        healthCensusFragment.success(activityListBean);
                    }
                    // This runs after either branch, including after success, so the fragment's
                    // fail is called for every delivered value, whether null or not.
                    if (healthCensusFragment != null) {
                        healthCensusFragment.fail();
                    }
                }
            };
            Action1<Throwable> action_eror = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ActivityListPresenter--getActivityList--action_error:" + throwable.getMessage());
                    if (healthCensusFragment != null) {
                        healthCensusFragment.fail();
                    }
                }
            };
            //链式调用
            RequestManagerGet.getActivityList(id)
                    .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())//设置回调执行在android的主线程中
                    //订阅
                    .subscribe(action, action_eror);
        } catch (Exception e) {
            // This only catches exceptions thrown while building and subscribing; failures of the
            // request itself arrive in action_eror.
            MLog.i("ActivityListPresenter--getActivityList--error:" + e.toString());
        }
    }
}
