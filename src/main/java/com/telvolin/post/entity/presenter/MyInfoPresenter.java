/*
 * Loads a user's profile by id and delivers it to an info fragment, a "my" fragment, or both,
 * whichever are non-null. The id is appended to a fixed relative path, the request runs on an IO
 * thread and the result is handled on the main thread. A code flagged by tokenPD goes to the token
 * presenter. Only code 0 reaches the fragments; any other code, a null bean or an error leaves
 * them untouched.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.UserInfoBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.fragment.MyFragment;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 个人信息
 */
public class MyInfoPresenter {

    private InfoFragment infoFragment;
    private MyFragment myFragment;

    public MyInfoPresenter(InfoFragment infoFragment, MyFragment myFragment) {
        this.infoFragment = infoFragment;
        this.myFragment = myFragment;
    }


    /**
     * 请求数据
     */
    public void getUserData(String userId) {
        try {
            // The id is concatenated as a raw path segment; for userId "42" the path ends in
            // getMyPatientById/42.
            String url = "patient-app-my/myPatientCustom/getMyPatientById/" + userId;
            Action1 onNext = new Action1<UserInfoBean>() {
                @Override
                public void call(UserInfoBean bean) {
                    if (bean != null && MyApplication.getInstance().tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else if (bean != null && bean.getCode() == 0) {
                        if (infoFragment != null) {
                            infoFragment.getMyInfo(bean);
                        }
                        if (myFragment != null) {
                            myFragment.getMyInfo(bean);
                        }
                    }
                }
            };

            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--getUserData--action_error:" + throwable.getMessage());
                }
            };
            // Subscribing starts the request. The surrounding try/catch covers only building the
            // callbacks and subscribing; a failed request arrives later in onError.
            RequestManagerGet.getUserInfo(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }
}
