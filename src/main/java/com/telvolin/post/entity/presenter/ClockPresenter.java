/*
 * Sends alarm-clock set and cancel requests for a HealthCensusFragment and reports the outcome
 * back to it. Each method builds a success and an error callback and subscribes them to an
 * Observable from RequestManagerPost. The request runs on the io scheduler, and both callbacks are
 * delivered on the Android main thread, so the fragment is only touched from the UI thread. A
 * response whose code tokenPD accepts goes to tokenPresenter.getTZ() and stops there. Otherwise a
 * true data flag makes the fragment run dateJ(). Errors are only logged.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.fragment.HealthCensusFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ClockPresenter {

    /**
     * Kept for the presenter's lifetime and may be null; each success callback checks it before
     * calling into the fragment.
     */
    private HealthCensusFragment healthCensusFragment;

    public ClockPresenter(HealthCensusFragment healthCensusFragment) {
        this.healthCensusFragment = healthCensusFragment;
    }

    //用于设置闹钟
    public void getHandleData(Map<String, String> map) {
        // The map is sent unchanged as the request parameters. The try only catches exceptions
        // thrown while building and subscribing; a failed request arrives in action_error instead.
        try {
            Action1<TextBean> action_success = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    if (textBean != null) {
                        // The token check runs before anything else, so a response it matches
                        // returns early and never reaches the fragment.
                        if (MyApplication.getInstance().tokenPD(textBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    MLog.i("RequestPresenter--设置闹钟--getHandleData--json:" + GsonUtils.createGsonString(textBean));

                    if (healthCensusFragment != null) {
                        // Only a true isData() triggers dateJ(); false leaves the fragment
                        // untouched.
                        if (textBean.isData()) {
                            healthCensusFragment.dateJ();
                        }
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ClockPresenter--getHandleData--action_error:" + throwable.getMessage());
                }
            };

            // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
            // moves both callbacks back to it. The returned subscription is not stored, so it
            // cannot be cancelled from here.
            RequestManagerPost.getHandleAlarmClock(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }

    //用于取消闹钟
    public void getCancelData(Map<String, String> map) {
        // Same flow as getHandleData, but against the cancel endpoint; a cancel with a true data
        // flag also calls dateJ().
        try {
            Action1<TextBean> action_success = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    if (textBean != null) {
                        if (MyApplication.getInstance().tokenPD(textBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    MLog.i("RequestPresenter--取消闹钟--getCancelData--json:" + GsonUtils.createGsonString(textBean));
                    if (healthCensusFragment != null) {
                        if (textBean.isData()) {
                            healthCensusFragment.dateJ();
                        }
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ClockPresenter--getCancelData--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getCancelAlarmClock(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }

}
