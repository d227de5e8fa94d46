/*
 * Asks the server about two yes/no flags for a user, whether new content exists and a health event
 * flag, and reports each to the info fragment for its red dot. Both methods subscribe on io and
 * deliver on the main thread. Before passing data on, each success path checks the response code
 * with MyApplication.tokenPD. When that returns true, the application's token presenter runs getTZ
 * and the fragment gets no result. Errors are logged and reported to the fragment through fail.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 红点初始化逻辑处理类
 */

public class RedDotInitPredenter {
    /**
     * Fragment that receives every result and failure; each callback checks it for null first.
     */
    private InfoFragment infoFragment ;

    public RedDotInitPredenter(InfoFragment infoFragment) {
        this.infoFragment = infoFragment;
    }


    //查询是否有新内容的红点
    public void getExsitsNew(String userId){
        try {
            // Success path: a non-null bean whose code passes tokenPD goes to getTZ and stops
            // there. Otherwise the boolean from isData is logged and passed to
            // getgetExsitsNewReturn.
            Action1<TextBean> action_answer = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    if (textBean!=null){
                        if (MyApplication.tokenPD(textBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    MLog.i("RedDotInitPredenter--getExsitsNew--textBean:" + textBean.isData());
                    if (infoFragment != null) {
                        infoFragment.getgetExsitsNewReturn(textBean.isData());
                    }
                }
            };

            // Error path: the message is logged and the fragment is told through fail.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("RedDotInitPredenter--getExsitsNew--action_error:"+throwable.getMessage());
                    if (infoFragment!=null){
                        infoFragment.fail();
                    }
                }
            };
            RequestManagerGet.getExsitsNew(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("RedDotInitPredenter--getExsitsNew--error:"+e.toString());
        }
    }

    /**
     * Same flow as getExsitsNew against the health event request, and the flag is returned through
     * getHealthEventReturn.
     */
    public void getHealthEvent(String userId){
        try {
            Action1<TextBean> action_answer = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    // fail runs before the response is inspected, so it is called on every
                    // successful delivery, including the token branch that returns early.
                    if (infoFragment!=null){
                        infoFragment.fail();
                    }
                    if (textBean!=null){
                        if (MyApplication.tokenPD(textBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    MLog.i("RedDotInitPredenter--getHealthEvent--textBean:" + textBean.isData());
                    if (infoFragment != null) {
                        infoFragment.getHealthEventReturn(textBean.isData());
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Error path: the message is logged, then fail is called on the fragment.
                    MLog.i("RedDotInitPredenter--getHealthEvent--action_error:"+throwable.getMessage());
                    if (infoFragment!=null){
                        infoFragment.fail();
                    }
                }
            };
            // Request runs on the io scheduler, and both actions are delivered on the main thread.
            RequestManagerGet.getHealthEvent(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("RedDotInitPredenter--getHealthEvent--error:"+e.toString());
        }
    }
}
