/*
 * Asks the server for the user's authentication info and tells MainActivity which dialog level to
 * show. getHandleData posts through RequestManagerPost.getAuthentication with an empty argument,
 * on the IO scheduler with results on the main thread. A token code goes to tokenPresenter.
 * Otherwise the level is 1 when the auth info JSON is present and 0 when it is not. The progress
 * indicator is dismissed in the success callback, the error callback and the finally block.
 */
package com.telvolin.post.entity.presenter;

import android.text.TextUtils;

import com.telvolin.post.activity.MainActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.AuthenticationBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationPresenter {
    private MainActivity mainActivity;

    public AuthenticationPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void getHandleData() {
        try {
            Action1<AuthenticationBean> action = new Action1<AuthenticationBean>() {
                @Override
                public void call(AuthenticationBean bean) {
                    if (bean != null && MyApplication.getInstance().tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        // The level stays 0 for a null bean, null data or an empty
                        // getAuthInfoJson, and the dialog is still shown with 0 in those cases.
                        int levels = 0;
                        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getAuthInfoJson())) {
                            levels = 1;
                            if (mainActivity.spUtils != null) {
                                // Level 1 is also stored in spUtils under the key
                                // "yxy_USER_LEVELS".
                                mainActivity.spUtils.putInt("yxy_USER_LEVELS", 1);
                            }
                        }
                        if (mainActivity != null) {
                            mainActivity.tanchuRenzhengDialog(levels);
                        }
                    }
                    // This runs whether or not the token branch was taken.
                    if (mainActivity != null) {
                        mainActivity.dismissPg();
                    }
                }
            };
            Action1<Throwable> action_eror = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    //关闭弹框
                    MLog.i("AuthenticationPresenter--action_error:" + throwable.getMessage());
                    if (mainActivity != null) {
                        mainActivity.dismissPg();
                    }
                }
            };
            //链式调用
            RequestManagerPost.getAuthentication("")
                    .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())//设置回调执行在android的主线程中
                    //订阅
                    .subscribe(action, action_eror);
        } catch (Exception e) {
            MLog.i("AuthenticationPresenter--getHandleData--error:" + e.toString());
        } finally {
            //关闭弹框
            if (mainActivity != null) {
                mainActivity.dismissPg();
            }
        }
    }
}
