/*
 * Fetches system mail and submits friend-status updates through RequestManagerPost, and pushes
 * each result to the SystemMessageActivity given at construction. Every request runs on the Rx IO
 * scheduler and its callbacks run on the Android main thread, so the activity can be touched
 * directly. A reply whose code tokenPD flags goes to the application's tokenPresenter.getTZ
 * instead of the screen. Friend updates also notify the TUIKit C2C chat screen when one is open,
 * and they close the passed IsCodeDialog on both the reply path and the error path.
 */
package com.telvolin.post.entity.presenter;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.telvolin.post.activity.SystemMessageActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.SysytemMailBean;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.bean.UpdateFBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SystemMessagePresenter {

    /**
     * May be null; every callback checks it before use, so a result that arrives with no screen
     * set is just dropped.
     */
    private SystemMessageActivity systemMessageActivity;

    public SystemMessagePresenter(SystemMessageActivity systemMessageActivity) {
        this.systemMessageActivity = systemMessageActivity;
    }

    /**
     * plateformScope is passed unchanged to getSysytemMail. A null reply is logged and otherwise
     * ignored, so the screen gets neither data nor fail(); only an error from the request calls
     * fail().
     */
    public void getSysytemMailData(String plateformScope) {
        try {
            Action1<SysytemMailBean> mailLS = new Action1<SysytemMailBean>() {
                @Override
                public void call(SysytemMailBean sysytemMailBean) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--call:" + GsonUtils.createGsonString(sysytemMailBean));
                    if (sysytemMailBean != null) {
                        if (MyApplication.getInstance().tokenPD(sysytemMailBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }else {
                            if (systemMessageActivity != null) {
                                systemMessageActivity.setGreetingsData(sysytemMailBean);
                            }
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--action_error:" + throwable.getMessage());
                    if (systemMessageActivity != null) {
                        systemMessageActivity.fail();
                    }
                }
            };
            // The outer catch covers only building and subscribing; failures of the request itself
            // arrive in action_error.
            RequestManagerPost.getSysytemMail(plateformScope).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mailLS, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * On a non-null reply that tokenPD does not flag, the system message screen and any open C2C
     * chat screen both get the status from updateFBean, and the chat screen also gets the reply's
     * msg. The dialog is dismissed after a reply in every branch, including the token and null
     * cases.
     */
    public void getUpdateFriend(UpdateFBean updateFBean, IsCodeDialog isCodeDialog) {
        try {
            Action1<Text3Bean> friendLS = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean bean) {
                    MLog.i("SystemMessagePresenter--getUpdateFriend--call:" + GsonUtils.createGsonString(bean));
                    if (bean != null) {
                        if (MyApplication.getInstance().tokenPD(bean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }else {
                            if (systemMessageActivity != null) {
                                systemMessageActivity.updateFriendOk(bean, updateFBean.getStatus());
                            }
                            if (TuiKitApplication.getInstance().tuiC2CChatActivity != null){
                                // Passes a fixed true; the error path never calls the chat screen,
                                // so that screen only hears about replies.
                                TuiKitApplication.getInstance().tuiC2CChatActivity.updateFriendOk(true, updateFBean.getStatus(), bean.getMsg());
                            }
                        }
                    }
                    if (isCodeDialog != null){
                        isCodeDialog.dismiss();
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--action_error:" + throwable.getMessage());
                    if (systemMessageActivity != null) {
                        systemMessageActivity.fail();
                    }
                    if (isCodeDialog != null){
                        isCodeDialog.dismiss();
                    }
                }
            };
            RequestManagerPost.getUpdateFriend(updateFBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(friendLS, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}
