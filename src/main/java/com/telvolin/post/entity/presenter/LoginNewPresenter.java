/*
 * Runs the login request for Login2Activity and reports the outcome back to it. The reply arrives
 * as a plain Object, is serialized to JSON and parsed as LoginNewBean. Code 0 calls loginSuccess,
 * and a code accepted by MyApplication.tokenPD calls tokenPresenter.getTZ. Any other code, a null
 * reply or a request error calls fail with a message.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.Login2Activity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginNewPresenter {
    private Login2Activity login2Activity;
    /**
     * Request parameters fixed at construction; every getHandleData call sends this same map.
     */
    private Map<String, String> paramsMap;

    public LoginNewPresenter(Login2Activity login2Activity, Map<String, String> paramsMap) {
        this.login2Activity = login2Activity;
        this.paramsMap = paramsMap;
    }

    public void getHandleData(){
        try {
            //  接收onNext发射数据
            Action1<Object> callBack_success = new Action1<Object>() {
                @Override
                public void call(Object obj) {
                    MLog.i("LoginNewPresenter--getHandleData--" +
                            "Gson:" + GsonUtils.createGsonString(obj));
                    if (obj != null) {
                        // Serializing to JSON and parsing it back turns the untyped reply into a
                        // LoginNewBean.
                        LoginNewBean loginNewBean = GsonUtils.changeGsonToBean(GsonUtils.createGsonString(obj), LoginNewBean.class);
                        if (loginNewBean.getCode() != 0) {
                            if (MyApplication.tokenPD(loginNewBean.getCode())){
                                MyApplication.getInstance().tokenPresenter.getTZ();
                            } else {
                                login2Activity.fail(loginNewBean.getMsg());
                            }
                        } else {
                            if (login2Activity != null) {
                                login2Activity.loginSuccess(loginNewBean);
                            } else {
                                login2Activity.fail("");
                            }
                        }
                    } else {
                        login2Activity.fail("登录错误");
                    }
                }
            };

            //  接收错误信息的onError
            Action1<Throwable> callBack_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("SMSPresenter--action_error:" + throwable.getMessage());
                    login2Activity.fail("查询错误");
                }
            };
            // The request runs on an IO thread and both callbacks run on the main thread, so the
            // activity is updated from the UI thread.
            RequestManagerPost.getNewLogin(paramsMap).subscribeOn(Schedulers.io())//IO线程加载数据
                    .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                    .subscribe(callBack_success, callBack_error);//添加参数
        } catch (Exception e){
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }
}
