/*
 * Uploads pictures to the server through RequestManagerPost and routes each reply back to one of
 * three activities held by the presenter. Each public method builds a success Action1 and an error
 * Action1, then subscribes so the request runs on the io scheduler and both callbacks run on the
 * Android main thread. Before any screen callback, a non-null reply's code goes to MyApplication's
 * tokenPD; when that returns true, tokenPresenter.getTZ() runs instead of the screen callback. Any
 * activity reference may be null, and every callback checks its target before calling it.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.IDVerification2Activity;
import com.telvolin.post.activity.IDVerification3Activity;
import com.telvolin.post.activity.PhotoSeleTestActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.IDCardConfirmBean;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each method reports to one screen only: getMageAvatar to photoSeleTestActivity, getIdCardInfo to
 * idVerification2Activity and getIDCardAuthIDCard to idVerification3Activity. The other two
 * references are not used by that method, so they may be null.
 */
public class UploadPicturesPresenter {
    private PhotoSeleTestActivity photoSeleTestActivity;
    private IDVerification2Activity idVerification2Activity;
    private IDVerification3Activity idVerification3Activity;

    public UploadPicturesPresenter(PhotoSeleTestActivity activity1,IDVerification2Activity activity2,IDVerification3Activity activity3) {
        this.photoSeleTestActivity = activity1;
        this.idVerification2Activity = activity2;
        this.idVerification3Activity = activity3;
    }

    /**
     * Uploads img with cookie and passes the reply's data to uploadUserInfo when its code is 0. A
     * null reply or a request error calls fail(). A non-null reply with any other code that
     * tokenPD does not accept is only logged, so the screen gets neither call.
     */
    public void getMageAvatar(File img, String cookie) {
        try {
            Action1<Text2Bean> action =new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }else{
                            MLog.i("UploadPicturesPresenter--call--text2Bean:" + GsonUtils.createGsonString(tbean));
                            if (tbean.getCode() == 0) {
                                if (photoSeleTestActivity != null) {
                                    photoSeleTestActivity.uploadUserInfo(tbean.getData());
                                }
                            }
                        }
                    }else {
                        MLog.i("UploadPicturesPresenter--call==============text2Bean为空");
                        if (photoSeleTestActivity != null) {
                            photoSeleTestActivity.fail();
                        }
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getMageAvatar--action_error:" + throwable.getMessage());
                    if (photoSeleTestActivity != null) {
                        photoSeleTestActivity.fail();
                    }
                }
            };

            // subscribeOn(io) keeps the upload off the main thread, and observeOn(mainThread)
            // makes both Action1 callbacks call the activity on the main thread.
            RequestManagerPost.getImageAvatar(img,cookie)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing to the request land here, and
            // they are only logged. Failures of the request itself arrive in action_error instead.
            MLog.i("UploadPicturesPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Sends both ID card images with the phone number tel. A reply with code 0 goes whole to
     * getZPCGHD, and any other code that tokenPD does not accept goes to fail().
     */
    public void getIdCardInfo(File face,File font,String tel) {
        try {
            MLog.i("UploadPicturesPresenter--getIdCardInfo--mobilePhoneNum:" + tel);
            Action1<IDCardConfirmBean> action =new Action1<IDCardConfirmBean>() {
                @Override
                public void call(IDCardConfirmBean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    // Reached only after the token check. The early return above keeps a
                    // token-handled reply from also triggering fail() on the screen.
                    if (tbean.getCode() == 0){
                        if (idVerification2Activity != null) {
                            idVerification2Activity.getZPCGHD(tbean);
                        }
                    }else {
                        if (idVerification2Activity != null) {
                            idVerification2Activity.fail();
                        }
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getIdCardInfo--action_error:" + throwable.getMessage());
                    if (idVerification2Activity != null) {
                        idVerification2Activity.fail();
                    }
                }
            };

            RequestManagerPost.getIDCardConfirmBean(face,font,tel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Uploads one image with the idCard string. Unlike the other two methods, success here is any
     * non-null reply whatever its code. The whole TextBean goes to success(), and only a null
     * reply or a request error calls fail().
     */
    public void getIDCardAuthIDCard(File font,String idCard) {
        try {
            // font.length() runs before the request is built. A null font therefore throws here
            // and is only logged by the catch below, with no screen callback.
            MLog.i("UploadPicturesPresenter--getIDCardAuthIDCard--fontfile:" + font.length());
            Action1<TextBean> action =new Action1<TextBean>() {
                @Override
                public void call(TextBean tbean) {
                    if (tbean!=null){
                        if(MyApplication.getInstance().tokenPD(tbean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    MLog.i("UploadPicturesPresenter--getIDCardAuthIDCard--call--textBean:" + GsonUtils.createGsonString(tbean));
                    if (tbean != null){
                        if (idVerification3Activity != null) {
                            idVerification3Activity.success(tbean);
                        }
                    }else {
                        if (idVerification3Activity != null) {
                            idVerification3Activity.fail();
                        }
                    }
                }
            };

            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getIdCardInfo--action_error:" + throwable.getMessage());
                    if (idVerification3Activity != null) {
                        idVerification3Activity.fail();
                    }
                }
            };

            RequestManagerPost.getIDCardAuthIDCard(font,idCard)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}
