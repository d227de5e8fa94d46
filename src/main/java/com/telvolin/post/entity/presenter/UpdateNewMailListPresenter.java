/*
 * Implements the TUIKit chat module's iUpdateNewMailLS hook and is registered with ARouter under
 * the given path, so that module can look it up. getHandleCode starts a chain: it fetches a ctcbNo
 * from RequestManagerGet, and on code 0 it checks the friend relation for the doctor's IM id
 * through the IM SDK. When the check's result type is nonzero it adds the friend first. Once the
 * relation is settled it posts the contact with getHandleData and opens a C2C chat through
 * fsTongZ, passing type 1 after an add and 0 without one. goToDoctor is a separate entry that
 * opens the chat screen directly from a transfer number and value.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iUpdateNewMailLS;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.bean.ZZXDcode;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/app/iUpdateNewMailLS")
public class UpdateNewMailListPresenter implements iUpdateNewMailLS{

    AddMorePresenter addMorePresenter = new AddMorePresenter();

    /**
     * Posts the doctor's IM id to getNewMailLS together with the phone number cached under
     * yxy_USER_Tele, or an empty string if none is cached. The reply is only checked for a
     * tokenPD-flagged code, which raises the token dialog; nothing is reported back and failures
     * are only logged.
     */
    @Override
    public void getHandleData(String doctorimid) {
        try {
            String mobilePhone = MyApplication.getInstance().spUtils.getString("yxy_USER_Tele", "");
            Map<String, String> data = new HashMap<>();
            data.put("imUserId", doctorimid);
            data.put("mobilePhone", mobilePhone);

            Action1<TextBean> childmailLS = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    MLog.i("UpdateNewMailListPresenter--getHandleData--call:" + GsonUtils.createGsonString(textBean));
                    if (textBean != null) {
                        if (MyApplication.getInstance().tokenPD(textBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (textBean != null){
                        textBean.getCode();
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String errorMessage = throwable.getMessage();
                    MLog.i("UpdateNewMailListPresenter--action_error:" + errorMessage);
                }
            };
            RequestManagerPost.getNewMailLS(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(childmailLS, action_error);
        } catch (Exception e) {
            MLog.i("UpdateNewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * doctorimid becomes the id whose friend relation is checked and later posted, and values is
     * the JSON message handed on to the chat. A null reply, a tokenPD-flagged reply, a code other
     * than 0 and a request error all end the chain without opening a chat.
     */
    @Override
    public void getHandleCode(int type, String values, String doctorimid, String notifDoctorIMID) {
        try {
            Action1<ZZXDcode> getCtcbNo = new Action1<ZZXDcode>() {
                @Override
                public void call(ZZXDcode zzxDcode) {
                    // An exception while starting the friend chain is caught and logged here under
                    // its own tag instead of reaching action_error.
                    try {
                        MLog.i("UpdateNewMailListPresenter--getHandleCode--call:" + GsonUtils.createGsonString(zzxDcode));
                        MLog.i("UpdateNewMailListPresenter--getHandleCode--values:" + values);
                        if (zzxDcode != null) {
                            if (MyApplication.getInstance().tokenPD(zzxDcode.getCode())){
                                MyApplication.getInstance().tokenPresenter.getTZ();
                                return;
                            }
                        }
                        if (zzxDcode != null) {
                            int code = zzxDcode.getCode();
                            if (code == 0) {
                                //判断有没有加过好友
                                pdFriend(values, zzxDcode, doctorimid);
                            }
                        }
                    }catch (Exception e){
                        MLog.i("UpdateNewMailListPresenter--call--error:" + e.toString());
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String errorMessage = throwable.getMessage();
                    MLog.i("UpdateNewMailListPresenter--action_error:" + errorMessage);
                }
            };

            RequestManagerGet.getCtcbNo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getCtcbNo, action_error);
        } catch (Exception e) {
            MLog.i("UpdateNewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Required by iUpdateNewMailLS; the body is empty, so calling it has no effect.
     */
    @Override
    public void init(Context mContext) {

    }

    /**
     * Finishes any open base chat screen first, so the new chat replaces it instead of stacking on
     * top. It then starts TUIC2CChatActivity as a top chat with chatType 1, with type stored as
     * isZF and textValues stored under both the transfer-value key and values.
     */
    public void goToDoctor(int type, String textno, String textValues) {
        if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null){
            TuiKitApplication.getInstance().getTuiBaseChatActivity().finish();
        }
        Bundle bundle = new Bundle();
        bundle.putString(TUIConstants.TUIChat.SOFT_Transfer_No, textno);
        bundle.putString(TUIConstants.TUIChat.SOFT_Transfer_Value, textValues);
        bundle.putInt("chatType", 1);
        bundle.putInt("isZF", type);
        bundle.putString("values", textValues);
        bundle.putBoolean("isTopChat", true);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    /**
     * The list holds only notifDoctorIMID, and the loop acts on each returned result. A nonzero
     * result type leads to addFriend; zero posts the contact and opens the chat with type 0 right
     * away. onError is empty, so an SDK failure opens no chat.
     */
    private void pdFriend(final String values, final ZZXDcode dcode, final String notifDoctorIMID) {
        try {
            List<String> stringList = new ArrayList<>();
            stringList.add(notifDoctorIMID);
            V2TIMManager.getFriendshipManager().checkFriend(stringList, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                    for (V2TIMFriendCheckResult item : v2TIMFriendCheckResults) {
                        item.getUserID();
                        //好友关系类型
                        int relationType = item.getResultType();
                        MLog.i("UpdateNewMailListPresenter--pdFriend--relationType:" + relationType);
                        if (relationType != 0) {
                            addFriend(values, dcode, notifDoctorIMID);
                        } else {
                            getHandleData(notifDoctorIMID);
                            fsTongZ(values, dcode, 0);
                        }
                    }
                }
                @Override
                public void onError(int i, String s) {

                }
            });
        }catch (Exception e){
            MLog.i("UpdateNewMailListPresenter--pdFriend--error:" + e.toString());
        }
    }

    /**
     * Only when the SDK reports success does it post the contact and open the chat with type 1.
     * onError is empty, so a refused or failed add stops the chain without any report.
     */
    private void addFriend(String values, ZZXDcode dcode, String notifDoctorIMID) {
        try {
            V2TIMFriendAddApplication friendAddApplication = new V2TIMFriendAddApplication(notifDoctorIMID);
            friendAddApplication.setAddType(2);
            V2TIMManager.getFriendshipManager().addFriend(friendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                @Override
                public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                    //去发起  之前接口也去调 只是type换一下
                    getHandleData(notifDoctorIMID);
                    fsTongZ(values, dcode, 1);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }catch (Exception e){
            MLog.i("UpdateNewMailListPresenter--addFriend--error:" + e.toString());
        }
    }

    /**
     * Needs dcode data with a non-empty ctcbNo and otherwise does nothing. The chat opens for the
     * notifDoctorIMID and notifDoctor fields of the values JSON, using the part of ctcbNo after
     * its last colon, the server time, the user's name from NameHandle and type.
     */
    private void fsTongZ(String values, ZZXDcode dcode, int type) {
        try {
            String mName = NameHandle.getName(MyApplication.getInstance().spUtils);
            if (dcode.getData() != null && !TextUtils.isEmpty(dcode.getData().getCtcbNo())) {
                // split drops trailing empty strings. So "A:B:C" gives 3 parts and "C", "A:B:"
                // gives 2 parts and "B", and a value with no colon is used whole. A value made
                // only of colons splits to an empty array, the index becomes -1, and the exception
                // ends in the catch below.
                String[] temp = dcode.getData().getCtcbNo().split(":");
                int ps = temp.length;
                String textValue = dcode.getData().getCtcbNo().split(":")[ps - 1];
                // Parsing happens before the old chat is finished, so invalid JSON leaves it open.
                // A missing notifDoctorIMID or notifDoctor key only throws at the call below,
                // after the old chat has been closed.
                JSONObject message = new JSONObject(values);
                if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null){
                    TuiKitApplication.getInstance().getTuiBaseChatActivity().finish();
                }
                MessageCustomHolder.startChatActivity(message.getString("notifDoctorIMID"), 1,
                        message.getString("notifDoctor"), "", textValue, dcode.getData().getServerTime(), mName, 1, values, type);
            }
        }catch (Exception e){
            MLog.i("UpdateNewMailListPresenter--fsTongZ--error:" + e.toString());
        }
    }
}
