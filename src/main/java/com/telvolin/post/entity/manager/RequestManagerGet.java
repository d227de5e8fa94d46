/*
 * Builds GET request paths for the app's endpoints and turns each Retrofit call into an RxJava
 * Observable of the parsed reply body. Most methods append an argument to a fixed prefix, pass the
 * path to the service from MyRetrofitUtil.getTestService(), and map the Response to its body().
 * getZFBinfo and getCtcbNo go through RetrofitFunctionIMGet.getService() instead. Each returned
 * Observable is cold: no request is made until a presenter subscribes, and the presenters in this
 * document choose the IO and main-thread schedulers. Only body() is kept, so a non-2xx reply
 * reaches subscribers as a null bean, while network failures arrive as errors.
 */
package com.telvolin.post.entity.manager;

import com.telvolin.post.entity.MyRetrofitUtil;
import com.telvolin.post.entity.RetrofitFunctionIMGet;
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
import com.telvolin.post.util.MLog;

import okhttp3.MediaType;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * All members are static, so callers use the class directly and share the Retrofit singletons
 * behind it.
 */
public class RequestManagerGet {
    private static final String TAG = "RequestManagerGet";
    //post参数
    public final static MediaType MEDIA_TYPE_JSON = (MediaType.parse("application/json;charset=utf-8"));

    /**
     * 我的信息
     *
     * @param mobilePhoneNum
     */
    public static Observable<LoginNewBean> getMyInfo(String mobilePhoneNum) {
        MLog.i("RequestManagerGet--------------getMyInfo--mobilePhoneNum:" + mobilePhoneNum);
        // The path is the prefix plus the raw argument with no URL encoding. getMyInfo("123")
        // gives "my/myInfo/123", a null argument becomes the text "null", and a "/" or "?" in the
        // argument changes which path the service sees.
        StringBuilder sb = new StringBuilder();
        sb.append("my/myInfo/");
        sb.append(mobilePhoneNum);
        String path = sb.toString();
        // Most methods here go through this test service from MyRetrofitUtil's singleton, passing
        // the full relative path built above.
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getMyInfo(path)
                .map(new Func1<Response<LoginNewBean>, LoginNewBean>() {
                    @Override
                    public LoginNewBean call(Response<LoginNewBean> newsListBeanResponse) {
                        // Only the parsed body survives, and status and headers are dropped.
                        // body() is null for a non-successful HTTP status, so the Observable then
                        // emits null rather than an error.
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * Builds a two-segment path from the order code and the int type, appended in decimal, so
     * ("A1", 2) gives "patient-app-im/patient-app/order/confirm-pay/A1/2".
     */
    public static Observable<ZFBBean> getZFBinfo(String orderCode, int type) {
        MLog.i("RequestManagerGet--------------getZFBinfo--ordercode:" + orderCode + "--type:" + type);
        StringBuilder sb = new StringBuilder();
        sb.append("patient-app-im/patient-app/order/confirm-pay");
        sb.append("/");
        sb.append(orderCode);
        sb.append("/");
        sb.append(type);
        String path = sb.toString();
        // Uses RetrofitFunctionIMGet's service rather than the test service, so that service's
        // setup governs this call; getCtcbNo is the only other method here that uses it.
        return RetrofitFunctionIMGet.getInstance()
                .getService()
                .getZFBinfo(path)
                .map(new Func1<Response<ZFBBean>, ZFBBean>() {
                    @Override
                    public ZFBBean call(Response<ZFBBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }


    /**
     * 短信
     *
     * @param url
     */
    public static Observable<TextBean> getSMS(String url) {
        // The caller supplies the whole relative url, so any id or query must already be in it;
        // SMSModel.getHandleInfo forwards its url here unchanged.
        MLog.i("RequestManagerGet--------------getSMS--url:" + url);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getSMS(url)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 我的邀请码
     *
     * @param url
     */
    public static Observable<MyYQM> getMyYQM(String url) {
        // Like getSMS, the url is passed through as given and only logged here.
        MLog.i("RequestManagerGet--------------getMyYQM--url:" + url);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getMyYQM(url)
                .map(new Func1<Response<MyYQM>, MyYQM>() {
                    @Override
                    public MyYQM call(Response<MyYQM> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 用户信息
     *
     * @param url
     */
    public static Observable<UserInfoBean> getUserInfo(String url) {
        // The url is passed through as given, and no prefix is added in this class.
        MLog.i("RequestManagerGet--------------getUserInfo--url:" + url);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getUserInfo(url)
                .map(new Func1<Response<UserInfoBean>, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(Response<UserInfoBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 订单详情
     *
     * @param url
     */
    public static Observable<OrderDataBean> getAppointmentDetailed(String url) {
        // AppointmentListPresenter.getDataDetailedUrl builds this url from a prefix and an order
        // id before calling here, so the final path is fixed by that caller.
        MLog.i("RequestManagerGet--------------getAppointmentList--url:" + url);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getAppointmentDetailed(url)
                .map(new Func1<Response<OrderDataBean>, OrderDataBean>() {
                    @Override
                    public OrderDataBean call(Response<OrderDataBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 欢迎页
     */
    public static Observable<GreetingsBean> getWelcome() {
        // There is no argument and no log line, so the endpoint path comes entirely from the
        // service interface.
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getWelcome()
                .map(new Func1<Response<GreetingsBean>, GreetingsBean>() {
                    @Override
                    public GreetingsBean call(Response<GreetingsBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }

    /**
     * 获取新消息
     *
     * @param url
     */
    public static Observable<TextBean> getExsitsNew(String url) {
        // The url goes to the service as given and nothing is logged, unlike most of the
        // url-taking methods here.
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getExsitsNew(url)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }

    /**
     * 健康普查
     *
     * @param id
     */
    public static Observable<TextBean> getHealthEvent(String id) {
        // The id is handed to the service without a prefix, so the service method decides how it
        // maps to a path; getMedicalCode, by contrast, builds its path here.
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getHealthEvent(id)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public static Observable<TextBean> getVerificationCode(String phone) {
        // The path is built before logging, so the log line shows exactly what is requested.
        StringBuilder sb = new StringBuilder();
        sb.append("my/getVerificationCode/");
        sb.append(phone);
        String path = sb.toString();
        MLog.i("RequestManagerGet--------------getVerificationCode--url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getVerificationCode(path)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }

    /**
     * 新报纸的小红点
     *
     * @param userId
     */
    public static Observable<TextBean> getNewspaperRedDot(String userId) {
        StringBuilder sb = new StringBuilder();
        // A single user id completes the path, so "u7" gives
        // "patient-articles/search/unReadArticleExists/u7".
        sb.append("patient-articles/search/unReadArticleExists/");
        sb.append(userId);
        String path = sb.toString();
        MLog.i("RequestManagerGet--------------getNewspaperRedDot--url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getNewspaperRedDot(path)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }


    /**
     * 我的销售专员、运营推荐人版块，用户新消息数量
     *
     * @param userId
     */
    public static Observable<MailBean> getNewMailList(String userId) {
        StringBuilder sb = new StringBuilder();
        // Uses the same prefix-plus-id scheme as getMyInfo, but the reply is decoded into MailBean
        // from the handle package rather than an entity bean.
        sb.append("my/getNewMailList/");
        sb.append(userId);
        String path = sb.toString();
        MLog.i("RequestManagerGet--------------getNewMailList--url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getNewMailList(path)
                .map(new Func1<Response<MailBean>, MailBean>() {
                    @Override
                    public MailBean call(Response<MailBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }

    /**
     * 历史健康普查
     *
     * @param userId
     */
    public static Observable<ActivityListBean> getActivityList(String userId) {
        StringBuilder sb = new StringBuilder();
        // ActivityListPresenter subscribes to this with the id it was given, so "u7" becomes
        // "healthEvent/getReservationList/u7".
        sb.append("healthEvent/getReservationList/");
        sb.append(userId);
        String path = sb.toString();
        MLog.i("RequestManagerGet-----getActivityList----url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getActivityList(path)
                .map(new Func1<Response<ActivityListBean>, ActivityListBean>() {
                    @Override
                    public ActivityListBean call(Response<ActivityListBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /**
     * 查询普查有没有医疗
     *
     * @param id
     */
    public static Observable<MedicalCodeBean> getMedicalCode(String id) {
        StringBuilder sb = new StringBuilder();
        // getMedicalCode and getImUser share the "healthOrganizationEventMedical/" prefix and
        // differ only in the segment before the id.
        sb.append("healthOrganizationEventMedical/get/");
        sb.append(id);
        String path = sb.toString();
        MLog.i("RequestManagerGet--------------getMedicalCode--url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getMedicalCode(path)
                .map(new Func1<Response<MedicalCodeBean>, MedicalCodeBean>() {
                    @Override
                    public MedicalCodeBean call(Response<MedicalCodeBean> rsBeanResponse) {
                        return rsBeanResponse.body();
                    }
                });
    }

    /**
     * 获取IM用户
     *
     * @param id
     */
    public static Observable<ImUserBean> getImUser(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append("healthOrganizationEventMedical/getImUser/");
        sb.append(id);
        String path = sb.toString();
        MLog.i("RequestManagerGet-----getImUser----url:" + path);
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getImUser(path)
                .map(new Func1<Response<ImUserBean>, ImUserBean>() {
                    @Override
                    public ImUserBean call(Response<ImUserBean> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }

    /*
     获取ctcbNo
     */
    public static Observable<ZZXDcode> getCtcbNo() {
        // The path is a constant and the method takes no argument, so the builder only holds the
        // literal, and both toString() calls yield the same string.
        StringBuilder sb = new StringBuilder();
        sb.append("im/ctcbNo/generate/ctcbNo");
        MLog.i("RequestManagerGet-----getCtcbNo----url:" + sb.toString());
        // Like getZFBinfo, this goes through RetrofitFunctionIMGet's service rather than the test
        // service.
        return RetrofitFunctionIMGet.getInstance()
                .getService()
                .getCtcbNo(sb.toString())
                .map(new Func1<Response<ZZXDcode>, ZZXDcode>() {
                    @Override
                    public ZZXDcode call(Response<ZZXDcode> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }


    /**
     * 报纸详情
     *
     * @param docId
     */
    public static Observable<NewspaperDetails> getNewspaperDetails(String docId) {
        StringBuilder sb = new StringBuilder();
        // The document id is appended as the last segment with no encoding, so "d9" gives
        // "patient-app-my/article/get-one/d9"; nothing is logged for this request.
        sb.append("patient-app-my/article/get-one/");
        sb.append(docId);
        String path = sb.toString();
        return MyRetrofitUtil.getInstance()
                .getTestService()
                .getNewspaperDetails(path)
                .map(new Func1<Response<NewspaperDetails>, NewspaperDetails>() {
                    @Override
                    public NewspaperDetails call(Response<NewspaperDetails> newsListBeanResponse) {
                        return newsListBeanResponse.body();
                    }
                });
    }
}
