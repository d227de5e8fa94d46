/*
 * Loads appointment orders for two screens. getDataList posts a PramentOrder query and hands the
 * resulting list to IMOrderActivity. getDataDetailedUrl fetches one order by joining a url prefix
 * with its id and hands it to MakeAppointmenDetailsActivity. Either activity reference may be
 * null, and each success callback checks the one it needs. Both requests run on the IO scheduler
 * and deliver on the main thread, and in both the token check comes before code 0 is tested.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.IMOrderActivity;
import com.telvolin.post.activity.MakeAppointmenDetailsActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.AppointmentOrderBean;
import com.telvolin.post.entity.bean.OrderDataBean;
import com.telvolin.post.entity.bean.PramentOrder;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppointmentListPresenter {
    /**
     * Both references are set once in the constructor; getDataList uses this one and
     * getDataDetailedUrl uses the next.
     */
    private IMOrderActivity imOrderActivity;
    private MakeAppointmenDetailsActivity makeAppointmenDetailsActivity;

    public AppointmentListPresenter(IMOrderActivity imOrderActivity, MakeAppointmenDetailsActivity makeAppointmenDetailsActivity) {
        this.imOrderActivity = imOrderActivity;
        this.makeAppointmenDetailsActivity = makeAppointmenDetailsActivity;

    }

    /*
    订单列表
     */
    public void getDataList(PramentOrder pramentOrder) {
        try {
            Action1<AppointmentOrderBean> action = new Action1<AppointmentOrderBean>() {
                @Override
                public void call(AppointmentOrderBean appointmentOrderBean) {
                    MLog.i("AppointmentListPresenter--getDataList--Gson:" + GsonUtils.createGsonString(appointmentOrderBean));
                    // The token check comes first. Only when it fails does a code of 0 deliver the
                    // list, and any other code is dropped with no callback.
                    if (appointmentOrderBean != null && MyApplication.getInstance().tokenPD(appointmentOrderBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        if (appointmentOrderBean != null && appointmentOrderBean.getCode() == 0) {
                            if (imOrderActivity != null) {
                                imOrderActivity.selectHandle(appointmentOrderBean);
                            }
                        }
                    }
                }
            };
            Action1<Throwable> action_eror = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("AppointmentListPresenter--action_error:" + throwable.getMessage());

                    // Failures are reported to IMOrderActivity through fail().
                    imOrderActivity.fail();
                }
            };
            //链式调用
            RequestManagerPost.getAppointmentList(pramentOrder)
                    .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())//设置回调执行在android的主线程中
                    //订阅
                    .subscribe(action, action_eror);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }

    /*
    订单详情
     */
    public void getDataDetailedUrl(String url, String orderid) {
        try {
            // url and orderid are joined directly, so for a separate path segment the prefix must
            // end with "/" itself: ("order/get/", "42") gives "order/get/42".
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append(orderid);
            String path = sb.toString();
            Action1<OrderDataBean> action = new Action1<OrderDataBean>() {
                @Override
                public void call(OrderDataBean appointmentDetailsBean) {
                    MLog.i("AppointmentListPresenter--getDataDetailed--Gson:" + GsonUtils.createGsonString(appointmentDetailsBean));
                    if (appointmentDetailsBean != null && MyApplication.getInstance().tokenPD(appointmentDetailsBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        // The same order of checks as getDataList applies: the token check first,
                        // then only code 0 reaches the details activity.
                        if (appointmentDetailsBean != null && appointmentDetailsBean.getCode() == 0) {
                            if (makeAppointmenDetailsActivity != null) {
                                makeAppointmenDetailsActivity.getDataOrder(appointmentDetailsBean);
                            }
                        }
                    }
                }
            };
            Action1<Throwable> action_eror = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors are only logged here, and the details activity is not told.
                    MLog.i("AppointmentListPresenter--action_error:" + throwable.getMessage());
                }
            };
            //链式调用
            RequestManagerGet.getAppointmentDetailed(path)
                    .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())//设置回调执行在android的主线程中
                    //订阅
                    .subscribe(action, action_eror);
        } catch (Exception e) {
            // Like the catch in getDataList, this covers only building the path and subscribing.
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }
}
