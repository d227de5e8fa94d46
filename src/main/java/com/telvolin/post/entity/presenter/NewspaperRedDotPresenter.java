package com.telvolin.post.entity.presenter;

import android.text.TextUtils;

import com.telvolin.post.activity.NewspaperDetailsActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ArticleReadBean;
import com.telvolin.post.entity.bean.BaoziSetBean;
import com.telvolin.post.entity.bean.Newspaper2Bean;
import com.telvolin.post.entity.bean.NewspaperDetails;
import com.telvolin.post.entity.bean.ReadArticleNumBean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.fragment.NewspaperFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 宝智Fragment的逻辑处理类
 */

public class NewspaperRedDotPresenter {
    /**
     * Either screen reference may be null. Each method drives only one of them, and getRedDot
     * drives neither.
     */
    private NewspaperFragment newspaperFragment ;//宝智界面
    private NewspaperDetailsActivity newspaperDetailsActivity;//新闻详情界面
    //(无MVP)
    public NewspaperRedDotPresenter(NewspaperFragment newspaperFragment, NewspaperDetailsActivity newspaperDetailsActivity) {
        this.newspaperFragment = newspaperFragment;
        this.newspaperDetailsActivity = newspaperDetailsActivity;
    }

    /**
     * 宝智主页红点接口
     * @param userId
     */
    public void getRedDot(String userId){
        // The result goes to the mainActivity held by MyApplication, not to the screens given to
        // the constructor, so this works even when both are null.
        try {
            Action1<TextBean> action_answer = new Action1<TextBean>() {
                @Override
                public void call(TextBean textBean) {
                    // When tokenPD accepts the response code, tokenPresenter.getTZ() runs instead
                    // and the red dot is left unchanged.
                    if (textBean!=null){
                        if (MyApplication.tokenPD(textBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    // This is skipped when the application currently holds no mainActivity.
                    if (MyApplication.getInstance().mainActivity!=null) {
                        if (textBean!=null){
                            MLog.i("NewspaperRedDotPresenter--getRedDot--TextBean:"+GsonUtils.createGsonString(textBean));
                            MyApplication.getInstance().mainActivity.kanbaozhiHD(textBean.isData());
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure only a log line is written, and the red dot keeps its current
                    // state.
                    MLog.i("NewspaperRedDotPresenter--getRedDot--action_error:"+throwable.getMessage());
                }
            };
            // The request runs on an IO thread and the callbacks run on the Android main thread,
            // so they may touch views.
            RequestManagerGet.getNewspaperRedDot(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            // This only catches exceptions thrown while building or subscribing. Request failures
            // arrive in action_error instead.
            MLog.i("NewspaperRedDotPresenter--getRedDot--error:"+e.toString());
        }
    }

    /**
     * Asks for the unread article count and passes the result to the fragment's getRedNumber.
     */
    public void getUnReadArticleNum(Map<String,String> map){
        try {
            Action1<ReadArticleNumBean> action_answer = new Action1<ReadArticleNumBean>() {
                @Override
                public void call(ReadArticleNumBean readArticleNumBean) {
                    if (readArticleNumBean!=null){
                        // A token response stops here, and getRedNumber is not called at all.
                        if (MyApplication.tokenPD(readArticleNumBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    // A null response reaches the fragment as getRedNumber(null).
                    if (newspaperFragment!=null&&readArticleNumBean!=null){
                        MLog.i("NewspaperRedDotPresenter--getUnReadArticleNum--call:"+GsonUtils.createGsonString(readArticleNumBean));
                        newspaperFragment.getRedNumber(readArticleNumBean);
                    }else {
                        newspaperFragment.getRedNumber(null);
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewspaperRedDotPresenter--getUnReadArticleNum--action_error:"+throwable.getMessage());
                    // A request error is reported the same way as a missing response, as null.
                    newspaperFragment.getRedNumber(null);
                }
            };
            RequestManagerPost.getUnReadArticleNum(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getRedDot--error:"+e.toString());
        }
    }

    /**
     * Marks an article as read on the server. The reply is only logged, and no screen is updated.
     */
    public void getNewspaperSetAsRead(ArticleReadBean articleReadBean){
        try {
            Action1<TextBean> action_answer = new Action1<TextBean>() {
                @Override
                public void call(TextBean readArticleNumBean) {
                    if (readArticleNumBean!=null){
                        if (MyApplication.tokenPD(readArticleNumBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (newspaperFragment!=null){
                        if (readArticleNumBean!=null){
                            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--readArticleNumBean:"+GsonUtils.createGsonString(readArticleNumBean));
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--action_error:"+throwable.getMessage());
                }
            };
            RequestManagerPost.getNewspaperSetAsRead(articleReadBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--error:"+e.toString());
        }
    }
    /**
     * 宝智列表
     * @param baoziSetBean
     */
    public void getNewspaperSelect(BaoziSetBean baoziSetBean){
        try {
            MLog.i("NewspaperFragment--getNewspaperSelect--json:"+GsonUtils.createGsonString(baoziSetBean));
            Action1<Newspaper2Bean> action_answer = new Action1<Newspaper2Bean>() {
                @Override
                public void call(Newspaper2Bean newspaper2Bean) {
                    // This runs on every response, before the token check and before setBeanList.
                    // So an empty result list makes getFail run twice, here and again below.
                    if (newspaperFragment!=null){
                        newspaperFragment.getFail();
                    }

                    if (newspaper2Bean!=null) {
                        if (MyApplication.tokenPD(newspaper2Bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (newspaperFragment!=null) {
                        if (newspaper2Bean!=null){
                            if (newspaper2Bean.getData()!=null){
                                if (newspaper2Bean.getData().getRecords()!=null){
                                    // Only a non-empty records list reaches setBeanList. Null
                                    // data, null records and zero records all end in getFail.
                                    if (newspaper2Bean.getData().getRecords().size()>0) {
                                        newspaperFragment.setBeanList(newspaper2Bean);
                                    }else {
                                        newspaperFragment.getFail();
                                    }
                                }else {
                                    newspaperFragment.getFail();
                                }
                            }else {
                                newspaperFragment.getFail();
                            }
                        }else {
                            newspaperFragment.getFail();
                        }
                    } else {
                        newspaperFragment.getFail();
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On a request error the fragment gets getFail, and no list is set.
                    MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--action_error:"+throwable.getMessage());
                    if (newspaperFragment!=null){
                        newspaperFragment.getFail();
                    }
                }
            };
            RequestManagerPost.getNewspaperSelect(baoziSetBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--error:"+e.toString());
        }
    }

    /**
     * 新闻详情
     * @param id
     */
    public void getNewspaperDetails(String id){
        try {
            Action1<NewspaperDetails> action_answer = new Action1<NewspaperDetails>() {
                @Override
                public void call(NewspaperDetails newspaperDetails) {
                    // This path has no token check, so the response code is not inspected.
                    if (newspaperDetailsActivity!=null){
                        // Content must be non-null and non-empty to be shown. An empty string
                        // counts as a failure.
                        if (newspaperDetails!=null&&newspaperDetails.getData()!=null&&!TextUtils.isEmpty(newspaperDetails.getData().getContent())){
                            newspaperDetailsActivity.viewHtml(newspaperDetails.getData().getContent());
                        }else {
                            newspaperDetailsActivity.fail();
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewspaperRedDotPresenter--getNewspaperDetails--action_error:"+throwable.getMessage());
                    if (newspaperDetailsActivity!=null){
                        newspaperDetailsActivity.fail();
                    }
                }
            };
            RequestManagerGet.getNewspaperDetails(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_answer,action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--error:"+e.toString());
        }
    }
}
