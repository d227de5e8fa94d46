/*
 * Requests the common-words list through RequestManagerPost.getCommonWords and passes the result
 * to CommonWordsDaozhenActivity.getInfo on the main thread. No token check is made on the
 * response. A failed request calls getInfo(null), so the activity's one entry point receives both
 * results and failures and must treat null as failure.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.CommonWordsDaozhenActivity;
import com.telvolin.post.entity.bean.CommonWordsBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//查询常用语
public class CommonWordsPresenter {

    /**
     * May be null; both callbacks check it before use.
     */
    private CommonWordsDaozhenActivity commonWordsDaozhenActivity;

    public CommonWordsPresenter(CommonWordsDaozhenActivity commonWordsDaozhenActivity) {
        this.commonWordsDaozhenActivity = commonWordsDaozhenActivity;
    }

    public void getHandleData(Map<String, String> map) {
        try {
            Action1<CommonWordsBean> action_success = new Action1<CommonWordsBean>() {
                @Override
                public void call(CommonWordsBean commonWordsBean) {
                    MLog.i("CommonWordsPresenter--action_success:" + GsonUtils.createGsonString(commonWordsBean));
                    // A null bean on success is only logged and not forwarded, so getInfo sees
                    // null only from the error path.
                    if (commonWordsBean != null&&commonWordsDaozhenActivity!=null) {
                        commonWordsDaozhenActivity.getInfo(commonWordsBean);
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("CommonWordsPresenter--action_error:" + throwable.getMessage());
                    if(commonWordsDaozhenActivity!=null){
                        // Passing null lets the activity end its loading state through the same
                        // method used for data.
                        commonWordsDaozhenActivity.getInfo(null);
                    }
                }
            };

            // The request runs on the io scheduler and both callbacks run on the main thread.
            RequestManagerPost.getCommonWords(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

}
