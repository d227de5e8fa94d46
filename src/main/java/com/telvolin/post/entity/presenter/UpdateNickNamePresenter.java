/*
 * Serves four screens with three requests: a nickname and signature update, a lookup of the user's
 * own invitation code, and submission of a parent's invitation code. The screens arrive through
 * the constructor, and any of them may be null. Each callback tells only the non-null screens that
 * its request concerns. All requests run on the Rx IO scheduler, with results delivered on the
 * Android main thread.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.ExternalNameActivity;
import com.telvolin.post.activity.InvitationCodeActivity;
import com.telvolin.post.activity.InvitationCodeDialogActivity;
import com.telvolin.post.activity.TextActivity;
import com.telvolin.post.entity.bean.MyYQM;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpdateNickNamePresenter {

    /**
     * Each may be null; the constructor stores what it is given and nothing else sets them.
     */
    private ExternalNameActivity externalNameActivity;
    private TextActivity textActivity;
    private InvitationCodeActivity invitationCodeActivity;
    private InvitationCodeDialogActivity invitationCodeDialogActivity;

    public UpdateNickNamePresenter(ExternalNameActivity externalNameActivity,
                                   TextActivity textActivity,
                                   InvitationCodeActivity invitationCodeActivity,
                                   InvitationCodeDialogActivity invitationCodeDialogActivity) {
        this.externalNameActivity = externalNameActivity;
        this.textActivity = textActivity;
        this.invitationCodeActivity = invitationCodeActivity;
        this.invitationCodeDialogActivity = invitationCodeDialogActivity;
    }

    /**
     * userid is sent under the key patientId, alongside nickName and signature. The screens learn
     * the outcome only through success() or fail().
     */
    public void getHandleData(String userid, String nickName, String signature) {
        try {
            MLog.i("UpdateNickNamePresenter--getHandleData--userid:" + userid + "--nickName:" + nickName + "--signature：" + signature);
            Action1<Text3Bean> text3BeanLS = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    int code = text3Bean.getCode();
                    // Only code 0 counts as success. Any other code is reported as a failure to
                    // the external-name and text screens.
                    if (code == 0){
                        if (externalNameActivity != null){
                            externalNameActivity.success();
                        }
                        if (textActivity != null){
                            textActivity.success();
                        }
                    } else {
                        if (externalNameActivity != null){
                            externalNameActivity.fail();
                        }
                        if (textActivity != null){
                            textActivity.fail();
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // The external-name and text screens hear of a failure.
                    String errorMessage = throwable.getMessage();
                    MLog.i("UpdateNickNamePresenter--action_error:" + errorMessage);
                    if (externalNameActivity != null){
                        externalNameActivity.fail();
                    }
                    if (textActivity != null){
                        textActivity.fail();
                    }
                }
            };
            // A null argument still gets its key here, since HashMap accepts null values.
            Map<String, String> pdUpdateNickName = new HashMap<>();
            pdUpdateNickName.put("patientId", userid);
            pdUpdateNickName.put("nickName", nickName);
            pdUpdateNickName.put("signature", signature);
            // The outer catch covers setup and subscribing only; request failures go to
            // action_error.
            RequestManagerPost.getUpdateNickName(pdUpdateNickName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(text3BeanLS, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Reads the patient id cached under yxy_PatientId and appends it to the path; for example, id
     * 42 gives .../getMyPatientInvitationCodeById/42, and with no cached id the path ends in a
     * slash. Only a non-null reply with code 0 reaches invitationCodeActivity.putDate, and the
     * reply is logged only in that case. Other codes and errors leave the screen untouched.
     */
    public void getMyYQM(SpUtils spUtils) {
        try {
            String userId = spUtils.getString("yxy_PatientId", "");
            String url = "patient-app-my/myPatientCustom/getMyPatientInvitationCodeById/" + userId;
            MLog.i("UpdateNickNamePresenter--getMyYQM--url:" + url);
            Action1<MyYQM> quclzhLS = new Action1<MyYQM>() {
                @Override
                public void call(MyYQM myYQM) {
                    if (myYQM != null){
                        int code = myYQM.getCode();
                        if (code == 0){
                            if (invitationCodeActivity != null){
                                MLog.i("UpdateNickNamePresenter--getMyYQM--call:" + GsonUtils.createGsonString(myYQM));
                                invitationCodeActivity.putDate(myYQM);
                            }
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String errorMessage = throwable.getMessage();
                    MLog.i("UpdateNickNamePresenter--action_error:" + errorMessage);
                }
            };

            // The request runs on the IO scheduler and the callbacks on the main thread, so
            // putDate runs where UI work is allowed.
            RequestManagerGet.getMyYQM(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(quclzhLS, action_error);
        } catch (Exception e) {
            MLog.i("UpdateNickNamePresenter--getMyYQM--error:" + e.toString());
        }
    }

    /**
     * prams is posted as given. Any non-null reply goes to putYQMsuccess whatever its code, which
     * leaves judging the code to the dialog screen; a null reply is dropped.
     */
    public void getParentInvitationcode(Map<String, String> prams) {
        try {
            Action1<Text3Bean> action1 = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    if (text3Bean != null) {
                        if (invitationCodeDialogActivity != null) {
                            invitationCodeDialogActivity.putYQMsuccess(text3Bean);
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String errorMessage = throwable.getMessage();
                    // The dialog screen shows the failure and stays open.
                    MLog.i("getParentInvitationcode--action_error:" + errorMessage);
                    if (invitationCodeDialogActivity != null) {
                        // The toast text is fixed, so the throwable's message appears only in the
                        // log.
                        invitationCodeDialogActivity.getToast("提交数据失败");
                    }
                }
            };
            RequestManagerPost.getParentInvitationcode(prams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action1, action_error);
        } catch (Exception e) {
            MLog.i("UpdateNickNamePresenter--getParentInvitationcode--error:" + e.toString());
        }
    }
}
