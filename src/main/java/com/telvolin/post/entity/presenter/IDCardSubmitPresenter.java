/*
 * Submits ID card data from the given map through RequestManagerPost.getIDCardSubmit and reports
 * the result to IDResultActivity on the main thread. The success callback first lets tokenPD
 * inspect the response code and, on a match, calls tokenPresenter.getTZ() and stops. After that,
 * code 0 calls success(), while an error emitted by the request calls fail().
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.IDResultActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.Text4Bean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IDCardSubmitPresenter {

    /**
     * May be null; both callbacks check it before calling the activity.
     */
    private IDResultActivity idResultActivity;

    public IDCardSubmitPresenter(IDResultActivity idResultActivity) {
        this.idResultActivity = idResultActivity;
    }

    public void getHandleData(Map<String, String> map) {
        try {
            Action1<Text4Bean> action_success = new Action1<Text4Bean>() {
                @Override
                public void call(Text4Bean text4Bean) {
                    // The token check runs before logging and before the code test, so a matched
                    // code returns before reaching the activity.
                    if (text4Bean != null) {
                        if (MyApplication.getInstance().tokenPD(text4Bean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    MLog.i("IDCardSubmitPresenter--submitHandle--Text4Bean:" + GsonUtils.createGsonString(text4Bean));

                    if (idResultActivity != null) {
                        // Only code 0 counts as success. Other codes call neither success() nor
                        // fail(), so the activity gets no callback for them.
                        if (text4Bean.getCode() == 0) {
                            idResultActivity.success();
                        }
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MyInfoPresenter--action_error:" + throwable.getMessage());
                    // Errors from the request, unlike non-zero response codes, reach the activity
                    // through fail().
                    if (idResultActivity != null) {
                        idResultActivity.fail();
                    }
                }
            };

            // subscribeOn(io) runs the submit off the main thread, and observeOn(mainThread)
            // delivers the callbacks where the activity can update its views.
            RequestManagerPost.getIDCardSubmit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

}
