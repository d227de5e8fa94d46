/*
 * Turns voice messages into text by posting a VoiceToTextParameter, then spreads the returned
 * texts to the chat screen and the reply list. The class implements iVoiceToText and is registered
 * with ARouter under /app/iVoiceToText, so it can be looked up by that path. getVoiceToText runs
 * the request on the io scheduler and its callbacks on the main thread. A reply with code 0 that
 * tokenPD does not accept goes to jiekou. Unless setReplyListActivity was called before the reply
 * arrives, only the chat screen receives the texts.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.util.iVoiceToText;
import com.telvolin.post.activity.ReplyListActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.MyMessageHistory;
import com.telvolin.post.entity.bean.VoiceToTextValueBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/app/iVoiceToText")
public class VoiceToTextPresenter implements iVoiceToText {
    /**
     * Set only through setReplyListActivity and may stay null. In that case jiekou skips both the
     * list update and the list refresh.
     */
    private ReplyListActivity replyListActivity;

    public void setReplyListActivity(ReplyListActivity replyListActivity) {
        this.replyListActivity = replyListActivity;
    }

    /**
     * Does nothing; this presenter keeps no Context.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void getVoiceToText(VoiceToTextParameter parameter){
        try {
            Action1<VoiceToTextValueBean> action =new Action1<VoiceToTextValueBean>() {
                @Override
                public void call(VoiceToTextValueBean data) {
                    Log.i("yxy","VoiceToTextPresenter--getVoiceToText--call--str:" + GsonUtils.createGsonString(data));
                    if (data!=null) {
                        if(MyApplication.getInstance().tokenPD(data.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    if(data!=null&&data.getCode()==0){
                        jiekou(data);
                    }
                }
            };

            // Errors are only logged. Neither the chat screen nor the reply list is notified.
            Action1<Throwable> action_error =new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VoiceToTextPresenter--getVoiceToText--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getVoiceToText(parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);

        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    // Collects msgId -> text, updates matching reply-list entries, then refreshes chat and list
    private void jiekou(VoiceToTextValueBean data) {
        // An empty or missing data list skips everything, including the call to the chat screen.
        if (data!=null&&data.getData()!=null&&data.getData().size()>0){
            Map<String,String> map = new HashMap<>();
            for (int x=0;x<data.getData().size();x++){
                if (data.getData().get(x)!=null){
                    if (!TextUtils.isEmpty(data.getData().get(x).getMsgId())&&!TextUtils.isEmpty(data.getData().get(x).getMsg())){
                        // For a repeated msgId the map keeps the first non-empty text. The list
                        // loop below still runs for every entry, so a later duplicate overwrites
                        // setFanyi. For example, (m1,"a") then (m1,"b") give a map of {m1:"a"},
                        // while the list item with msgid m1 ends with "b". An entry whose msgId is
                        // set but whose text is empty is kept out of the map, yet it is still
                        // written to matching list items.
                        if (!map.containsKey(data.getData().get(x).getMsgId())){
                            map.put(data.getData().get(x).getMsgId(),data.getData().get(x).getMsg());
                        }
                    }
                    // Scans the whole drlist once for each reply entry, so the work grows as
                    // entries times list size.
                    if (replyListActivity!=null&&replyListActivity.drlist!=null&&replyListActivity.drlist.size()>0){
                        for (int y=0;y<replyListActivity.drlist.size();y++){
                            MyMessageHistory beandd = replyListActivity.drlist.get(y);
                            if (beandd!=null){
                                if (!TextUtils.isEmpty(beandd.getMsgid())){
                                    if (beandd.getMsgid().equals(data.getData().get(x).getMsgId())){
                                        beandd.setFanyi(data.getData().get(x).getMsg());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The map can be empty when no entry had both a msgId and text, and it is still passed
            // on.
            TuiKitApplication.getInstance().tuiC2CChatActivity.voiceToTextHandle(map);
            if (replyListActivity!=null){
                // shaxin is called once, after all entries have been applied to drlist.
                replyListActivity.shaxin();
            }
        }
    }
}
