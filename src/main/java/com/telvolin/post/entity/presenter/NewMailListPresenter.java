/*
 * Serves the contact-list and doctor screens. It posts parameter maps for user and doctor lists,
 * looks up a contact by IM user id, and loads a doctor's home page. The constructor takes five
 * optional views, and each callback updates only the ones that are non-null, so one presenter
 * class can back any of those screens. Every request runs on an IO thread with results delivered
 * on the main thread. A response code flagged by tokenPD is handed to the application's token
 * presenter instead of the views.
 */
package com.telvolin.post.entity.presenter;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.util.ChatImidBean;
import com.telvolin.post.activity.DoctorActivity;
import com.telvolin.post.activity.DoctorHomePageActivity;
import com.telvolin.post.activity.MailInfoActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.DoctorInfoBean;
import com.telvolin.post.entity.bean.ImidBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.fragment.Mailliist2Fragment;
import com.telvolin.post.fragment.MailliistFragment;
import com.telvolin.post.handle.bean.MailBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 联系人
 */
public class NewMailListPresenter {

    private MailliistFragment mailliistFragment;
    private DoctorActivity doctorActivity;
    private MailInfoActivity mailInfoActivity;
    private DoctorHomePageActivity doctorHomePageActivity;
    private Mailliist2Fragment mailliist2Fragment;

    /**
     * Any argument may be null; a screen passes itself and nulls for the rest.
     */
    public NewMailListPresenter(MailliistFragment mailliistFragment, DoctorActivity doctorActivity, MailInfoActivity mailInfoActivity, DoctorHomePageActivity doctorHomePageActivity, Mailliist2Fragment mailliist2Fragment) {
        this.mailliistFragment = mailliistFragment;
        this.doctorActivity = doctorActivity;
        this.mailInfoActivity = mailInfoActivity;
        this.doctorHomePageActivity = doctorHomePageActivity;
        this.mailliist2Fragment = mailliist2Fragment;
    }


    /**
     * 请求数据
     */
    public void getHandleDataUser(Map<String, String> map, int index) {
        // Posts the map to the user-list endpoint. index is not sent with the request; it is
        // captured so it can be handed back to lginFailed on every failure path.
        try {
            Action1 onNext = new Action1<MailBean>() {
                @Override
                public void call(MailBean bean) {
                    // Only bean.getData() is logged; a null bean logs as null.
                    MLog.i("NewMailListPresenter--getHandleDataUser--call:" + GsonUtils.createGsonString(bean != null ? bean.getData() : null));
                    if (bean != null) {
                        if (MyApplication.getInstance().tokenPD(bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (bean.getCode() == 0) {
                            if (mailliist2Fragment != null) {
                                mailliist2Fragment.putUser(bean);
                            }
                        } else {
                            if (mailliist2Fragment != null) {
                                mailliist2Fragment.lginFailed(index);
                            }
                        }
                    } else {
                        if (mailliist2Fragment != null) {
                            mailliist2Fragment.lginFailed(index);
                        }
                    }
                }
            };
            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--getHandleData--action_error:" + throwable.getMessage());
                    if (mailliist2Fragment != null) {
                        mailliist2Fragment.lginFailed(index);
                    }
                }
            };

            RequestManagerPost.getMaillistUser(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }
    /**
     * 请求数据
     */
    public void getHandleDataDoctor(Map<String, String> map, int index) {
        // Same flow as getHandleDataUser, but against the doctor-list endpoint, with putDoctor for
        // code 0.
        try {
            Action1 onNext = new Action1<MailBean>() {
                @Override
                public void call(MailBean bean) {
                    MLog.i("NewMailListPresenter--getHandleDataDoctor--call:" + GsonUtils.createGsonString(bean != null ? bean.getData() : null));
                    if (bean != null) {
                        if (MyApplication.getInstance().tokenPD(bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (bean.getCode() == 0) {
                            if (mailliist2Fragment != null) {
                                mailliist2Fragment.putDoctor(bean);
                            }
                        } else {
                            if (mailliist2Fragment != null) {
                                mailliist2Fragment.lginFailed(index);
                            }
                        }
                    } else {
                        if (mailliist2Fragment != null) {
                            mailliist2Fragment.lginFailed(index);
                        }
                    }
                }
            };
            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--getHandleData--action_error:" + throwable.getMessage());
                    if (mailliist2Fragment != null) {
                        mailliist2Fragment.lginFailed(index);
                    }
                }
            };

            RequestManagerPost.getMaillistDoctor(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }
    /**
     * 请求数据
     */
    public void getImidDataType(String imUserId, String doctorType) {
        // Builds a two-entry map of imUserId and doctorType and fetches that contact's details.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("imUserId", imUserId);
            map.put("doctorType", doctorType);
            MLog.i("NewMailListPresenter--getImidData--imUserId:" + imUserId + "--doctorType:" + doctorType);
            Action1 onNext = new Action1<ImidBean>() {
                @Override
                public void call(ImidBean bean) {
                    // A null bean skips the token check and lands in the else branch. There it
                    // logs null and reaches only the fail() calls below.
                    if (bean != null && MyApplication.getInstance().tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        MLog.i("NewMailListPresenter--getImidData--call:" + GsonUtils.createGsonString(bean != null ? bean.getData() : null));
                        if (bean != null && bean.getCode() == 0) {
                            // Routing uses the doctorType from the response, not the one sent: "3"
                            // goes to doctorActivity and "4" to mailInfoActivity. Any other value
                            // reaches neither activity but can still fill the chat data.
                            if ("3".equals(bean.getData().getDoctorType())) {
                                if (doctorActivity!=null){
                                    doctorActivity.setDate(bean);
                                }
                            } else if ("4".equals(bean.getData().getDoctorType())) {
                                if (mailInfoActivity!=null){
                                    mailInfoActivity.setDate(bean);
                                }
                            }
                            // Chat data is filled only while the chat library holds a base chat
                            // activity. Response fields are copied into a ChatImidBean, with
                            // imUserId taken from the argument rather than the response.
                            if (TuiKitApplication.getInstance().getTuiBaseChatActivity()!= null){
                                ChatImidBean chatImidBean = new ChatImidBean();
                                ChatImidBean.DataDTO dataDTO = new ChatImidBean.DataDTO();
                                dataDTO.setOrganizationId(bean.getData().getOrganizationId());
                                dataDTO.setDepartmentId(bean.getData().getDepartmentId());
                                dataDTO.setAvatar(bean.getData().getAvatar());
                                dataDTO.setName(bean.getData().getName());
                                dataDTO.setTitle(bean.getData().getTitle());
                                dataDTO.setImUserId(imUserId);
                                dataDTO.setId(bean.getData().getId());
                                // Type defaults to 3 when the response's doctorType is null or
                                // empty; a doctorType of "4" gives 4.
                                int state = 3;
                                if (!TextUtils.isEmpty(bean.getData().getDoctorType())){
                                    state = Integer.parseInt(bean.getData().getDoctorType());
                                }
                                dataDTO.setType(state);
                                dataDTO.setPhoneNumber(bean.getData().getPhoneNumber());
                                dataDTO.setSignature(bean.getData().getSignature());
                                chatImidBean.setData(dataDTO);
                                TuiKitApplication.getInstance().getTuiBaseChatActivity().setChatImidBean(chatImidBean);
                                // After the bean is stored, fsWHYDate is called on the C2C chat
                                // activity with the same imUserId. The stored bean is then read
                                // back for logging.
                                TuiKitApplication.getInstance().getTuiC2CChatActivity().fsWHYDate(imUserId);
                                MLog.i("NewMailListPresenter--ChatImidBean--ChatView-- call:" + GsonUtils.createGsonString(TuiKitApplication.getInstance().getTuiBaseChatActivity().getChatImidBean()));
                            }

                        }
                    }

                    // These calls run after every onNext whatever the code, so both activities
                    // receive fail() on success as well as on error.
                    if (doctorActivity!=null){
                        doctorActivity.fail();
                    }
                    if (mailInfoActivity!=null){
                        mailInfoActivity.fail();
                    }
                }
            };

            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--getImidData--action_error:" + throwable.getMessage());
                    if (doctorActivity!=null){
                        doctorActivity.fail();
                    }
                    if (mailInfoActivity!=null){
                        mailInfoActivity.fail();
                    }
                }
            };

            // Subscribing starts the request. The try/catch covers only building the map and
            // callbacks and subscribing; a failed request arrives later in onError.
            RequestManagerPost.getimidDate(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }
    /**
     * Fetches a doctor's home-page info with the same imUserId/doctorType map. A flagged code goes
     * to the token presenter, and code 0 goes to jiashuju.
     */
    public void getDoctorHomeData(String imUserId,String doctorType) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("imUserId", imUserId);
            map.put("doctorType", doctorType);
            Action1 onNext = new Action1<DoctorInfoBean>() {
                @Override
                public void call(DoctorInfoBean bean) {
                    if (bean != null && MyApplication.getInstance().tokenPD(bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        MLog.i("NewMailListPresenter--getDoctorHomeData--call:" + GsonUtils.createGsonString(bean));
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                if (doctorHomePageActivity != null) {
                                    doctorHomePageActivity.jiashuju(bean);
                                }
                            }
                        }
                    }

                    // Runs after every response, success path included, so jiashuju is always
                    // followed by fail(); errors also end in fail().
                    if (doctorHomePageActivity != null) {
                        doctorHomePageActivity.fail();
                    }
                }
            };

            Action1 onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--getDoctorHomeData--action_error:" + throwable.getMessage());
                    if (doctorHomePageActivity != null) {
                        doctorHomePageActivity.fail();
                    }
                }
            };

            RequestManagerPost.getdocotorhomeDate(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }

}
