/*
 * Declares Retrofit POST endpoints for the patient app: address book, account and verification,
 * real-name OCR checks, appointments, articles, alarm clocks and IM history records. Most methods
 * send a caller-built RequestBody, whose content type and encoding the caller chooses, to a path
 * fixed in the annotation and resolved against the Retrofit base URL. Two methods take the whole
 * URL as @Url with no body, and the @Multipart methods upload files as parts. Each call returns an
 * Observable that sends the request only on subscription and emits the Response wrapper, so the
 * caller must check the HTTP status itself.
 */
package com.telvolin.post.entity.api;

import com.telvolin.post.entity.bean.ActivityListBean;
import com.telvolin.post.entity.bean.AppintmentBean;
import com.telvolin.post.entity.bean.AppointmentOrderBean;
import com.telvolin.post.entity.bean.AuthenticationBean;
import com.telvolin.post.entity.bean.CommonWordsBean;
import com.telvolin.post.entity.bean.DoctorInfoBean;
import com.telvolin.post.entity.bean.FriendsSelecBean;
import com.telvolin.post.entity.bean.HistoryBean;
import com.telvolin.post.entity.bean.IDCardConfirmBean;
import com.telvolin.post.entity.bean.ImidBean;
import com.telvolin.post.entity.bean.InspectionReportBean;
import com.telvolin.post.entity.bean.NewsRedBean;
import com.telvolin.post.entity.bean.Newspaper2Bean;
import com.telvolin.post.entity.bean.ReadArticleNumBean;
import com.telvolin.post.entity.bean.RequestBean;
import com.telvolin.post.entity.bean.RevenueBean;
import com.telvolin.post.entity.bean.RevenueTotal;
import com.telvolin.post.entity.bean.SysytemMailBean;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.bean.Text4Bean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.bean.UpdateInfo;
import com.telvolin.post.entity.bean.VoiceToTextValueBean;
import com.telvolin.post.handle.bean.MailBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 类功能描述：
 * <p>
 * 主要提供POST 请求
 */

public interface IPostRequestProviders {

    /*我的*/
    //获取用户的邮件通信列表
    @POST("patient-app-address-book/patient-app/mail/pullAddressBook")
    Observable<Response<MailBean>> getMaillistDoctor(@Body RequestBody raw);


    /**
     * Uses the same body type and MailBean reply as getMaillistDoctor, and only the server path
     * differs, so both lists can go through the same parsing code.
     */
    @POST("patient-app-address-book/patient-app/mail/pullPaAddressBook")
    Observable<Response<MailBean>> getMaillistUser(@Body RequestBody raw);

    /**
     * Adding a friend and updating one through getUpdateFriend both answer with Text3Bean, so one
     * result handler can serve both calls.
     */
    @POST("patient-app-address-book/patient-app/mail/addFriendRecordBean")
    Observable<Response<Text3Bean>> getFriendsAdd(@Body RequestBody raw);

    /**
     * The method has no query or path parameters, so the key of the entry to look up must travel
     * inside the RequestBody.
     */
    @POST("patient-app-address-book/patient-app/mail/getAddressBookById")
    Observable<Response<ImidBean>> getimidDate(@Body RequestBody raw);
/**
 * Uses the same address-book service as the lookup above, but parses the reply as DoctorInfoBean
 * instead of ImidBean.
 */
@POST("patient-app-address-book/patient-app/mail/getAddressBookByPersonalHomepage")
    Observable<Response<DoctorInfoBean>> getdocotorhomeDate(@Body RequestBody raw);

    /**
     * Searches across the address book with filter terms taken from the body, and returns
     * FriendsSelecBean rather than MailBean.
     */
    @POST("patient-app-address-book/patient-app/mail/pullAddressBookByQueryByAll")
    Observable<Response<FriendsSelecBean>> getFriendsSelec(@Body RequestBody raw);

    /**
     * Pairs with getFriendsAdd: the service prefix and the Text3Bean reply are the same, and only
     * the path separates an add from an update.
     */
    @POST("patient-app-address-book/patient-app/mail/updateFriendRecordBean")
    Observable<Response<Text3Bean>> getUpdateFriend(@Body RequestBody raw);

    //系统通信录
    @POST
    Observable<Response<SysytemMailBean>> getSysytemMail(@Url String raw);

    //上传文件
    @Multipart
    @POST("patient-app-im/patientApp/im/uploadfile")
    Observable<Response<Text2Bean>> getUploadfile(@Part MultipartBody.Part file,
                                                  @Part("mobilePhoneNum") RequestBody mobilePhoneNum);
    /*获取验证码*/
    @POST("my/verificationCode")
    Observable<Response<TextBean>> verificationCode(@Body RequestBody raw);
    @POST()
    Observable<Response<TextBean>> getValidateMessage(@Body RequestBody raw);
    //我的-账户与安全-资产
    @POST("patient-app-my/myPatientCustom/getMyPatientRevenueAndExpenditureById")
    Observable<Response<RevenueTotal>> getRevenueExpenditure(@Body RequestBody raw);
    //修改昵称
    @POST("patient-app-my/myPatientCustom/updatePatientNickNameOrSignatureById")
    Observable<Response<Text3Bean>> getUpdateNickName(@Body RequestBody raw);

    //设置邀请码
    @POST("patient-app-my/myPatientCustom/saveMyPatientInvitationCodeById")
    Observable<Response<Text3Bean>> getParentInvitationcode(@Body RequestBody raw);

    //更新用户的通知列表
    @POST("my/updateNewMailList")
    Observable<Response<TextBean>> getNewMailLS(@Body RequestBody raw);
    //文章设为已读
    @POST("patient-articles/read/articles")
    Observable<Response<TextBean>> getNewspaperSetAsRead(@Body RequestBody raw);
    /*首页红点*/
    @POST
    Observable<Response<NewsRedBean>> getNewsRed(@Url String raw);

    //我的-修改手机号
    @POST("my/changePhoneNumber")
    Observable<Response<Text2Bean>> changePhoneNumbe(@Body RequestBody raw);

    //我的-个人修改验证码
    @POST("my/getVerificationCodeNew")
    Observable<Response<Text4Bean>> getVerificationCodeNew(@Body RequestBody raw);
    @POST()
    Observable<Response<Newspaper2Bean>> getNewspaper2(@Body RequestBody raw);
    /**
     * The method has no paging parameters, so page and filter fields must be serialized into the
     * RequestBody by the caller.
     */
    @POST("patient-app-my/article/page")
    Observable<Response<Newspaper2Bean>> getNewspaperSelect(@Body RequestBody raw);
    //版本更新信息
    @POST("appUpdateVersion/getUpdateInfo")
    Observable<Response<UpdateInfo>> getUpdateInfo(@Body RequestBody raw);
    //验证码登录
    @POST("patient-app-uaa/patient-app/auth/loginByVerificationCode")
    Observable<Response<Object>> getNewLogin(@Body RequestBody raw);
    //身份确认认证
    @Multipart
    @POST("my/AuthIDCard")
    Observable<Response<TextBean>> getIDCardAuthIDCard(@Part MultipartBody.Part file,
                                                       @Part("mobilePhoneNum") RequestBody mobilePhoneNum);

    //实名认证是否已存在
    @POST("patient-app-uaa/patient-app/auth/ocr/exists")
    Observable<Response<AuthenticationBean>> getAuthentication(@Body RequestBody raw);

    //实名认证的信息确认认证
    @Multipart
    @POST("patient-app-uaa/patient-app/auth/ocr/upload")
    Observable<Response<IDCardConfirmBean>> getIDCardConfirm(@Part MultipartBody.Part file1,
                                                             @Part MultipartBody.Part file2,
                                                             @Part("mobilePhoneNum") RequestBody mobilePhoneNum);
    //实名认证的提交认证
    @POST("patient-app-uaa/patient-app/auth/ocr/submit")
    Observable<Response<Text4Bean>> getIDCardSubmit(@Body RequestBody raw);

    @Multipart
    @POST("my/getImageAvatarUrl")
    Observable<Response<Text2Bean>> getImageAvatar(@Part MultipartBody.Part file,
                                                   @Part("mobilePhoneNum") RequestBody mobilePhoneNum);
    //我们的-预约表单-检验检测报告信息确认
    @POST("my/getPatientsReport")
    Observable<Response<InspectionReportBean>> getInspectionReport(@Body RequestBody raw);

    //语音转文字
    @POST("my/RecognitionUrl")
    Observable<Response<VoiceToTextValueBean>> getVoiceToText(@Body RequestBody raw);



    /*预约*/
    //获取预约列表
    @POST("patient-app-my/myPatientCustom/getMyPatientOrderPageList")
    Observable<Response<AppointmentOrderBean>> getAppointmentList(@Body RequestBody raw);
    //创建预约表单
    @POST("patient-app-im/patient-app/order/create-order")
    Observable<Response<AppintmentBean>> getAppointmentForm(@Body RequestBody raw);

    //我的账户-收支列表
    @POST("patient-app-my/myPatientCustom/getMyPatientRevenueAndExpenditurePageList")
    Observable<Response<RevenueBean>> getRevenueExpenditureList(@Body RequestBody raw);

    //设置闹钟
    @POST("healthEvent/settings/alarmClock")
    Observable<Response<TextBean>> getHandleAlarmClock(@Body RequestBody raw);

    /**
     * This is the first of eight IM history record calls. All of them answer Text2Bean and differ
     * only in the path segment after im/history, so the kind of record is chosen by which method
     * is called.
     */
    @POST("im/history/text/record")
    Observable<Response<Text2Bean>> getImText(@Body RequestBody raw);

    /**
     * Like the other record calls, this sends a plain RequestBody rather than a multipart upload.
     */
    @POST("im/history/audio/record")
    Observable<Response<Text2Bean>> getImVoiceMessage(@Body RequestBody raw);

    /**
     * A single path covers both pictures and videos, so anything that tells them apart must be
     * carried in the body.
     */
    @POST("im/history/pictureOrVideo/record")
    Observable<Response<Text2Bean>> getImImageOrVideo(@Body RequestBody raw);

    /**
     * Records a case file and gets the same Text2Bean reply as the other history record calls.
     */
    @POST("im/history/caseFile/record")
    Observable<Response<Text2Bean>> getImFile(@Body RequestBody raw);

    @POST("im/history/ctcb/record")
    Observable<Response<Text2Bean>> getImConsultationSheet(@Body RequestBody raw);

    /**
     * Posts under the conversation path; the details of the call must be described in the body.
     */
    @POST("im/history/conversation/record")
    Observable<Response<Text2Bean>> getImCallStatus(@Body RequestBody raw);

    /**
     * Posts under the ctcn path, which is separate from the ctcb path used by
     * getImConsultationSheet above.
     */
    @POST("im/history/ctcn/record")
    Observable<Response<Text2Bean>> getImAdvisoryNotice(@Body RequestBody raw);


    /**
     * The method takes no other parameters, so the location data has to go in the body.
     */
    @POST("im/history/location/record")
    Observable<Response<Text2Bean>> getImPosition(@Body RequestBody raw);

    /**
     * Counterpart of getHandleAlarmClock, and both reply with TextBean. Settings live under
     * healthEvent/settings and cancellation under healthEvent/cancel, so the body must identify
     * which alarm to cancel.
     */
    @POST("healthEvent/cancel/alarmClock")
    Observable<Response<TextBean>> getCancelAlarmClock(@Body RequestBody raw);

    /**
     * Fetches a single reservation as RequestBean, while getActivityList below fetches the list
     * from the sibling getReservationList path.
     */
    @POST("healthEvent/getReservation")
    Observable<Response<RequestBean>> getRequest(@Body RequestBody raw);

    /**
     * Returns the same ActivityListBean as the GET getActivityList in IGETRequestProviders, so a
     * list from either source can feed the same list code.
     */
    @POST("healthEvent/getReservationList")
    Observable<Response<ActivityListBean>> getActivityList(@Body RequestBody raw);

    /**
     * Fetches common words from the IM service path, with any criteria taken from the body, and
     * parses the reply into CommonWordsBean.
     */
    @POST("im/get/common-words")
    Observable<Response<CommonWordsBean>> getCommonWords(@Body RequestBody raw);

    /**
     * Searches IM history with terms carried in the body and returns the matches as HistoryBean.
     */
    @POST("im/history/search")
    Observable<Response<HistoryBean>> getHistoryWords(@Body RequestBody raw);
    //未读文章数量
    @POST("patient-articles/search/unReadArticleNum")
    Observable<Response<ReadArticleNumBean>> getUnReadArticleNum(@Body RequestBody raw);


}
