/*
 * Loads message history through RequestManagerPost.getHistoryWords and hands it to whichever of
 * ReplyListActivity and ReplyList2Activity was supplied. If both are set, both receive the same
 * result. The success callback runs the token check first and then delivers the bean, even a null
 * one, to getDate. The first activity also gets back the dates string the caller passed in. Errors
 * call fail() on each activity that is not null.
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.ReplyList2Activity;
import com.telvolin.post.activity.ReplyListActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.HistoryBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//历史消息
public class HistoryImPresenter {

    /**
     * Either reference may be null; each callback checks both independently.
     */
    private ReplyListActivity replyListActivity;
    private ReplyList2Activity replyList2Activity;

    public HistoryImPresenter(ReplyListActivity replyListActivity, ReplyList2Activity replyList2Activity) {
        this.replyListActivity = replyListActivity;
        this.replyList2Activity = replyList2Activity;
    }

    /**
     * dates is not sent with the request. The callback captures it and passes it back to
     * ReplyListActivity.getDate next to the response.
     */
    public void getHandleData(Map<String, String> map, String dates) {
        try {
            Action1<HistoryBean> action_success = new Action1<HistoryBean>() {
                @Override
                public void call(HistoryBean historyBean) {
                    // A null bean skips the token check and is still passed to getDate, so both
                    // receivers must accept null.
                    if (historyBean != null) {
                        if (MyApplication.getInstance().tokenPD(historyBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    MLog.i("HistoryImPresenter--getHandleData--call--historyBean:" + GsonUtils.createGsonString(historyBean));
                    if (replyListActivity != null) {
                        replyListActivity.getDate(historyBean, dates);
                    }
                    if (replyList2Activity != null) {
                        replyList2Activity.getDate(historyBean);
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MyInfoPresenter--action_error:" + throwable.getMessage());
                    if (replyListActivity != null) {
                        replyListActivity.fail();
                    }
                    if (replyList2Activity != null) {
                        replyList2Activity.fail();
                    }
                }
            };

            // The request runs on the io scheduler and both callbacks run on the main thread; the
            // try only covers setting this up.
            RequestManagerPost.getHistoryWords(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

}
