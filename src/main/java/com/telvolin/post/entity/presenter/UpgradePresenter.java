/*
 * Asks the server for update information and hands the result to an SJHandle: sjTS(updateInfo) for
 * a code-0 reply, kkcd() otherwise. The request runs on the Rx IO scheduler and the callbacks on
 * the Android main thread.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.entity.bean.UpdateInfo;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.handle.SJHandle;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpgradePresenter {

    private SJHandle sjHandle;

    public UpgradePresenter(SJHandle sjHandle) {
        this.sjHandle = sjHandle;
    }

    /**
     * With a non-null handle, a reply ends in sjTS or kkcd and an error ends in kkcd; with a null
     * handle nothing is called.
     */
    public void getHandleData(Map<String, String> prams) {
        try {
            Action1<UpdateInfo> updateLS = new Action1<UpdateInfo>() {
                @Override
                public void call(UpdateInfo updateInfo) {
                    MLog.i("UpgradePresenter--call:" + GsonUtils.createGsonString(updateInfo));
                    // Starts true, so null replies and non-zero codes fall through to kkcd; it is
                    // cleared only after sjTS has run. For example, code 0 gives sjTS and no kkcd,
                    // while code 1 gives kkcd.
                    boolean shouldFinish = true;
                    if (updateInfo != null) {
                        int code = updateInfo.getCode();
                        if (code == 0) {
                            if (sjHandle != null) {
                                sjHandle.sjTS(updateInfo);
                                shouldFinish = false;
                            }
                        }
                    }
                    if (shouldFinish && sjHandle != null) {
                        sjHandle.kkcd();
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String errorMessage = throwable.getMessage();
                    MLog.i("UpgradePresenter--action_error:" + errorMessage);
                    if (sjHandle != null) {
                        sjHandle.kkcd();
                    }
                }
            };
            RequestManagerPost.getUpdateInfo(prams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateLS, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}
