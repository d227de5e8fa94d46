/*
 * Declares Retrofit GET endpoints that Retrofit turns into RxJava Observables, each emitting one
 * Response that wraps a bean parsed by whatever converter the Retrofit instance has. Most methods
 * take the whole URL as an @Url argument, so the caller builds the path and query string itself,
 * and a relative value is resolved against the Retrofit base URL. Only three methods fix a
 * relative path in the annotation. No request is sent until the Observable is subscribed, and the
 * Response wrapper leaves the HTTP status and headers for the caller to check.
 */
package com.telvolin.post.entity.api;

import com.telvolin.post.entity.bean.ActivityListBean;
import com.telvolin.post.entity.bean.GreetingsBean;
import com.telvolin.post.entity.bean.ImUserBean;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.bean.MyYQM;
import com.telvolin.post.entity.bean.NewspaperDetails;
import com.telvolin.post.entity.bean.OrderDataBean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.bean.UserInfoBean;
import com.telvolin.post.entity.bean.ZFBBean;
import com.telvolin.post.entity.bean.ZZXDcode;
import com.telvolin.post.handle.bean.MailBean;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 类功能描述：
 * <p>
 * 主要提供GET 请求
 */
public interface IGETRequestProviders {
    //跳转纠错码
    @GET
    Observable<Response<ZZXDcode>> getCtcbNo(@Url String url);

    //智能问诊
    @GET
    Observable<Response<MedicalCodeBean>> getMedicalCode(@Url String url);

    //用户信息
    @GET
    Observable<Response<LoginNewBean>> getMyInfo(@Url String url);

    /**
     * Uses the same path as getHealthEvent below, but sends no patientsId query and parses the
     * reply as GreetingsBean instead of TextBean, so the two calls cannot share result handling.
     */
    @GET("index/inmail/welcome")
    Observable<Response<GreetingsBean>> getWelcome();

    //发送验证码
    @GET
    Observable<Response<TextBean>> getVerificationCode(@Url String url);
    //个人中心-我的红包
    @GET
    Observable<Response<ZFBBean>> getZFBinfo(@Url String url);

    //活动列表
    @GET
    Observable<Response<ActivityListBean>> getActivityList(@Url String url);

    //我的预约详情页
    @GET
    Observable<Response<OrderDataBean>> getAppointmentDetailed(@Url String url);

    //    安全退出、版本更迭、协议声明、问题反馈界面
    @GET
    Observable<Response<TextBean>> getSMS(@Url String url);

    //我的-注册通讯录成功
    @GET("index/inmail/exsitsNew")
    Observable<Response<TextBean>> getExsitsNew(@Query("patientsId") String patientsId);

    //我的-获取最新一条健康资讯
    @GET("index/inmail/welcome")
    Observable<Response<TextBean>> getHealthEvent(@Query("patientsId") String patientsId);

    //新增IM
    @GET
    Observable<Response<ImUserBean>> getImUser(@Url String raw);

    //更换手机
    @GET
    Observable<Response<UserInfoBean>> getUserInfo(@Url String raw);
    //获取最新报纸列表
    @GET
    Observable<Response<NewspaperDetails>> getNewspaperDetails(@Url String raw);
    //获取最新报纸红点
    @GET
    Observable<Response<TextBean>> getNewspaperRedDot(@Url String raw);

    //通讯录
    @GET
    Observable<Response<MailBean>> getNewMailList(@Url String raw);


    //我的-获取新邀请码
    @GET
    Observable<Response<MyYQM>> getMyYQM(@Url String raw);
}
