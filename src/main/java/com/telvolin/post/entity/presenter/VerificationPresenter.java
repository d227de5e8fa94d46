/*
 * Drives the phone verification screen: requesting a code, checking it and changing the phone
 * number, each through RequestManagerGet or RequestManagerPost. Every method subscribes on the io
 * scheduler and observes on the main thread, with one Action1 for replies and one for errors. A
 * non-null reply first goes through tokenPD; if that returns true, tokenPresenter.getTZ() runs and
 * the screen is not told. Request errors from any method call the activity's fail(), while a null
 * reply reaches no screen callback at all.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.SetupTeleActivity2;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.bean.Text4Bean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VerificationPresenter {
    /**
     * The only screen this presenter reports to, set once in the constructor. It may be null, and
     * every callback checks it before use.
     */
    private SetupTeleActivity2 setupTeleActivity2;

    public VerificationPresenter(SetupTeleActivity2 activity) {
        this.setupTeleActivity2 = activity;
    }

    /**
     * Requests a code for mobile with a GET. A reply that passes the token check is only logged,
     * so the screen hears nothing on success and gets fail() only on a request error.
     */
    public void getVerificationCode(String mobile) {
        try {
            Action1<TextBean> action =new Action1<TextBean>() {
                @Override
                public void call(TextBean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (setupTeleActivity2 != null && tbean != null){
                        MLog.i("VerificationPresenter--getVerificationCode--textBean:" + GsonUtils.createGsonString(tbean));
                        tbean.getCode();
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VerificationPresenter--getVerificationCode--action_error:" + throwable.getMessage());
                    if (setupTeleActivity2 != null) {
                        setupTeleActivity2.fail();
                    }
                }
            };

            // Only this method goes through RequestManagerGet. The other three post their map with
            // RequestManagerPost.
            RequestManagerGet.getVerificationCode(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            // Catches exceptions from building or subscribing to the request. These are only
            // logged, so the screen gets no fail() for them.
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Posts the map of form fields to check a code. Any non-null reply that tokenPD does not
     * accept goes whole to success1, so its code is not judged here.
     */
    public void verificationCode(Map<String, String> map) {
        try {
            Action1<TextBean> action =new Action1<TextBean>() {
                @Override
                public void call(TextBean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (setupTeleActivity2 != null && tbean != null){
                        MLog.i("VerificationPresenter--verificationCode--textBean:" + GsonUtils.createGsonString(tbean));
                        setupTeleActivity2.success1(tbean);
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VerificationPresenter--verificationCode--action_error:" + throwable.getMessage());
                    if (setupTeleActivity2 != null) {
                        setupTeleActivity2.fail();
                    }
                }
            };

            RequestManagerPost.verificationCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            // As in the other methods, a failure to build the request is logged only and never
            // reaches setupTeleActivity2.
            MLog.i("VerificationPresenter--verificationCode--error:" + e.toString());
        }
    }

    /**
     * Posts the map and expects a Text4Bean. Replies are logged when the screen is present but
     * passed to no screen method, so only request errors reach the screen, through fail().
     */
    public void getVerificationCodeNew(Map<String, String> map) {
        try {
            Action1<Text4Bean> action =new Action1<Text4Bean>() {
                @Override
                public void call(Text4Bean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (setupTeleActivity2 != null && tbean != null){
                        MLog.i("VerificationPresenter--getVerificationCodeNew--text4Bean:" + GsonUtils.createGsonString(tbean));
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VerificationPresenter--getVerificationCodeNew--action_error:" + throwable.getMessage());
                    if (setupTeleActivity2 != null) {
                        setupTeleActivity2.fail();
                    }
                }
            };

            // Runs the same io-to-main-thread pipeline as the other three methods. Only
            // action_error here has an effect on the screen.
            RequestManagerPost.getVerificationCodeNew(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            MLog.i("VerificationPresenter--verificationCode--error:" + e.toString());
        }
    }

    /**
     * Posts the map to change the phone number. A non-null Text2Bean that tokenPD does not accept
     * goes to success2 regardless of its code.
     */
    public void changePhoneNumbe(Map<String, String> map) {
        try {
            Action1<Text2Bean> action =new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (setupTeleActivity2 != null && tbean != null){
                        MLog.i("VerificationPresenter--changePhoneNumbe--text2Bean:" + GsonUtils.createGsonString(tbean));
                        setupTeleActivity2.success2(tbean);
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VerificationPresenter--verificationCode--action_error:" + throwable.getMessage());
                    if (setupTeleActivity2 != null) {
                        setupTeleActivity2.fail();
                    }
                }
            };

            // Both callbacks run on the main thread because of observeOn, so success2 and fail()
            // are always called there.
            RequestManagerPost.changePhoneNumbe(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            MLog.i("VerificationPresenter--verificationCode--error:" + e.toString());
        }
    }

}
