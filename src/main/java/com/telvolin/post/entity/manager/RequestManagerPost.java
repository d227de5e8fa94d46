/*
 * Wraps each backend call as a static method that turns its input into a request body, passes it
 * to one of two lazily created service proxies, and maps the returned Response to its parsed body.
 * Map inputs are serialized to JSON by JsonUtilsHandle and bean inputs by GsonUtils, and both are
 * sent as application/json. File uploads are sent as multipart parts next to a JSON part.
 * getUploadfile, getIm, getCommonWords and getHistoryWords use the IM proxy, and every other
 * method uses the main proxy. This class never subscribes and sets no scheduler, so the caller
 * does both.
 */
package com.telvolin.post.entity.manager;

import com.tencent.qcloud.tuicore.bean.IMBean;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.telvolin.post.entity.RetrofitFunctionIMPost;
import com.telvolin.post.entity.RetrofitFunctionPost;
import com.telvolin.post.entity.api.IPostRequestProviders;
import com.telvolin.post.entity.bean.ActivityListBean;
import com.telvolin.post.entity.bean.AppintmentBean;
import com.telvolin.post.entity.bean.AppointmentOrderBean;
import com.telvolin.post.entity.bean.ArticleReadBean;
import com.telvolin.post.entity.bean.AuthenticationBean;
import com.telvolin.post.entity.bean.BaoziSetBean;
import com.telvolin.post.entity.bean.CommonWordsBean;
import com.telvolin.post.entity.bean.DoctorInfoBean;
import com.telvolin.post.entity.bean.FriendsAddBean;
import com.telvolin.post.entity.bean.FriendsSelecBean;
import com.telvolin.post.entity.bean.HistoryBean;
import com.telvolin.post.entity.bean.IDCardConfirmBean;
import com.telvolin.post.entity.bean.ImidBean;
import com.telvolin.post.entity.bean.InspectionReportBean;
import com.telvolin.post.entity.bean.Newspaper2Bean;
import com.telvolin.post.entity.bean.PramentOrder;
import com.telvolin.post.entity.bean.ReadArticleNumBean;
import com.telvolin.post.entity.bean.RequestBean;
import com.telvolin.post.entity.bean.RevenueBean;
import com.telvolin.post.entity.bean.RevenueExpenditureParameter;
import com.telvolin.post.entity.bean.RevenueTotal;
import com.telvolin.post.entity.bean.SysytemMailBean;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.bean.Text4Bean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.bean.UpdateFBean;
import com.telvolin.post.entity.bean.UpdateInfo;
import com.telvolin.post.entity.bean.VoiceToTextValueBean;
import com.telvolin.post.handle.bean.MailBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.JsonUtilsHandle;
import com.telvolin.post.util.MLog;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 请求类
 */
public class RequestManagerPost {

    /**
     * Prefix for every MLog entry in this class. Each entry adds a method label and, in most
     * methods, the full serialized payload, so whatever the caller puts in the map or bean shows
     * up in the log.
     */
    private static final String TAG = "RequestManagerPost";
    /**
     * Main-backend proxy, created on first use by getRequestProviders. It is public and non-final,
     * so outside code can read it before it is set and see null, or replace it. Setting it back to
     * null makes the next getter call build a fresh proxy.
     */
    public static IPostRequestProviders requestProviders;
    /**
     * IM-backend proxy, filled lazily by getRequestProvidersIM. The same public, non-final rules
     * as requestProviders apply.
     */
    public static IPostRequestProviders requestProvidersIM;

    /**
     * Lazily builds the main proxy from RetrofitFunctionPost and returns the same instance on
     * later calls, as long as nothing outside resets the field.
     */
    public static IPostRequestProviders getRequestProviders() {
        // The null check and the assignment both run under the class lock, so concurrent first
        // calls create one proxy. This lock is shared with getRequestProvidersIM, so the two
        // getters also wait on each other.
        synchronized (RequestManagerPost.class) {
            if (requestProviders == null) {
                requestProviders = RetrofitFunctionPost.getInstance().getService();
            }
            return requestProviders;
        }
    }

    /**
     * Same lazy pattern as getRequestProviders, but the proxy comes from RetrofitFunctionIMPost.
     * Calls routed through it go to whatever backend that builder targets.
     */
    public static IPostRequestProviders getRequestProvidersIM() {
        synchronized (RequestManagerPost.class) {
            if (requestProvidersIM == null) {
                requestProvidersIM = RetrofitFunctionIMPost.getInstance().getService();
            }
            return requestProvidersIM;
        }
    }

    //MediaType是多媒体传输的文本入口
    public static final MediaType MEDIA_TYPE_JSON =
            MediaType.parse("application/json;charset=utf-8");

    /**
     * 新登录接口
     *
     * @param params
     * @return
     */
    public static Observable<Object> getNewLogin(Map<String, String> params) {
        // JsonUtilsHandle.toJson is declared to return Object, so this cast would throw
        // ClassCastException for a non-String result. That would happen here, before any request
        // body exists.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getNewLogin" + "--paramsJson:" + paramsJson);
        // OkHttp encodes the string with the charset named in the media type, which is UTF-8, so
        // non-ASCII map values keep their bytes.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The result type is Object, so callers must cast or inspect the body themselves. The map
        // step keeps only the parsed body and drops the status code and headers.
        return getRequestProviders().getNewLogin(body).map(new Func1<Response<Object>, Object>() {
            @Override
            public Object call(Response<Object> objectResponse) {
                // Retrofit's Response.body() is null when the status is not 2xx, so a rejected
                // login reaches onNext as null rather than onError. The error body cannot be read
                // after this map.
                return objectResponse.body();
            }
        });
    }

    /**
     * 获取系统消息
     *
     * @param patientCode
     * @return
     */
    public static Observable<SysytemMailBean> getSysytemMail(String patientCode) {
        // The patient code becomes the last path segment, and this method does no escaping. For
        // code P01 the path ends in searchFriendsMessagesList/P01; a null code gives the literal
        // segment null.
        String url = "patient-app-address-book/patient/systemMessages/searchFriendsMessagesList" + "/" + patientCode;
        MLog.i(TAG + "--getSysytemMail" + "--url:" + url);
        // No request body is built here, so the assembled path is the only input handed to the
        // provider.
        return getRequestProviders().getSysytemMail(url).map(new Func1<Response<SysytemMailBean>, SysytemMailBean>() {
            @Override
            public SysytemMailBean call(Response<SysytemMailBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 修改联系人
     *
     * @param params
     * @return
     */
    public static Observable<Text3Bean> getUpdateFriend(UpdateFBean params) {
        // Bean inputs go through GsonUtils rather than JsonUtilsHandle. Which UpdateFBean fields
        // appear in the JSON, including null ones, therefore depends on GsonUtils' Gson settings
        // and not on this method.
        String paramsJson = GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getUpdateFriend" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getUpdateFriend(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 修改头像
     *
     * @param mfile
     * @param json
     * @return
     */
    public static Observable<Text2Bean> getImageAvatar(File mfile, String json) {
        // OkHttp reads a File body when the request is written, not now. The file must therefore
        // still exist and be readable when the call actually runs. A null file fails at this line
        // with NullPointerException.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mfile);
        // uploadFile is the form field name the server receives. The local file's own name is sent
        // as the part's filename, so renaming the file changes what the server sees.
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", mfile.getName(), requestFile);
        // The json text is sent as its own part exactly as given, and nothing here checks that it
        // is valid JSON.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        return getRequestProviders().getImageAvatar(uploadFile, body).map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 上传语音到服务器
     *
     * @param mfile
     * @return
     */
    public static Observable<Text2Bean> getUploadfile(File mfile, String json) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mfile);
        // This part is named uploadfile in lower case, unlike uploadFile in getImageAvatar. Form
        // field names are matched exactly, so the two names cannot be swapped.
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadfile", mfile.getName(), requestFile);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Voice uploads go to the IM proxy, so the file lands on the IM backend, not the main one.
        return getRequestProvidersIM().getUploadfile(uploadFile, body).map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 认证接口
     */
    public static Observable<AuthenticationBean> getAuthentication(String json) {
        // The caller passes ready-made JSON text. There is no serialization and no MLog call, so
        // this payload never reaches the log.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        return getRequestProviders().getAuthentication(body).map(new Func1<Response<AuthenticationBean>, AuthenticationBean>() {
            @Override
            public AuthenticationBean call(Response<AuthenticationBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 识别后IDCard照片
     *
     * @param mfile
     * @param json
     * @return
     */
    public static Observable<IDCardConfirmBean> getIDCardConfirmBean(File mfile, File mfile2, String json) {
        // mfile becomes the part named fontfile and mfile2 the part named backfile. Passing the
        // files in the wrong order swaps which image the server gets under each name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mfile);
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("fontfile", mfile.getName(), requestFile);
        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), mfile2);
        MultipartBody.Part uploadFile2 = MultipartBody.Part.createFormData("backfile", mfile2.getName(), requestFile2);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Both file parts and the JSON part are built before the provider is called. A null for
        // either file aborts with NullPointerException before anything is sent.
        return getRequestProviders().getIDCardConfirm(uploadFile, uploadFile2, body).map(new Func1<Response<IDCardConfirmBean>, IDCardConfirmBean>() {
            @Override
            public IDCardConfirmBean call(Response<IDCardConfirmBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * IDCard照片提交
     *
     * @param params
     * @return
     */
    public static Observable<Text4Bean> getIDCardSubmit(Map<String, String> params) {
        // An empty map is not rejected here; it is serialized and sent like any other map.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getIDCardSubmit" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getIDCardSubmit(body).map(new Func1<Response<Text4Bean>, Text4Bean>() {
            @Override
            public Text4Bean call(Response<Text4Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 绑定医生
     *
     * @param params
     * @return
     */
    public static Observable<Text3Bean> getParentInvitationcode(Map<String, String> params) {
        // The map holds only String values, so any number the server expects must be passed in as
        // text.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getParentInvitationcode" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getParentInvitationcode(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 预约方案
     */
    public static Observable<AppintmentBean> getAppointmentForm(Map<String, String> params) {
        // The serialized map goes to MLog before the request is built, so the log shows exactly
        // what is sent.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getAppointmentForm" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getAppointmentForm(body).map(new Func1<Response<AppintmentBean>, AppintmentBean>() {
            @Override
            public AppintmentBean call(Response<AppintmentBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * IDCard照片认证
     * **/
    public static Observable<TextBean> getIDCardAuthIDCard(File mfile,String json) {
        // Sends only one image, under the same fontfile field name that getIDCardConfirmBean uses
        // for the front image, together with the caller's JSON text.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),mfile);
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("fontfile", mfile.getName(), requestFile);
        RequestBody body=RequestBody.create(MEDIA_TYPE_JSON,json);
        return getRequestProviders().getIDCardAuthIDCard(uploadFile,body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 修改昵称
     *
     * @param params
     * @return
     */
    public static Observable<Text3Bean> getUpdateNickName(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getUpdateNickName" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // A non-2xx reply maps to a null Text3Bean, so nickname screens must null-check before
        // reading a result code.
        return getRequestProviders().getUpdateNickName(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 订单预约列表
     *
     * @param params
     * @return
     */
    public static Observable<AppointmentOrderBean> getAppointmentList(PramentOrder params) {
        // The PramentOrder bean is serialized whole by GsonUtils. Adding a field to that bean
        // changes the request JSON without any edit here.
        String paramsJson = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getUpdateNickName" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getAppointmentList(body).map(new Func1<Response<AppointmentOrderBean>, AppointmentOrderBean>() {
            @Override
            public AppointmentOrderBean call(Response<AppointmentOrderBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     *  医生收益日总收入
     * @param params
     * @return
     */
    public static Observable<RevenueTotal> getRevenueExpenditure(Map<String, String> params) {
        // Returns the daily total as one RevenueTotal. The itemized rows come from
        // getRevenueExpenditureList, which takes a typed parameter bean instead of a map.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getRevenueExpenditure" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getRevenueExpenditure(body).map(new Func1<Response<RevenueTotal>, RevenueTotal>() {
            @Override
            public RevenueTotal call(Response<RevenueTotal> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 医生收益明细
     * @param params
     * @return
     */
    public static Observable<RevenueBean> getRevenueExpenditureList(RevenueExpenditureParameter params) {
        String paramsJson = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getRevenueExpenditureList" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The RevenueExpenditureParameter bean is the only input, so paging or date filters must
        // be set on it before this call.
        return getRequestProviders().getRevenueExpenditureList(body).map(new Func1<Response<RevenueBean>, RevenueBean>() {
            @Override
            public RevenueBean call(Response<RevenueBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    //MARK: 通讯录

    /**
     * Doctor通讯录
     *
     * @param params
     * @return
     */
    public static Observable<MailBean> getMaillistDoctor(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getMaillistDoctor" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The doctor and user address books build the same map-based request and both return
        // MailBean. Only the provider method, and so the endpoint, differs.
        return getRequestProviders().getMaillistDoctor(body).map(new Func1<Response<MailBean>, MailBean>() {
            @Override
            public MailBean call(Response<MailBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * User通讯录
     *
     * @param params
     * @return
     */
    public static Observable<MailBean> getMaillistUser(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getMaillistUser" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The same null-on-error rule applies here: a failed status yields a null MailBean, not an
        // error event.
        return getRequestProviders().getMaillistUser(body).map(new Func1<Response<MailBean>, MailBean>() {
            @Override
            public MailBean call(Response<MailBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 验证验证码 绑定手机号-前 4 步
     */
    public static Observable<TextBean> verificationCode(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--verificationCode" + "--json:" + json);
        // Builds its media type inline instead of reusing MEDIA_TYPE_JSON. The string is
        // identical, so the body is encoded the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().verificationCode(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 获取验证码 绑定手机号-后5步
     */
    public static Observable<Text4Bean> getVerificationCodeNew(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getVerificationCodeNew" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Replies with Text4Bean, while the verification step before it replies with TextBean, so
        // callers of the two steps read different result types.
        return getRequestProviders().getVerificationCodeNew(body).map(new Func1<Response<Text4Bean>, Text4Bean>() {
            @Override
            public Text4Bean call(Response<Text4Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 绑定手机号-最后1步
     */
    public static Observable<Text2Bean> changePhoneNumbe(Map<String, String> params) {
        // These three calls are stages of phone-number rebinding. No state links them here, so
        // calling them in the right order, and passing the values one step returns into the next,
        // is up to the caller.
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--changePhoneNumbe" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().changePhoneNumbe(body).map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 获取未读文章数目
     */
    public static Observable<ReadArticleNumBean> getUnReadArticleNum(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getUnReadArticleNum" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // A null body after an error status leaves no count, so callers should treat null as
        // unknown rather than as zero.
        return getRequestProviders().getUnReadArticleNum(body).map(new Func1<Response<ReadArticleNumBean>, ReadArticleNumBean>() {
            @Override
            public ReadArticleNumBean call(Response<ReadArticleNumBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 设置文章已读
     */
    public static Observable<TextBean> getNewspaperSetAsRead(ArticleReadBean params) {
        // Marking an article read takes an ArticleReadBean serialized by GsonUtils, while the
        // unread count above takes a map. Both go to the main proxy.
        String json = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getNewspaperSetAsRead" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().getNewspaperSetAsRead(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 承接消息
     */
    public static Observable<ActivityListBean> getActivityList(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getActivityList" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // The map is sent as the JSON body, and the parsed ActivityListBean is emitted once per
        // subscription.
        return getRequestProviders().getActivityList(body).map(new Func1<Response<ActivityListBean>, ActivityListBean>() {
            @Override
            public ActivityListBean call(Response<ActivityListBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 查询 医生和其联系人信息
     *
     * @param params
     * @return
     */
    public static Observable<FriendsSelecBean> getFriendsSelec(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        // Entries from this method are logged under the label FriendsSelecBean rather than the
        // method name, so search the log for that text.
        MLog.i(TAG + "--FriendsSelecBean" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getFriendsSelec(body).map(new Func1<Response<FriendsSelecBean>, FriendsSelecBean>() {
            @Override
            public FriendsSelecBean call(Response<FriendsSelecBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 添加联系人
     *
     * @param params
     * @return
     */
    public static Observable<Text3Bean> getFriendsAdd(FriendsAddBean params) {
        // Adding a contact takes a FriendsAddBean, and editing one through getUpdateFriend takes
        // an UpdateFBean. Both reply with Text3Bean.
        String paramsJson = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getFriendsAdd" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getFriendsAdd(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * new多媒体消息列表
     *
     * @param params
     * @return
     */
    public static Observable<TextBean> getNewMailLS(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getNewMailLS" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The reply is parsed as TextBean, so any list content the server returns must fit that
        // bean's fields.
        return getRequestProviders().getNewMailLS(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    //MARK:im后台

    /**
     * 后台消息，未知类型返回null
     *
     * @param params
     * @param parameterType
     * @return
     */
    public static Observable<Text2Bean> getIm(IMBean params, int parameterType) {
        // The body is built and logged before the type is checked, so even an unsupported type
        // leaves a log line with its JSON.
        String paramsJson = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getIm" + "--type:" + parameterType + "--json:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Every message kind goes to the IM proxy; only the endpoint method changes with the type.
        IPostRequestProviders providersIM=getRequestProvidersIM();
        // Stays null when no branch below matches, which is how unsupported types are detected
        // afterwards.
        Observable<Response<Text2Bean>> imResponseBeen=null;
        // Codes 5, 7, 8, zero, negative values and anything above 13 match no branch. For example,
        // type 4 goes to getImImageOrVideo, while type 5 falls through with imResponseBeen still
        // null.
        if (parameterType == 1) {//文本消息
            imResponseBeen =providersIM.getImText(body);
        } else if (parameterType == 2) {//语音消息
            imResponseBeen =providersIM.getImVoiceMessage(body);
        } else if (parameterType == 3 || parameterType == 4) {//图片或者视频消息
            imResponseBeen =providersIM.getImImageOrVideo(body);
        } else if (parameterType == 6) {//位置信息
            imResponseBeen =providersIM.getImPosition(body);
        } else if (parameterType == 9 || parameterType == 10) {//语音通话
            imResponseBeen =providersIM.getImCallStatus(body);
        } else if (parameterType == 11) {//医嘱信息
            imResponseBeen =providersIM.getImAdvisoryNotice(body);
        } else if (parameterType == 12 || parameterType == 13) {//表单消息
            imResponseBeen =providersIM.getImConsultationSheet(body);
        }

        // For an unmatched type the method returns null, not an empty Observable. Callers must
        // null-check before subscribing, or they get a NullPointerException.
        if (imResponseBeen == null) {
            return null;
        }
        // Same body-only mapping as the other calls: a non-2xx reply becomes a null Text2Bean in
        // onNext.
        return imResponseBeen.map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    //报纸相关

    /**
     * 推荐报纸
     **/
    public static Observable<Newspaper2Bean> getNewspaperSelect(BaoziSetBean params) {
        // The BaoziSetBean is serialized by GsonUtils, and the recommendations come back as one
        // Newspaper2Bean.
        String paramsJson = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getNewspaperSelect" + "----json:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getNewspaperSelect(body).map(new Func1<Response<Newspaper2Bean>, Newspaper2Bean>() {
            @Override
            public Newspaper2Bean call(Response<Newspaper2Bean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    /**
     * 听报纸
     */

    public static Observable<VoiceToTextValueBean> getVoiceToText(VoiceToTextParameter params) {
        // The VoiceToTextParameter type comes from the chat library's bean package but is
        // serialized like the local beans. Its fields define the request JSON.
        String json = (String) GsonUtils.createGsonString(params);
        MLog.i(TAG + "--getVoiceToText" + "----json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Sent through the main proxy, not the IM one, even though the parameter type comes from
        // the chat library.
        return getRequestProviders().getVoiceToText(body).map(new Func1<Response<VoiceToTextValueBean>, VoiceToTextValueBean>() {
            @Override
            public VoiceToTextValueBean call(Response<VoiceToTextValueBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 通过医生assCode获取医生im账号
     */

    public static Observable<ImidBean> getimidDate(Map<String, String> params) {
        // The map carries the doctor's assCode. getdocotorhomeDate takes the same kind of map but
        // returns the doctor's profile instead of the IM account.
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getimidDate" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().getimidDate(body).map(new Func1<Response<ImidBean>, ImidBean>() {
            @Override
            public ImidBean call(Response<ImidBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 通过医生assCode获取医生信息
     */
    public static Observable<DoctorInfoBean> getdocotorhomeDate(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getdocotorhomeDate" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().getdocotorhomeDate(body).map(new Func1<Response<DoctorInfoBean>, DoctorInfoBean>() {
            @Override
            public DoctorInfoBean call(Response<DoctorInfoBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 常用语
     */
    public static Observable<CommonWordsBean> getCommonWords(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getCommonWords" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Common phrases are fetched from the IM proxy, like getHistoryWords, unlike the
        // main-proxy reads around it.
        return getRequestProvidersIM().getCommonWords(body).map(new Func1<Response<CommonWordsBean>, CommonWordsBean>() {
            @Override
            public CommonWordsBean call(Response<CommonWordsBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 检验报告
     */
    public static Observable<InspectionReportBean> getInspectionReport(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getInspectionReport" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Uses the main proxy, and the report arrives as one InspectionReportBean per
        // subscription.
        return getRequestProviders().getInspectionReport(body).map(new Func1<Response<InspectionReportBean>, InspectionReportBean>() {
            @Override
            public InspectionReportBean call(Response<InspectionReportBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 请求测试
     */
    public static Observable<RequestBean> getRequest(Map<String, String> params) {
        String json = (String) JsonUtilsHandle.toJson(params);
        // Entries from this method appear in the log under the label getDate, not getRequest.
        MLog.i(TAG + "--getDate" + "--json:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return getRequestProviders().getRequest(body).map(new Func1<Response<RequestBean>, RequestBean>() {
            @Override
            public RequestBean call(Response<RequestBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }


    //MARK:闹钟

    /**
     * 注册闹钟
     *
     * @param params
     * @return
     */
    public static Observable<TextBean> getHandleAlarmClock(Map<String, String> params) {
        // Registering and cancelling alarms use the same map-to-JSON path, and both reply with
        // TextBean. No alarm state is kept here, so matching a cancel to an earlier registration
        // is up to the caller.
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getHandleAlarmClock" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getHandleAlarmClock(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 闹钟取消
     *
     * @param params
     * @return
     */
    public static Observable<TextBean> getCancelAlarmClock(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getCancelAlarmClock" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // A null TextBean from an error status gives no sign of whether the cancel took effect on
        // the server.
        return getRequestProviders().getCancelAlarmClock(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 查询最近服药消息
     *
     * @param params
     * @return
     */
    public static Observable<HistoryBean> getHistoryWords(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getHistoryWords" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Medication history is read through the IM proxy rather than the main one.
        return getRequestProvidersIM().getHistoryWords(body).map(new Func1<Response<HistoryBean>, HistoryBean>() {
            @Override
            public HistoryBean call(Response<HistoryBean> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

    /**
     * 获取升级信息
     *
     * @param params
     * @return
     */
    public static Observable<UpdateInfo> getUpdateInfo(Map<String, String> params) {
        String paramsJson = (String) JsonUtilsHandle.toJson(params);
        MLog.i(TAG + "--getUpdateInfo" + "--paramsJson:" + paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Update info is requested like any other map call. A null body after an error status
        // means no update information is available to the caller.
        return getRequestProviders().getUpdateInfo(body).map(new Func1<Response<UpdateInfo>, UpdateInfo>() {
            @Override
            public UpdateInfo call(Response<UpdateInfo> resultBeanResponse) {
                return resultBeanResponse.body();
            }
        });
    }

}
