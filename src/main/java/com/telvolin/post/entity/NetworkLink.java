/*
 * Supplies the HTTP base URL and the relative API paths that the Retrofit service resolves against
 * it. url_base builds the base from a system property on every call, while every path is a
 * compile-time constant written without a leading slash, so resolution keeps the api/v1 prefix of
 * the base. The paths are grouped by prefix: my/ account endpoints, index/inmail/ messages,
 * patient-app-* service paths, healthEvent/ scheduling, patient-articles/ reading state, and im/
 * chat history and uploads.
 */
package com.telvolin.post.entity;

public class NetworkLink {
    //接口地址：系统属性 post.server.host 指定服务器（默认 203.0.113.10）
    public static String url_base() {
        // Only the host comes from the property; the scheme and port are fixed. The property is
        // re-read on every call, but MyRetrofitUtil calls this once while building its singleton
        // and keeps that host. The trailing slash is required because Retrofit's builder rejects a
        // base URL whose path does not end in one.
        return "http://" + System.getProperty("post.server.host", "203.0.113.10") + ":18090/api/v1/";
    }
    /**
     * For example, url_base() followed by my/getVerificationCode resolves to
     * api/v1/my/getVerificationCode on the configured host, whereas a leading slash would drop the
     * api/v1 part.
     */
    public final static String url_getVerificationCode="my/getVerificationCode";
    public final static String url_getVerificationCodeNew="my/getVerificationCodeNew";
    //开关
    public final static String url_newMailList="my/updateNewMailList";
    //已读未读列表
    public final static String url_NewMailLis="my/getNewMailList";
    public final static String url_verificationCode="my/verificationCode";
    //消息盒子列表
    public final static String url_welcome="index/inmail/welcome";
    public final static String url_healthEvent="index/inmail/welcome";
    //语言解析转文字
    public final static String url_VoiceToText="my/RecognitionUrl";
    public final static String url_exsitsNew="index/inmail/exsitsNew";
    //用户信息
    public final static String url_userinfo="patient-app-my/myPatientCustom/getMyPatientById/";
    //获取邀请码
    public final static String url_invitation_code="patient-app-my/myPatientCustom/getMyPatientInvitationCodeById/";
    //修改家长邀请码
    public final static String url_parent_invitationcode="patient-app-my/myPatientCustom/saveMyPatientInvitationCodeById";
    //获取收支信息列表 收支明细列表
    public final static String url_revenue_expenditure_list="patient-app-my/myPatientCustom/getMyPatientRevenueAndExpenditurePageList";
    public final static String url_revenue_expenditure="patient-app-my/myPatientCustom/getMyPatientRevenueAndExpenditureById";

    //预约列表
    public final static String url_appointment_list="patient-app-my/myPatientCustom/getMyPatientOrderPageList";
    //预约详情
    public final static String url_appointment_detailed="patient-app-im/patient-app/order/getPatientOrderByOrderCode/";
    /**
     * Sits under patient-app-my and ends in a slash, while the path above sits under
     * patient-app-im, so the two lookups reach different services.
     */
    public final static String url_appointment_detailed_orderid="patient-app-my/myPatientCustom/getMyPatientOrderById/";
    //修改患者昵称或是签名
    public final static String url_updateNickName="patient-app-my/myPatientCustom/updatePatientNickNameOrSignatureById";
    //创建预约订单
    public final static String url_Appointment_form="patient-app-im/patient-app/order/create-order";
    //预约订单支付接口
    public final static String url_zfb_orderinfo="patient-app-im/patient-app/order/confirm-pay/";
    public final static String url_patientsreport="my/getPatientsReport";
    //我的日程
    public final static String url_Reservation="healthEvent/getReservation";
    public final static String url_MedicalCode="healthOrganizationEventMedical/get";
    public final static String url_HandleAlarmClock="healthEvent/settings/alarmClock";
    public final static String url_CancelAlarmClock="healthEvent/cancel/alarmClock";
    public final static String url_IDimage_AuthIDCard="my/AuthIDCard";
    public final static String url_IDimage="patient-app-uaa/patient-app/auth/ocr/upload";
    public final static String url_IDsubmit="patient-app-uaa/patient-app/auth/ocr/submit";
    //我的日程
    public final static String url_myActivity_list="healthEvent/getReservationList";
    //我的-我的IMid
    public final static String url_myimid_list="healthOrganizationEventMedical/getImUser";
    /**
     * Login and verification-code paths here sit under patient-app-uaa, separate from the my/
     * verification endpoints at the top of the class.
     */
    public final static String url_new_login="patient-app-uaa/patient-app/auth/loginByVerificationCode";
    public final static String url_sendmessage="patient-app-uaa/patient-app/auth/verificationCode/get/";
    public final static String url_myinfo="my/myInfo";
    public final static String url_select_tele="patient-app-address-book/patient-app/mail/pullAddressBookByQueryByAll";
    public final static String url_imid_date="patient-app-address-book/patient-app/mail/getAddressBookById";
    public final static String url_maillist_user="patient-app-address-book/patient-app/mail/pullPaAddressBook";
    public final static String url_commowords_date="im/get/common-words";
    public final static String url_docotorhome_date="patient-app-address-book/patient-app/mail/getAddressBookByPersonalHomepage";
    public final static String url_maillist_doctor="patient-app-address-book/patient-app/mail/pullAddressBook";
    public final static String url_changePhoneNumbe="my/changePhoneNumber";
    public final static String url_imageavatar="my/getImageAvatarUrl";
    public final static String url_getUpdateInfo="appUpdateVersion/getUpdateInfo";
    public final static String url_inmail_unread="patient-app-address-book/patient/systemMessages/searchFriendsMessagesList/";
    public final static String url_friends_add="patient-app-address-book/patient-app/mail/addFriendRecordBean";
    public final static String url_update_unread="patient-app-address-book/patient-app/mail/updateFriendRecordBean";
    public final static String url_NewspaperUnreadQuantity="patient-articles/search/unReadArticleNum";
    public final static String url_NewspaperRedDot="patient-articles/search/unReadArticleExists";
    public final static String url_NewspaperSetAsRead="patient-articles/read/articles";
    public final static String url_NewspaperDetails="patient-app-my/article/get-one";
    public final static String url_NewspaperSelect="patient-app-my/article/page";


    /**        im            */
    public final static String url_history_date="im/history/search";
    public final static String url_im_Text="im/history/text/record";
    public final static String url_im_VoiceMessage="im/history/audio/record";
    public final static String url_im_ImageOrVideo="im/history/pictureOrVideo/record";
    public final static String url_im_Position="im/history/location/record";
    public final static String url_im_File="im/history/caseFile/record";
    public final static String url_im_ConsultationSheet="im/history/ctcb/record";
    public final static String url_im_AdvisoryNotice="im/history/ctcn/record";
    public final static String url_im_CallStatus="im/history/conversation/record";
    /**
     * There are two upload paths: im/uploadfile directly under the base, and
     * patient-app-im/patientApp/im/uploadfile under the patient IM service prefix.
     */
    public final static String url_uploadfile="im/uploadfile";
    public final static String url_upload_files="patient-app-im/patientApp/im/uploadfile";
    public final static String url_ctcbNo="im/ctcbNo/generate/ctcbNo";
}
